/*
 * Outcomes of a WeChat login: cancel, error, reject, or success with user info.
 */
package com.zalrivan.gart.android.utils;

import com.zalrivan.gart.android.ui.other.bean.WechatUserInfoBean;

public interface WechatLoginListenner {
    void cancel();

    void erro(Throwable throwable);

    void reject();

    void success(WechatUserInfoBean bean);
}
