/*
 * Stand-in for the Sina Weibo SDK's request error (no registry serves the SDK).
 */
package com.weibo.sdk.android;

public class WeiboException extends Exception {

	public WeiboException(String message) {
		super(message);
	}
}
