/*
 * authorize keeps the listener and launches the client's SSO activity with the app key, the
 * redirect URI and the caller's parameters. The answer arrives in the host activity's
 * onActivityResult, which has to pass it on to authorizeCallBack. In the web case the listener
 * goes straight to Weibo.authorize, and authorizeCallBack plays no part.
 */
package com.zalrorix.share.sina.sso;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;

import com.weibo.sdk.android.Weibo;
import com.weibo.sdk.android.WeiboAuthListener;
import com.weibo.sdk.android.WeiboDialogError;
import com.weibo.sdk.android.WeiboParameters;

/**
 * Authorizes through the Sina Weibo client (single sign-on) when it is installed, else through the
 * Weibo SDK's web authorization.
 */
public class MySsoHandler {

	private static final int REQUEST_CODE_SSO_AUTH = 32973;
	private static final ComponentName WEIBO_SSO = new ComponentName("com.sina.weibo", "com.sina.weibo.SSOActivity");

	private Activity mActivity;
	private Weibo mWeibo;
	private WeiboAuthListener mAuthListener;

	public MySsoHandler(Activity activity, Weibo weibo) {
		mActivity = activity;
		mWeibo = weibo;
	}

	public void authorize(WeiboAuthListener listener, WeiboParameters params) {
		mAuthListener = listener;
		Intent intent = new Intent().setComponent(WEIBO_SSO)
				.putExtra("appKey", mWeibo.getAppKey())
				.putExtra("redirectUri", mWeibo.getRedirectUrl())
				.putExtras(params.getBundle());
		// resolveActivity gives null when no installed app offers that component, so the web
		// authorization is used instead.
		if (mActivity.getPackageManager().resolveActivity(intent, 0) != null) {
			mActivity.startActivityForResult(intent, REQUEST_CODE_SSO_AUTH);
		} else {
			mWeibo.authorize(mActivity, listener);
		}
	}

	/**
	 * Hands the Weibo client's result to the listener; results of other requests are left alone.
	 */
	public void authorizeCallBack(int requestCode, int resultCode, Intent data) {
		if (requestCode != REQUEST_CODE_SSO_AUTH || mAuthListener == null) {
			return;
		}
		if (resultCode == Activity.RESULT_CANCELED) {
			mAuthListener.onCancel();
		} else if (resultCode == Activity.RESULT_OK && data != null
				&& data.getStringExtra("access_token") != null && data.getStringExtra("expires_in") != null) {
			mAuthListener.onComplete(data.getExtras());
		} else {
			// Reached for RESULT_OK when either extra is missing, and for any other result code;
			// the client's error text is passed on when present, otherwise a fixed message.
			String error = data == null ? null : data.getStringExtra("error");
			mAuthListener.onError(new WeiboDialogError(error == null ? "authorization failed" : error));
		}
	}
}
