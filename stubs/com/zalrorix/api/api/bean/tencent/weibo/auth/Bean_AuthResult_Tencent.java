/*
 * Stand-in for the Tencent Weibo API library (not to be had): an authorization result.
 */
package com.zalrorix.api.api.bean.tencent.weibo.auth;

public class Bean_AuthResult_Tencent {

	private int errorCode;

	public Bean_AuthResult_Tencent(int errorCode) {
		this.errorCode = errorCode;
	}

	public int getErrorCode() {
		return errorCode;
	}
}
