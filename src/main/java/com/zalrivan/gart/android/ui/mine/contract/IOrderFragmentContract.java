/*
 * Offers the same list, cancel and delete calls, with identical signatures, as the general order
 * methods of INoTeacherOrderContract. The list callback gets the requested page number back with
 * the OrderListBean.Rows list.
 */
package com.zalrivan.gart.android.ui.mine.contract;

import com.zalrivan.gart.android.ui.mine.bean.OrderListBean;
import com.zalrivan.gart.android.ui.mine.bean.OrderListQuestBean;

import java.util.List;

public interface IOrderFragmentContract {

    interface View {

        void getOrderList(int page, List<OrderListBean.Rows> rows);

        void orderCancel();

        void deleteOrder();

    }

    interface Presenter {

        void getOrderList(int page, OrderListQuestBean query);

        void orderCancel(String query);

        void deleteOrder(String query);

    }

}
