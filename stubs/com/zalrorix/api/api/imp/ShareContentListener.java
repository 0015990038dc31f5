/*
 * Stand-in for the Tencent Weibo API library (not to be had): the share listener.
 */
package com.zalrorix.api.api.imp;

import com.zalrorix.api.api.bean.tencent.weibo.share.Bean_ShareResult_Tencent;

public interface ShareContentListener {

	void OnError(String errorMsg);

	void OnShareResult(Bean_ShareResult_Tencent result);
}
