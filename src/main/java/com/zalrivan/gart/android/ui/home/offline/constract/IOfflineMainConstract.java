/*
 * Pairs a title request that takes no arguments with a view callback that receives the resulting
 * HomeTitleBean list.
 */
package com.zalrivan.gart.android.ui.home.offline.constract;

import com.zalrivan.gart.android.ui.home.bean.HomeTitleBean;

import java.util.List;

public interface IOfflineMainConstract {

    interface View{
        //获取标题
        void getTitle(List<HomeTitleBean> bean);
    }

    interface Presenter{
        void getTitle();
    }
}
