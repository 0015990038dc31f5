package com.zalrorix.share.tecent.ui.activity;

/**
 * Constants of the Tencent Weibo share; TecentShareUtil implements it.
 */
public interface TecentConstant {
}
