/*
 * Holds a list of course rows, each a read-only record of course id, name, image, teacher, level
 * label, course type, counts, rating and price. The outer getRows returns the stored list itself,
 * null when unset, and neither class has setters.
 */
package com.zalrivan.gart.android.ui.home.bean;

import com.zalrivan.gart.android.base.bean.BaseBean;

import java.util.List;

public class IPaySuccessBean extends BaseBean {

    private List<RowsBean> rows;

    public List<RowsBean> getRows() {
        return rows;
    }

    /**
     * Differs from HomeCourseListBean.RowsBean: it has price instead of sellingprice and levelcn
     * instead of levencn, so the two row types are not interchangeable.
     */
    public static class RowsBean {

        private String name;
        private String courseid;
        private String image;
        private String teachername;
        private String levelcn;
        private int coursetype;
        private int evaluationcount;
        private double staringcount;
        private int lessoncount;
        private int watchcout;
        /**
         * Primitive double, so an unassigned price reads 0.0, the same as a zero price.
         */
        private double price;

        public String getName() {
            return name;
        }

        public String getCourseid() {
            return courseid;
        }

        public String getImage() {
            return image;
        }

        public String getTeachername() {
            return teachername;
        }

        public String getLevelcn() {
            return levelcn;
        }

        public int getCoursetype() {
            return coursetype;
        }

        public int getEvaluationcount() {
            return evaluationcount;
        }

        public double getStaringcount() {
            return staringcount;
        }

        public int getLessoncount() {
            return lessoncount;
        }

        public int getWatchcout() {
            return watchcout;
        }

        public double getPrice() {
            return price;
        }
    }
}
