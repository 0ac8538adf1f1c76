/*
 * The presenter sends a verification code and submits a phone change, and the view gets a
 * data-free callback for each.
 */
package com.zalrivan.gart.android.ui.mine.contract;

public interface ChangePhoneContract {

    interface View {

        void getLoginVCode();

        void modifyPhone();

    }

    interface Presenter {

        void sendVCode(String  phone, String channelCustomerID);

        void modifyPhone(String newPhone, String vCode, String token);


    }

}
