/*
 * Declares the title contract: the presenter's getTitle() request delivers its list of
 * HomeTitleBean to the view's getTitle(beans).
 */
package com.zalrivan.gart.android.ui.home.worksremark.constract;

import com.zalrivan.gart.android.ui.home.bean.HomeTitleBean;

import java.util.List;

public interface IRemarkMainConstract {
    interface View{
        void getTitle(List<HomeTitleBean> beans);

    }

    interface Presenter{
        void getTitle();

    }
}
