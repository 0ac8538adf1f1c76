/*
 * Pairs one presenter request, which takes a parameter map, with the view callback that receives
 * the resulting MineEvaluateBean.
 */
package com.zalrivan.gart.android.ui.mine.contract;

import com.zalrivan.gart.android.ui.mine.bean.MineEvaluateBean;

import java.util.Map;

public interface MineEvaluateContract {
    interface Presenter {

        void getMineEvaluateDate(Map<String, Object> map);
    }

    interface View {

        void onMineEvaluateDate(MineEvaluateBean mineEvaluateBean);
    }
}
