/*
 * A value holder: the constructor sets all three fields once, and the class only reads them
 * afterwards.
 */
package com.zalrorix.raindrop3.service.model;

/**
 * A channel of the home menu: its name and its unselected and selected icons (drawable ids).
 */
public class Channel {

	private String name;
	private int icon;
	private int sIcon;

	public Channel(String name, int icon, int sIcon) {
		this.name = name;
		this.icon = icon;
		this.sIcon = sIcon;
	}

	public int getIcon() {
		return icon;
	}

	public int getsIcon() {
		return sIcon;
	}

	public String getName() {
		return name;
	}
}
