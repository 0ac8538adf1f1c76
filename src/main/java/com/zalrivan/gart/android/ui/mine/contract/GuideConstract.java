/*
 * The presenter fetches a page of guide data for a customer, fetches interest items described by
 * an InterestQuestBean, and uploads answers in an AnswerBean. Each view method is the matching
 * callback, and upDataInterest carries no data.
 */
package com.zalrivan.gart.android.ui.mine.contract;

import com.zalrivan.gart.android.ui.mine.bean.AnswerBean;
import com.zalrivan.gart.android.ui.mine.bean.GuideBean;
import com.zalrivan.gart.android.ui.mine.bean.InterestBean;
import com.zalrivan.gart.android.ui.mine.bean.InterestQuestBean;

public interface GuideConstract {
    interface GuidePresenter {
        void getGuide(String customerId, int pageSize, int pageNum);
        void getInterst(InterestQuestBean bean);
        void upDataInterest(AnswerBean bean);
    }

    interface GuideView {
        void getGuide(GuideBean guide);
        void getInterest(InterestBean interest);
        void upDataInterest();
    }
}
