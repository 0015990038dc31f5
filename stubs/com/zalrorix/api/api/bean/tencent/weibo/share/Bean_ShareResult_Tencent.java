/*
 * Stand-in for the Tencent Weibo API library (not to be had): a share result.
 */
package com.zalrorix.api.api.bean.tencent.weibo.share;

public class Bean_ShareResult_Tencent {

	private int errCode;

	public Bean_ShareResult_Tencent(int errCode) {
		this.errCode = errCode;
	}

	public int getErrCode() {
		return errCode;
	}
}
