/*
 * The presenter sends a code to a phone and checks an entered code; the view learns that the code
 * was sent and receives the check result as a CheckVcodeBean.
 */
package com.zalrivan.gart.android.ui.mine.contract;

import com.zalrivan.gart.android.ui.mine.bean.CheckVcodeBean;

public interface ChangePhoneStepOneContract {

    interface View {

        void getLoginVCode();

        void checkSmsCode(CheckVcodeBean bean);

    }

    interface Presenter {

        void sendVCode(String  phone, String channelCustomerID);

        void checkSmsCode(String phone, String vCode, String ChannelCustomerID);


    }

}
