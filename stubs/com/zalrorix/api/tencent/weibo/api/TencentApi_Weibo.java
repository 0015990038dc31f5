/*
 * Stand-in for the Tencent Weibo API library (not to be had), together with the Tencent Weibo service:
 * sign-in is a plain stand-in that grants a token, and posts are kept in memory.
 */
package com.zalrorix.api.tencent.weibo.api;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.zalrorix.api.api.bean.tencent.weibo.auth.Bean_AuthResult_Tencent;
import com.zalrorix.api.api.bean.tencent.weibo.share.Bean_ShareResult_Tencent;
import com.zalrorix.api.api.imp.ShareAuthorizeListener;
import com.zalrorix.api.api.imp.ShareContentListener;
import com.zalrorix.api.tencent.weibo.api.db.TencentManager;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class TencentApi_Weibo {

	/** Codes that the library reports: authorized, and posted. */
	private static final int AUTH_OK = 1;
	private static final int SHARE_OK = 10;
	private static final long EXPIRES_IN = 7 * 24 * 3600 * 1000L;
	private static final List<String> POSTS = new ArrayList<String>();

	private Activity activity;
	private TencentManager manager;
	private Handler mainHandler = new Handler(Looper.getMainLooper());
	private ShareAuthorizeListener authorizeListener;
	private ShareContentListener contentListener;

	public TencentApi_Weibo(String appKey, String appSecret, String redirectUrl, Activity activity) {
		this.activity = activity;
		manager = new TencentManager(activity);
	}

	public void setShareAuthorizeListener(ShareAuthorizeListener listener) {
		authorizeListener = listener;
	}

	public void setShareContentListener(ShareContentListener listener) {
		contentListener = listener;
	}

	/** Whether the Tencent Weibo client is installed. */
	public boolean isSupportSSO() {
		try {
			activity.getPackageManager().getPackageInfo("com.tencent.WBlog", 0);
			return true;
		} catch (PackageManager.NameNotFoundException e) {
			return false;
		}
	}

	public void auth() {
		manager.keepAccessToken(UUID.randomUUID().toString(), System.currentTimeMillis() + EXPIRES_IN);
		authorizeListener.OnAuthorizeResult(new Bean_AuthResult_Tencent(AUTH_OK));
	}

	public void authSSO() {
		auth();
	}

	public boolean isAuthTimeOut() {
		return System.currentTimeMillis() >= manager.getExpiresTime();
	}

	/** Called on a worker thread; the listener is called on the main thread. */
	public void shareText(final String text) {
		final boolean refused = TextUtils.isEmpty(manager.getAccessToken()) || isAuthTimeOut() || TextUtils.isEmpty(text);
		if (!refused) {
			synchronized (POSTS) {
				POSTS.add(text);
			}
		}
		mainHandler.post(new Runnable() {
			public void run() {
				if (refused) {
					contentListener.OnError("refused: no valid token or empty text");
				} else {
					contentListener.OnShareResult(new Bean_ShareResult_Tencent(SHARE_OK));
				}
			}
		});
	}
}
