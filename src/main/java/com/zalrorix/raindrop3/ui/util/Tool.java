package com.zalrorix.raindrop3.ui.util;

import android.content.Context;

public class Tool {

	/**
	 * Converts pixels to dip by the screen density, rounded: 8 px at density 2 gives 4.
	 */
	public int px2dip(Context context, int pxValue) {
		float scale = context.getResources().getDisplayMetrics().density;
		return (int) (pxValue / scale + 0.5f);
	}
}
