/*
 * Covers one order's details: the presenter loads the details, payment info and apply reasons, and
 * it cancels, deletes, cancels money, applies for money, comments and signs. The view gets beans
 * for the three loads and data-free callbacks for the rest, except userSign, which also receives a
 * photo.
 */
package com.zalrivan.gart.android.ui.mine.contract;

import com.zalrivan.gart.android.ui.mine.bean.MarkMineApplyReasonBean;
import com.zalrivan.gart.android.ui.mine.bean.MarkMineInfoBean;
import com.zalrivan.gart.android.ui.mine.bean.MarkMineInfoPayBean;

import java.util.List;

public interface MarkMineInfoContract {

    interface MarkMineView {

        void getMarkMineDetails(MarkMineInfoBean bean);

        void getMarkMineCancel();

        void getMarkMineDelete();

        void getMarkMinePayInfo(MarkMineInfoPayBean bean);

        void getMarkMineApplyReason(List<MarkMineApplyReasonBean> bean);

        void getMarkMineCancelMoney();

        void getMarkMineApplyMoney();

        void getMarkMinecomment();

        void userSign(String orderbid, String photo);

    }

    interface MarkMinePresenter {

        /**
         * Takes the order id before the token, while getMarkMineApplyMoney takes the token first;
         * both are Strings, so a swap compiles unnoticed.
         */
        void getMarkMineDetails(String orderbid, String token);

        void getMarkMineCancel(String orderbid);

        void getMarkMineDelete(String orderbid);

        void getMarkMinePayInfo(String orderbid);

        void getMarkMineApplyReason(String token);

        void getMarkMineCancelMoney(String orderbid);

        void getMarkMineApplyMoney(String token, String orderbid, String content);

        /**
         * Takes the score as a double, unlike the String scores in the other comment contracts.
         */
        void getMarkMinecomment(String content, String token, double score);

        void userSign(String orderbid);

    }

}
