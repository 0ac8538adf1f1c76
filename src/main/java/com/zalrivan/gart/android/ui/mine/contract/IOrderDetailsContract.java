/*
 * The presenter loads order details, cancels or deletes by a String query, and changes payment
 * with a ChangePaymentQuestbean. The view receives the OrderDetailsBean or a data-free callback.
 */
package com.zalrivan.gart.android.ui.mine.contract;

import com.zalrivan.gart.android.ui.mine.bean.ChangePaymentQuestbean;
import com.zalrivan.gart.android.ui.mine.bean.OrderDetailsBean;

public interface IOrderDetailsContract {

    interface View {

        void getOrderDetails(OrderDetailsBean fragmentlist);

        void orderCancel();

        void deleteOrder();

        void changePayment();

        /**
         * A view method with no presenter counterpart in this contract; it takes the order id and
         * whether to use the balance.
         */
        void pay(String orderId, boolean useBalance);

    }

    interface Presenter {

        void getOrderDetails(String query);

        void orderCancel(String query);

        void deleteOrder(String query);

        void changePayment(ChangePaymentQuestbean query);

    }

}
