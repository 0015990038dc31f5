/*
 * Stand-in for the Tencent Weibo API library (not to be had): the share targets.
 */
package com.zalrorix.api.api.parents;

public enum SHARETYPE {
	TENCENT_WEIBO
}
