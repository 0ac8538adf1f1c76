/*
 * Covers an order that has a teacher: the presenter loads details and payment info, cancels money,
 * deletes, applies for money with a reason and remark, comments, and cancels. The view gets a bean
 * for the two loads and data-free callbacks for the rest.
 */
package com.zalrivan.gart.android.ui.mine.contract;

import com.zalrivan.gart.android.ui.mine.bean.HasTeacherOrderDetailsBean;
import com.zalrivan.gart.android.ui.mine.bean.MarkMineInfoPayBean;
import com.zalrivan.gart.android.ui.mine.bean.MarkMineOrderIdBean;

public interface IOfflineDetailsContract {

    interface View {

        void getHasTeacherData(HasTeacherOrderDetailsBean bean);

        void getPayInfo(MarkMineInfoPayBean bean);

        void getMarkMineCancelMoney();

        void getMarkMineDelete();

        void getMarkMineApplyMoney();

        void createComment();

        void cancel();

    }

    interface Presenter {

        void getHasTeacherData(String id);

        void getMarkMinePayInfo(String orderb2b_id);

        void getMarkMineCancelMoney(String orderb2b_id);

        void getMarkMineDelete(String orderb2b_id);

        void getMarkMineApplyMoney(String orderb2b_id, String reason, String remark);

        /**
         * The score is passed as a String, not a number.
         */
        void createComment(String product_id, String comment, String score);

        /**
         * Takes a MarkMineOrderIdBean, unlike the other calls here, which take a String order id.
         */
        void cancel(MarkMineOrderIdBean orderb2b_id);
    }
}
