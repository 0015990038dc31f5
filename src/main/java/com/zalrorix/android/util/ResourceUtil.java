/*
 * Resolves a string resource by name, to its id or to its text, in the package of the given
 * context.
 */
package com.zalrorix.android.util;

import android.content.Context;

/**
 * Looks up the app's string resources by name.
 */
public class ResourceUtil {

	private Context context;

	private ResourceUtil(Context context) {
		this.context = context;
	}

	public static ResourceUtil getInstance(Context context) {
		return new ResourceUtil(context);
	}

	public int getStringId(String name) {
		// getIdentifier gives 0 for a name it cannot find, and getString then throws on that id.
		return context.getResources().getIdentifier(name, "string", context.getPackageName());
	}

	public String getString(String name) {
		return context.getString(getStringId(name));
	}
}
