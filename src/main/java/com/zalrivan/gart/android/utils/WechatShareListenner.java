/*
 * Single callback for a completed WeChat share.
 */
package com.zalrivan.gart.android.utils;

public interface WechatShareListenner {
    void success();
}
