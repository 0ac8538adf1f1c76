/*
 * The presenter loads a page of orders by page number, type, page size and search type, and it
 * cancels, deletes, cancels money for, or signs an order by its id. The view gets the page number
 * back with a MarkMineBean.
 */
package com.zalrivan.gart.android.ui.mine.contract;

import com.zalrivan.gart.android.ui.mine.bean.MarkMineBean;

public interface MarkMineConstract {

    interface MarkMineView {

        void getMarkMineDetails(int page, MarkMineBean bean);

        void getMarkMineCancel();

        void getMarkMineDelete();

        void getMarkMineCancelMoney();

        /**
         * Receives a photo besides the order id, while the presenter's userSign takes only the
         * order id.
         */
        void userSign(String orderbid, String photo);

    }

    interface MarkMinePresenter {

        void getMarkMineDetails(int pagenum, int type, int pagesize, int searchType);

        void getMarkMineCancel(String orderbid);

        void getMarkMineDelete(String orderbid);

        void getMarkMineCancelMoney(String orderbid);

        void userSign(String orderbid);

    }

}
