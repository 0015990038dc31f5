/*
 * Wraps the Sina Weibo SDK for one activity: it decides from the stored token whether
 * authorization is needed, starts authorization through an SSO handler, and posts text statuses.
 * The activity must forward its result to sinaCallBack so the handler can finish. A successful
 * login then stores the new token through SinaTokenKeeper and passes the returned bundle to any
 * registered SinaShareListener. shareContent uses the accessToken field, which is set only by
 * canSinaAuthorize, resetSinaInfo or a completed login.
 */
package com.zalrorix.share.sina.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;

import com.zalrorix.android.util.ResourceUtil;
import com.zalrorix.android.util.ToastUtil;
import com.zalrorix.share.sina.service.db.SinaTokenKeeper;
import com.zalrorix.share.sina.sso.MySsoHandler;
import com.zalrorix.share.sina.ui.activity.SinaConstant;
import com.weibo.sdk.android.Oauth2AccessToken;
import com.weibo.sdk.android.Weibo;
import com.weibo.sdk.android.WeiboAuthListener;
import com.weibo.sdk.android.WeiboDialogError;
import com.weibo.sdk.android.WeiboException;
import com.weibo.sdk.android.WeiboParameters;
import com.weibo.sdk.android.api.StatusesAPI;
import com.weibo.sdk.android.net.RequestListener;

import java.io.IOException;

public class SinaShareUtil implements SinaConstant{

	private Oauth2AccessToken accessToken;
	private MySsoHandler mSsoHandler;
	private Weibo mWeibo;
	private Context context;
	private ResourceUtil resourceUtil;
	private SinaShareListener sinaShareListener;
	/**
	 * Created on the thread that builds this object, so the posted runnables show their toasts on
	 * that thread's looper.
	 */
	private Handler mHandler=new Handler();

	public SinaShareUtil(Activity activity){
		context=activity.getApplicationContext();
		resourceUtil=ResourceUtil.getInstance(context);
		// The app key and redirect URL come from string resources looked up by name.
		mWeibo = Weibo.getInstance(resourceUtil.getString("weibo_sina_key"), resourceUtil.getString("weibo_sina_url"));
		mSsoHandler = new MySsoHandler(activity, mWeibo);
	}

	/**
	 * 判断是否需要提示用户做授权
	 */
	public boolean canSinaAuthorize(){
		accessToken = SinaTokenKeeper.readAccessToken(context);
		// Returns true, meaning authorization is needed, when the saved token is empty or its
		// session is no longer valid.
		if(TextUtils.isEmpty(accessToken.getToken()) || !accessToken.isSessionValid()){
			return true;
		}
		return false;
	}

	/**
	 * 开始授权
	 */
	public void authorizedSina(){
		WeiboParameters params=new WeiboParameters();
		params.add("forcelogin", "true");
		mSsoHandler.authorize(new AuthDialogListener(), params);
	}
	/**
	 * 做登录返回
	 */

	public void sinaCallBack(int requestCode, int resultCode, Intent data){
		if(mSsoHandler != null){
			mSsoHandler.authorizeCallBack(requestCode, resultCode, data);
		}
	}
	/**
	 * 重新定义新浪帐号信息
	 */

	public void resetSinaInfo(){
		accessToken = SinaTokenKeeper.readAccessToken(context);
	}
	
	public void setSinaShareListener(SinaShareListener sinaShareListener){
		this.sinaShareListener=sinaShareListener;
	}

	/**
	 * 分享内容
	 */

	public void shareContent(final String text){
		 // Sends the text as a new status with empty extra arguments. Each outcome is reported
		 // only as a toast, and I/O and API errors give the same failure message.
		 new StatusesAPI(accessToken).update(text,"","", new RequestListener() {
	        	@Override
	        	public void onIOException(IOException arg0) {
	        			mHandler.post(new Runnable() {
	    					public void run() {
	    						ToastUtil.warnMessageById(context,"sina_send_fail");
	    					}
	    				});
	        	}
	        	
				@Override
				public void onError(WeiboException arg0) {
					mHandler.post(new Runnable() {
						public void run() {
							ToastUtil.warnMessageById(context,"sina_send_fail");
						}
					});
				}
				
				@Override
				public void onComplete(String arg0) {
					mHandler.post(new Runnable() {
						public void run() {
							ToastUtil.warnMessageById(context,"sina_send_succ");
						}
					});
				}
			});
	}
	
	public interface SinaShareListener{
		public void shareValues(Bundle bundle);
	}

	protected class AuthDialogListener implements WeiboAuthListener {
		@Override
		public void onComplete(Bundle values) {
			Log.e("", "onComplete");
			String token = values.getString("access_token");
			String expires_in = values.getString("expires_in");
			// Builds the token from the access_token and expires_in strings of the result bundle
			// and saves it, so later canSinaAuthorize calls see it.
			accessToken = new Oauth2AccessToken(token, expires_in);
			SinaTokenKeeper.keepAccessToken(context,accessToken);
			ToastUtil.warnMessageById(context,"sina_bundle_succ");

			if(sinaShareListener!=null){
				sinaShareListener.shareValues(values);
			}
		}
		@Override
		public void onError(final WeiboDialogError e) {
			Log.e("", "onError");
			mHandler.post(new Runnable() {
				public void run() {
					ToastUtil.warnMessageById(context,"sina_bundle_fail");
				}
			});

		}
		@Override
		public void onCancel() {
			// Cancelling only logs; there is no toast and no listener call.
			Log.e("", "onCancel");
		}
		@Override
		public void onWeiboException(WeiboException e) {
			Log.e("", "onWeiboException");
			mHandler.post(new Runnable() {
				public void run() {
					ToastUtil.warnMessageById(context,"sina_bundle_fail");
				}
			});
		}
	}


}
