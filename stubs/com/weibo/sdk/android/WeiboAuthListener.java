/*
 * Stand-in for the Sina Weibo SDK's authorization listener (no registry serves the SDK).
 */
package com.weibo.sdk.android;

import android.os.Bundle;

public interface WeiboAuthListener {

	void onComplete(Bundle values);

	void onError(WeiboDialogError e);

	void onCancel();

	void onWeiboException(WeiboException e);
}
