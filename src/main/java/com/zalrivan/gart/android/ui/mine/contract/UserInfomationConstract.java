/*
 * Profile contract: the presenter changes profile fields, reads the profile, binds a WeChat
 * account from its profile details, and unbinds WeChat or email by type. Changes and reads return
 * a UserInfoBean. Bind and unbind are answered by callbacks that carry no data.
 */
package com.zalrivan.gart.android.ui.mine.contract;

import com.zalrivan.gart.android.ui.home.bean.UserInfoBean;
import com.zalrivan.gart.android.ui.mine.bean.ModifyUserinfoBean;

public interface UserInfomationConstract {

    interface UserInfomationView {
        void changeUserInfo(UserInfoBean userInfoBean);

        void getUserInfo(UserInfoBean userInfoBean);

        void bindSuccess();

        void unBindSuccess();

    }

    interface UserInfomationPresenter {
        void changeUserInfo(ModifyUserinfoBean modifyUserinfoBean);

        void unBindWechatAndEmail(int type, int change);

        void getUserInfo();

        void bindWechat(String openid, String unionid, String nickname, String headimg, String sex
                , String language, String province, String city, String email);
    }
}
