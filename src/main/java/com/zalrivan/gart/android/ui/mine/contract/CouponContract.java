/*
 * The presenter requests one coupon page by number, size, status and type, and the view receives
 * that page number together with the page's UserCouponBean.RowsBean list.
 */
package com.zalrivan.gart.android.ui.mine.contract;

import com.zalrivan.gart.android.ui.mine.bean.UserCouponBean;

import java.util.List;

public interface CouponContract {

    interface CouponView{
        void queryCoupon(int pageNum, List<UserCouponBean.RowsBean> rows);
    }

    interface CouponPresenter{
        void queryCoupon(int pageNum, int pageSize, int status, int type);
    }
}
