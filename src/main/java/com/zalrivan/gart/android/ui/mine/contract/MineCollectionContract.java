/*
 * The presenter runs three fetches, each with a caller-built parameter map, and each view callback
 * receives the matching bean. The course-collection result is the CollectionBean from the home
 * package, not a mine bean.
 */
package com.zalrivan.gart.android.ui.mine.contract;

import com.zalrivan.gart.android.ui.home.bean.CollectionBean;
import com.zalrivan.gart.android.ui.mine.bean.MineCollectionBean;
import com.zalrivan.gart.android.ui.mine.bean.MineCollectionFaceBean;

import java.util.Map;

public interface MineCollectionContract {

    interface View{
        void onMineCollectionFace(MineCollectionFaceBean bean);
        void onMineCollectionCourse(MineCollectionBean bean);
        void onCourseCollection(CollectionBean bean);
    }

    interface Presenter{
        void getMineCollectionFace(Map<String, Object> params);
        void getMineCollectionCourse(Map<String, Object> params);
        void getCourseCollection(Map<String, Object> params);
    }
}
