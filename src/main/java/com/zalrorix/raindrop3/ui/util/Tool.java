/*
 * Holds a dip-to-pixel conversion for layout code.
 */
package com.zalrorix.raindrop3.ui.util;

import android.content.Context;

public class Tool {

	/**
	 * Converts dip to pixels by the screen density, rounded: 8 dip at density 2 gives 16.
	 */
	public int dip2px(Context context, int dipValue) {
		float scale = context.getResources().getDisplayMetrics().density;
		// Adding 0.5 before the cast rounds to nearest: 3 dip at density 1.5 gives 4.5 + 0.5, so
		// 5.
		return (int) (dipValue * scale + 0.5f);
	}
}
