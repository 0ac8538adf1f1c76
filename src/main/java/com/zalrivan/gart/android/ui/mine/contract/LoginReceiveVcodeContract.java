/*
 * The presenter checks binding by openId, sends a verification code, and logs in with a login way,
 * credentials and utm fields. The view receives the bind flag with a phone number, the login
 * token, or a VcodeBean; Model declares nothing.
 */
package com.zalrivan.gart.android.ui.mine.contract;

import com.zalrivan.gart.android.ui.mine.bean.VcodeBean;

public interface LoginReceiveVcodeContract {

    interface View {
        void isBind(boolean isIsBind, String telPhone);

        void login(String token);

        void sendVCode(VcodeBean bean);

    }

    interface Presenter {
        void isBind(String openId, String channelcode, String auth, String aeskey, String devicecode,
                    String createcust, String deviceid, String unionId, String outlink);

        void sendVCode(String phone, String channelCustomerID);

        /**
         * loginway is the only int parameter; the other seven Strings must keep this order, since
         * swapping them still compiles.
         */
        void userLogin(int loginway, String phone, String channelCustomerID, String password, String utm_source, String utm_medium, String utm_campaign, String auth);

    }

    interface Model {

    }

}
