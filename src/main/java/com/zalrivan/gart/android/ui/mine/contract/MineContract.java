/*
 * Declares the calls a profile screen's presenter accepts and the view callbacks that receive
 * their results. The results are profile data or an error message, a sign-in result with its type,
 * app version details and an auditing-app lookup.
 */
package com.zalrivan.gart.android.ui.mine.contract;

import com.zalrivan.gart.android.ui.home.bean.AuditingAppBean;
import com.zalrivan.gart.android.ui.home.bean.UserInfoBean;
import com.zalrivan.gart.android.ui.mine.bean.AppVersionBean;

import java.util.Map;

public interface MineContract {
    interface Presenter {

        void getMineDate(Map<String, Object> map);

        void userSign(String customerId);

        void queryAppVersion(int appType);

        void queryAuditingApp(Map<String, Object> map);
    }

    interface View {

        void onMineDate(UserInfoBean userInfoBean);

        void onMineError(String message);

        void userSign(String message, String signType);

        void queryAppVersion(AppVersionBean androidVersionBean);

        void queryAuditingApp(AuditingAppBean auditingAppBean);
    }
}
