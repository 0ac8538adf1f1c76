/*
 * Holds a list of live activity rows, each with id, name, image, start time, an int live status
 * and reservation and watch counts. The fist flag is the only row field with a setter, so it is
 * the one value that can change after a row is built; all others are read-only. getRows returns
 * the stored list itself, null when unset.
 */
package com.zalrivan.gart.android.ui.home.bean;

import com.zalrivan.gart.android.base.bean.BaseBean;

import java.util.List;

public class LiveListBean extends BaseBean {

    private List<RowsBean> rows;

    public List<RowsBean> getRows() {
        return rows;
    }

    public static class RowsBean {

        private String activityid;
        private String name;
        private String image;
        private String activityStarttime;
        private int livestatus;
        private int reservecount;
        private int totalwatchnumber;
        /**
         * Defaults to false and stays so unless setFist is called on this row.
         */
        private boolean fist;

        public String getActivityid() {
            return activityid;
        }

        public String getName() {
            return name;
        }

        public String getImage() {
            return image;
        }

        public String getActivityStarttime() {
            return activityStarttime;
        }

        public int getLivestatus() {
            return livestatus;
        }

        public int getReservecount() {
            return reservecount;
        }

        public int getTotalwatchnumber() {
            return totalwatchnumber;
        }

        public boolean isFist() {
            return fist;
        }

        public void setFist(boolean fist) {
            this.fist = fist;
        }
    }
}
