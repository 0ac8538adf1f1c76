/*
 * Covers one offline order: the presenter loads its details by id, its payment info, and its
 * comments by product id, and it creates a comment, deletes the order or cancels it. Each view
 * method receives the matching bean, or no data for the create, delete and cancel actions.
 */
package com.zalrivan.gart.android.ui.mine.contract;

import com.zalrivan.gart.android.ui.mine.bean.MarkMineInfoPayBean;
import com.zalrivan.gart.android.ui.mine.bean.OfflineDetailsBean;
import com.zalrivan.gart.android.ui.mine.bean.OfflineNoTeachercommentBean;

import java.util.Map;

public interface INoTeacherOfflineDetailsContract {

    interface View {
        void getData(OfflineDetailsBean bean);

        void getPayInfo(MarkMineInfoPayBean bean);

        void createComment();

        void getComment(OfflineNoTeachercommentBean bean);

        void deleteOrder();

        void cancelOrder();
    }

    interface Presenter {
        void getData(String id);

        void getMarkMinePayInfo(String orderb2b_id);

        /**
         * The map's keys and values are chosen by the caller; this contract fixes neither.
         */
        void createComment(Map<String, Object> params);

        void getComment(String product_id);

        void deleteOrder(String order_id);

        void cancelOrder(String order_id);
    }
}
