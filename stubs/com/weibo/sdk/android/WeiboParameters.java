/*
 * Stand-in for the Sina Weibo SDK's request parameters (no registry serves the SDK).
 */
package com.weibo.sdk.android;

import android.os.Bundle;

public class WeiboParameters {

	private Bundle bundle = new Bundle();

	public void add(String key, String value) {
		bundle.putString(key, value);
	}

	public Bundle getBundle() {
		return bundle;
	}
}
