/*
 * Stand-in for the Sina Weibo SDK's statuses API together with Weibo's status server (no registry
 * serves the SDK): it keeps the posted statuses in memory.
 */
package com.weibo.sdk.android.api;

import android.text.TextUtils;

import com.weibo.sdk.android.Oauth2AccessToken;
import com.weibo.sdk.android.WeiboException;
import com.weibo.sdk.android.net.RequestListener;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class StatusesAPI {

	private static final List<String> STATUSES = new ArrayList<String>();

	private Oauth2AccessToken accessToken;

	public StatusesAPI(Oauth2AccessToken accessToken) {
		this.accessToken = accessToken;
	}

	/** Posts a status; the stand-in leaves lat and lon out. */
	public void update(String content, String lat, String lon, RequestListener listener) {
		if (accessToken == null || !accessToken.isSessionValid()) {
			listener.onError(new WeiboException("invalid access token"));
		} else if (TextUtils.isEmpty(content)) {
			listener.onError(new WeiboException("content is empty"));
		} else {
			int id;
			synchronized (STATUSES) {
				STATUSES.add(content);
				id = STATUSES.size();
			}
			// Answers at once on the calling thread, unlike the SDK, which calls the listener from
			// its request thread.
			listener.onComplete("{\"id\":" + id + ",\"text\":" + JSONObject.quote(content) + "}");
		}
	}
}
