/*
 * Stores an Oauth2AccessToken as two entries, token and expiresTime, in the sina_weibo_token
 * preferences, and rebuilds a token from them. keepAccessToken overwrites the previous pair, and
 * readAccessToken always returns a new object.
 */
package com.zalrorix.share.sina.service.db;

import android.content.Context;
import android.content.SharedPreferences;

import com.weibo.sdk.android.Oauth2AccessToken;

/**
 * Keeps the Sina Weibo access token and its expiry in the app's private preferences.
 */
public class SinaTokenKeeper {

	private static final String PREFERENCES_NAME = "sina_weibo_token";

	public static void keepAccessToken(Context context, Oauth2AccessToken token) {
		// commit writes at once and blocks until the pair is stored, so a readAccessToken right
		// afterwards sees this token.
		context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE).edit()
				.putString("token", token.getToken())
				.putLong("expiresTime", token.getExpiresTime())
				.commit();
	}

	/**
	 * Gives an empty token when nothing was kept.
	 */
	public static Oauth2AccessToken readAccessToken(Context context) {
		SharedPreferences pref = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
		Oauth2AccessToken token = new Oauth2AccessToken();
		token.setToken(pref.getString("token", ""));
		token.setExpiresTime(pref.getLong("expiresTime", 0));
		return token;
	}
}
