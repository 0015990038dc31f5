package com.zalrorix.share.sina.ui.activity;

/**
 * Constants of the Sina Weibo share; SinaShareUtil implements it.
 */
public interface SinaConstant {
}
