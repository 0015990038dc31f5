/*
 * Builds one Channel per entry of the channels array when constructed, all with the same pair of
 * channel icons; the getter hands out the list itself, not a copy.
 */
package com.zalrorix.raindrop3.service.model;

import android.content.Context;

import com.zalrorix.raindrop3_package331.R;

import java.util.ArrayList;

/**
 * The app's channels, in the order of the channels string-array.
 */
public class ChannelListModel {

	private ArrayList<Channel> channelList = new ArrayList<Channel>();

	public ChannelListModel(Context context) {
		for (String name : context.getResources().getStringArray(R.array.channels)) {
			channelList.add(new Channel(name, R.drawable.raindrop3_icon_channel_n, R.drawable.raindrop3_icon_channel_p));
		}
	}

	public ArrayList<Channel> getChannelList() {
		return channelList;
	}
}
