/*
 * Stand-in for the Sina Weibo SDK's Weibo (no registry serves the SDK). Its web
 * authorization is a plain sign-in stand-in: it grants a token at once.
 */
package com.weibo.sdk.android;

import android.content.Context;
import android.os.Bundle;

import java.util.UUID;

public class Weibo {

	private String appKey;
	private String redirectUrl;

	private Weibo(String appKey, String redirectUrl) {
		this.appKey = appKey;
		this.redirectUrl = redirectUrl;
	}

	public static Weibo getInstance(String appKey, String redirectUrl) {
		return new Weibo(appKey, redirectUrl);
	}

	public String getAppKey() {
		return appKey;
	}

	public String getRedirectUrl() {
		return redirectUrl;
	}

	/** The web authorization: grants a token valid for a day. */
	public void authorize(Context context, WeiboAuthListener listener) {
		Bundle values = new Bundle();
		values.putString("access_token", UUID.randomUUID().toString());
		values.putString("expires_in", "86400");
		listener.onComplete(values);
	}
}
