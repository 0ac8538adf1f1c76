/*
 * Pairs a view and a presenter for account settings: the presenter loads user info and binds or
 * unbinds a WeChat account, and the view receives the loaded UserInfoBean or a data-free success
 * callback.
 */
package com.zalrivan.gart.android.ui.mine.contract;

import com.zalrivan.gart.android.ui.home.bean.UserInfoBean;

public interface AccountSettingConstract {

    interface AccountSettingView {

        void getUserInfo(UserInfoBean bean);

        void bindSuccess();

        void unBindSuccess();

    }

    interface AccountSettingPresenter {

        void getUserInfo();

        void bindWechat(String openId, String nickName, String sex, String token, String unionId,
                        String province, String city, String country, String headimgUrl);

        void unBindWechatAndEmail(int type, int accountType);

    }

}
