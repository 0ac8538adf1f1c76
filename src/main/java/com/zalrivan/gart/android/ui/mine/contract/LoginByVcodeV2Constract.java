/*
 * The presenter checks whether a phone is bound and sends a verification code; the view receives
 * the bind flag with a token, or a VcodeBean.
 */
package com.zalrivan.gart.android.ui.mine.contract;

import com.zalrivan.gart.android.ui.mine.bean.VcodeBean;

public interface LoginByVcodeV2Constract {

    interface LoginByVcodeV2View {

        void isBind(boolean isIsBind, String token);

        void getVcode(VcodeBean bean);

    }

    interface LoginByVcodeV2Presenter {

        /**
         * The nine String parameters share one type, so passing two of them in swapped order still
         * compiles.
         */
        void isBind(String phone, String channelcode, String auth, String aeskey, String devicecode,
                    String createcust, String deviceid,String unionId, String outlink);

        void sendVCode(String phone, String channelCustomerID);

    }

}
