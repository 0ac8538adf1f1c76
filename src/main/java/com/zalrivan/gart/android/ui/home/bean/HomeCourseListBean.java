/*
 * Models a course list as a total count plus a list of course rows, each row a read-only record of
 * course, teacher, business, rating, counts, price and map coordinates. Neither class has setters
 * or constructors, so every value comes from outside the shown methods. getRows hands back the
 * stored list itself, which is null if never assigned. SearchCourseBean reuses this shape
 * unchanged.
 */
package com.zalrivan.gart.android.ui.home.bean;

import com.zalrivan.gart.android.base.bean.BaseBean;

import java.util.List;

public class HomeCourseListBean extends BaseBean {

    /**
     * Nothing ties total to the size of rows; the two are read independently.
     */
    private int total;
    private List<RowsBean> rows;

    public int getTotal() {
        return total;
    }

    public List<RowsBean> getRows() {
        return rows;
    }

    /**
     * Static nested class, so a row can exist without an enclosing list instance.
     */
    public static class RowsBean {

        private String name;
        private String title;
        private String image;
        private String teachername;
        private String levencn;
        private String address;
        private String businessid;
        /**
         * businesstype and coursetype are bare ints with no named constants here, so their meaning
         * lies with whatever reads them.
         */
        private int businesstype;
        private String courseid;
        private int coursetype;
        private int evaluationcount;
        /**
         * staringcount is a double while evaluationcount is an int, so the first can hold a
         * fractional value and the second only a whole count.
         */
        private double staringcount;
        private int learning;
        private int reservecount;
        private int lessoncount;
        private int watchcout;
        private double sellingprice;
        /**
         * Coordinates are primitive doubles defaulting to 0.0, so an unset location reads as 0.0,
         * 0.0 rather than null.
         */
        private double locationx;
        private double locationy;

        public String getName() {
            return name;
        }

        public String getTitle() {
            return title;
        }

        public String getImage() {
            return image;
        }

        public String getTeachername() {
            return teachername;
        }

        public String getLevencn() {
            return levencn;
        }

        public String getAddress() {
            return address;
        }

        public String getBusinessid() {
            return businessid;
        }

        public int getBusinesstype() {
            return businesstype;
        }

        public String getCourseid() {
            return courseid;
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

        public int getLearning() {
            return learning;
        }

        public int getReservecount() {
            return reservecount;
        }

        public int getLessoncount() {
            return lessoncount;
        }

        public int getWatchcout() {
            return watchcout;
        }

        public double getSellingprice() {
            return sellingprice;
        }

        public double getLocationx() {
            return locationx;
        }

        public double getLocationy() {
            return locationy;
        }
    }
}
