/*
 * The presenter sends a verification code and cancels the account with a code, phone and customer
 * id; the view gets data-free callbacks, and Model declares nothing.
 */
package com.zalrivan.gart.android.ui.mine.contract;

public interface DeleteUserVerifyContract {

    interface View {

        void getLoginVCode();

        void cancelByCustomer();

    }

    interface Presenter {

        void sendVCode(String  phone, String channelCustomerID);

        void cancelByCustomer(String code, String phone, String customerId);

    }

    interface Model {

    }

}
