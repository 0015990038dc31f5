/*
 * Stand-in for the Tencent Weibo API library (not to be had): the authorization listener.
 */
package com.zalrorix.api.api.imp;

import com.zalrorix.api.api.bean.tencent.weibo.auth.Bean_AuthResult_Tencent;
import com.zalrorix.api.api.parents.SHARETYPE;

public interface ShareAuthorizeListener {

	void OnError(String errorMsg);

	void OnAuthorizeResult(Bean_AuthResult_Tencent authResult);

	void OnAuthorizeReleaseResult(int resultCode, SHARETYPE sType);

	void OnAuthorizeCancelResult(SHARETYPE type);
}
