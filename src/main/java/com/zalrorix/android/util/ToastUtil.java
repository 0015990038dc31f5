/*
 * Shows a named string resource as a short toast, turning the name into an id through
 * ResourceUtil.
 */
package com.zalrorix.android.util;

import android.content.Context;
import android.widget.Toast;

public class ToastUtil {

	/**
	 * Shows the string resource of that name as a toast.
	 */
	public static void warnMessageById(Context context, String name) {
		Toast.makeText(context, ResourceUtil.getInstance(context).getStringId(name), Toast.LENGTH_SHORT).show();
	}
}
