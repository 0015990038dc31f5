/*
 * Stand-in for the Sina Weibo SDK's authorization error (no registry serves the SDK).
 */
package com.weibo.sdk.android;

public class WeiboDialogError extends Throwable {

	public WeiboDialogError(String message) {
		super(message);
	}
}
