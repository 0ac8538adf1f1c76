/*
 * Holds two parallel sets of order calls: the general list, queried with OrderListQuestBean and
 * returned as OrderListBean.Rows, and the no-teacher list, queried with
 * NoTeacherOrderListQuestBean and returned as a whole NoTeacherOrderListBean. Each set has its own
 * cancel and delete calls, and each takes a String query.
 */
package com.zalrivan.gart.android.ui.mine.contract;

import com.zalrivan.gart.android.ui.mine.bean.NoTeacherOrderListBean;
import com.zalrivan.gart.android.ui.mine.bean.NoTeacherOrderListQuestBean;
import com.zalrivan.gart.android.ui.mine.bean.OrderListBean;
import com.zalrivan.gart.android.ui.mine.bean.OrderListQuestBean;

import java.util.List;

public interface INoTeacherOrderContract {

    interface View {

        void getOrderList(int page, List<OrderListBean.Rows> rows);

        void orderCancel();

        void deleteOrder();

        /**
         * Answers the presenter's getNoTeacherOrderList and, like getOrderList, receives the
         * requested page number back.
         */
        void getNoTeacherList(int page, NoTeacherOrderListBean bean);

        void cancelNoTeacherOrder();

        /**
         * Callback for the presenter's noTeacherDeleteOrder.
         */
        void noTeacherDelete();

    }

    interface Presenter {

        void getOrderList(int page, OrderListQuestBean query);

        void orderCancel(String query);

        void deleteOrder(String query);

        void getNoTeacherOrderList(int page, NoTeacherOrderListQuestBean query);

        void cancelNoTeacherOrder(String query);

        void noTeacherDeleteOrder(String query);

    }

}
