/*
 * Contract between an order screen and its presenter for two kinds of order: regular orders and
 * no-teacher orders. Each kind can be listed, deleted and cancelled. Regular orders are cancelled
 * by order id and the other calls use a bind-class id. List callbacks return a type int together
 * with the data. Delete and cancel callbacks carry no data.
 */
package com.zalrivan.gart.android.ui.mine.contract;

import com.zalrivan.gart.android.ui.mine.bean.NoTeacherOrderListBean;
import com.zalrivan.gart.android.ui.mine.bean.NoTeacherOrderListQuestBean;
import com.zalrivan.gart.android.ui.mine.bean.OrderListBean;
import com.zalrivan.gart.android.ui.mine.bean.OrderListQuestBean;

import java.util.List;

public interface OfflineOrderContract {
    interface View {
        void getOrderList(int type, List<OrderListBean.Rows> rows);

        void getNoTeacherList(int type, NoTeacherOrderListBean datas);

        void deleteOrder();

        void orderCancel();//订单取消

        void noTeacherDelete();

        void cancelNoTeacherOrder();
    }

    interface Presenter {
        //订单返回数据
        void getOrderList(int payType, OrderListQuestBean orderListQuestBean);

        //订单返回数据
        void getNoTeacherOrderList(int payType, NoTeacherOrderListQuestBean noTeacherOrderListQuestBean);

        //删除
        void deleteOrder(String bindClassId);

        void noTeacherDeleteOrder(String bindClassId);

        //订单取消
        void orderCancel(String orderId);

        void cancelNoTeacherOrder(String bindClassId);
    }
}
