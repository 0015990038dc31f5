/*
 * Wraps a Tencent Weibo client built from string resources: the app id, secret and redirect URL
 * feed TencentApi_Weibo, which reports back through the two listener fields. canAuthorizeTecent
 * checks the token kept by TencentManager and the client's timeout. authorizedTecent starts SSO or
 * web authorization, and shareContent posts text from a separate thread. Outcomes are shown as
 * toasts, and a successful authorization also calls any registered TecentShareListener.
 */
package com.zalrorix.share.tecent.utl;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.zalrorix.android.util.ResourceUtil;
import com.zalrorix.android.util.ToastUtil;
import com.zalrorix.api.api.bean.tencent.weibo.auth.Bean_AuthResult_Tencent;
import com.zalrorix.api.api.bean.tencent.weibo.share.Bean_ShareResult_Tencent;
import com.zalrorix.api.api.imp.ShareAuthorizeListener;
import com.zalrorix.api.api.imp.ShareContentListener;
import com.zalrorix.api.api.parents.SHARETYPE;
import com.zalrorix.api.tencent.weibo.api.TencentApi_Weibo;
import com.zalrorix.api.tencent.weibo.api.db.TencentManager;
import com.zalrorix.share.tecent.ui.activity.TecentConstant;

public class TecentShareUtil implements TecentConstant {

	private TecentShareListener tencetShareListener;
	private Context context;
	private ResourceUtil resourceUtil;
	private long appid;
	private String appSecket;
	private String appUrl;
	private TencentApi_Weibo tencent = null;
	private TencentManager manager;
	//====================授权==============================
	protected ShareAuthorizeListener authListener = new ShareAuthorizeListener() {
		@Override
		public void OnError(String errorMsg) {
			ToastUtil.warnMessageById(context,"tecent_bundle_fail");
		}

		@Override
		public void OnAuthorizeResult(Bean_AuthResult_Tencent authResult) {
			// An error code of 1 counts as success; the success toast is skipped when SSO is
			// supported.
			if(authResult.getErrorCode()==1){
				if (!tencent.isSupportSSO()) {
					ToastUtil.warnMessageById(context,"tecent_bundle_succ");
				}
				if(tencetShareListener!=null){
					tencetShareListener.shareValues();
				}
			}else {
				ToastUtil.warnMessageById(context,"tecent_bundle_fail");
			}
		}

		@Override
		public void OnAuthorizeReleaseResult(int resultCode, SHARETYPE sType) {

		}

		@Override
		public void OnAuthorizeCancelResult(SHARETYPE type) {
		}
	};
	//====================分享==============================
	protected ShareContentListener shareListener=new ShareContentListener() {
		@Override
		public void OnError(String errorMsg) {
			ToastUtil.warnMessageById(context,"tecent_send_fail");
		}

		@Override
		public void OnShareResult(Bean_ShareResult_Tencent result) {
			// Only result code 10 is treated as a successful post; any other code shows the
			// failure toast.
			if(result.getErrCode()==10){
				ToastUtil.warnMessageById(context,"tecent_send_succ");
			}else {
				ToastUtil.warnMessageById(context,"tecent_send_fail");
			}
		}
	};

	public TecentShareUtil(Activity activity){
		context=activity.getApplicationContext();
		resourceUtil=ResourceUtil.getInstance(context);
		// The key resource must parse as a long, or the constructor throws NumberFormatException;
		// the value is turned back into a string when the client is created.
		appid=Long.parseLong(context.getResources().getString(resourceUtil.getStringId("weibo_tecent_key")));
		appSecket=context.getResources().getString(resourceUtil.getStringId("weibo_tecent_secrect"));
		appUrl=context.getResources().getString(resourceUtil.getStringId("weibo_tecent_url"));
		manager=new TencentManager(context);
		tencent = new TencentApi_Weibo(appid+"", appSecket, appUrl, activity);
		tencent.setShareAuthorizeListener(authListener);
		tencent.setShareContentListener(shareListener);
	}

	/**
	 * 判断是否需要提示用户
	 */
	public boolean canAuthorizeTecent(){
		// True means authorization is needed: there is no stored token, or the client reports that
		// the authorization has timed out.
		if(TextUtils.isEmpty(manager.getAccessToken()) || tencent.isAuthTimeOut()){
			return true;
		}
		return false;
	}

	/**
	 * 开始授权
	 */
	public void  authorizedTecent(){
		if (tencent.isSupportSSO()) {
			tencent.authSSO();
		}else {
			tencent.auth();
		}
	}
	public void setTencetShareListener(TecentShareListener tencetShareListener){
		this.tencetShareListener=tencetShareListener;
	}
	/**
	 * 分享内容
	 */

	public void shareContent(final String text) {
		// Each call starts a new thread that runs shareText, keeping the request off the calling
		// thread.
		new Thread(){
			@Override
			public void run() {
				 tencent.shareText(text);
			}
		}.start();
	}

	public TencentManager getManager() {
		return manager;
	}

	public TencentApi_Weibo getTencent() {
		return tencent;
	}

	public interface TecentShareListener{
		public void shareValues();
	}


}
