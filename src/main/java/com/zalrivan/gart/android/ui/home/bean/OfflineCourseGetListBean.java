/*
 * Holds session rows for an offline course: product id, start and end as longs, a time label,
 * sign-up and available counts, and a string availability flag. Only selected has a setter, so it
 * is the one row field that can change after a row is built; the rest are read-only. getRows
 * returns the stored list itself, null when unset.
 */
package com.zalrivan.gart.android.ui.home.bean;

import com.zalrivan.gart.android.base.bean.BaseBean;

import java.util.List;

public class OfflineCourseGetListBean extends BaseBean {

    private List<RowsBean> rows;

    public List<RowsBean> getRows() {
        return rows;
    }

    public static class RowsBean {

        private String productid;
        private long eventdatetime;
        private long eventenddate;
        private String eventtime;
        private int evensignupnum;
        private int availablecount;
        /**
         * availableFlag is a string here, while OfflineCourseDetailsBean keeps availablecountFlag
         * as an int.
         */
        private String availableFlag;
        /**
         * Defaults to false; nothing in this class clears other rows when one is set, so keeping a
         * single selection is up to the caller.
         */
        private boolean selected;

        public String getProductid() {
            return productid;
        }

        public long getEventdatetime() {
            return eventdatetime;
        }

        public long getEventenddate() {
            return eventenddate;
        }

        public String getEventtime() {
            return eventtime;
        }

        public int getEvensignupnum() {
            return evensignupnum;
        }

        public int getAvailablecount() {
            return availablecount;
        }

        public String getAvailableFlag() {
            return availableFlag;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }
}
