/*
 * A BaseBean response with a list of rows. Each row extends the teacher evaluation row with a
 * teacher id, a teacher name, level text, a business image and a selling price.
 */
package com.zalrivan.gart.android.ui.mine.bean;

import com.zalrivan.gart.android.base.bean.BaseBean;
import com.zalrivan.gart.android.ui.home.bean.TeacherInfoEvaluateBean;

import java.util.List;

/**
 * Rows are the same comment records that TeacherInfoEvaluateBean lists.
 */
public class MineEvaluateBean extends BaseBean {
    /**
     * Null until filled in; getRows returns this same list object, so a caller that edits it edits
     * the bean's own list.
     */
    private List<RowsBean> rows;

    public List<RowsBean> getRows() {
        return rows;
    }

    /**
     * Inherits every field and accessor of TeacherInfoEvaluateBean.RowsBean and adds getters only;
     * nothing in this class sets the five new fields.
     */
    public static class RowsBean extends TeacherInfoEvaluateBean.RowsBean {
        private String teacherid;
        private String teachername;
        private String levelcn;
        private String businessimage;
        private double sellingprice;

        public String getTeacherid() {
            return teacherid;
        }

        public String getTeachername() {
            return teachername;
        }

        public String getLevelcn() {
            return levelcn;
        }

        public String getBusinessimage() {
            return businessimage;
        }

        public double getSellingprice() {
            return sellingprice;
        }
    }
}
