/*
 * Stand-in for the Tencent Weibo API library (not to be had): the kept token and its expiry, in the app's private preferences.
 */
package com.zalrorix.api.tencent.weibo.api.db;

import android.content.Context;
import android.content.SharedPreferences;

public class TencentManager {

	private SharedPreferences pref;

	public TencentManager(Context context) {
		pref = context.getSharedPreferences("tencent_weibo_token", Context.MODE_PRIVATE);
	}

	public void keepAccessToken(String token, long expiresTime) {
		pref.edit().putString("token", token).putLong("expiresTime", expiresTime).commit();
	}

	/** The kept token, empty when there is none. */
	public String getAccessToken() {
		return pref.getString("token", "");
	}

	public long getExpiresTime() {
		return pref.getLong("expiresTime", 0);
	}
}
