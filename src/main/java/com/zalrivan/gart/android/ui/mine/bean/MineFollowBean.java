/*
 * A BaseBean response listing followed entries. Each row carries a reference value, an image, a
 * subscribe string, a subheading, a level, an organization id and name, an address, a review
 * count, a star score, and dlat and dlon. Only subscribe has a setter, so it is the one row field
 * that code outside the row can change.
 */
package com.zalrivan.gart.android.ui.mine.bean;

import com.zalrivan.gart.android.base.bean.BaseBean;

import java.util.List;

/**
 * Subscriptions of teachers and of teams come from the same endpoint; MineFollowTeamBean reads it too.
 */
public class MineFollowBean extends BaseBean {
    private List<RowsBean> rows;

    public List<RowsBean> getRows() {
        return rows;
    }

    public static class RowsBean {
        private String referencevalue;
        private String image;
        /**
         * A String rather than a boolean, and setSubscribe is the only way to change it once the
         * row exists.
         */
        private String subscribe;
        private String subheading;
        private String levelcn;
        private String organizationid;
        private String organizationname;
        private String address;
        private int evaluationcount;
        /**
         * A double, unlike the int evaluationcount above it, so it can hold a fractional score
         * such as 4.5.
         */
        private double staringcount;
        /**
         * dlat and dlon are plain doubles and read 0.0 when never set.
         */
        private double dlat;
        private double dlon;

        public String getReferencevalue() {
            return referencevalue;
        }

        public String getImage() {
            return image;
        }

        public String getSubscribe() {
            return subscribe;
        }

        public void setSubscribe(String subscribe) {
            this.subscribe = subscribe;
        }

        public String getSubheading() {
            return subheading;
        }

        public String getLevelcn() {
            return levelcn;
        }

        public String getOrganizationid() {
            return organizationid;
        }

        public String getOrganizationname() {
            return organizationname;
        }

        public String getAddress() {
            return address;
        }

        public int getEvaluationcount() {
            return evaluationcount;
        }

        public double getStaringcount() {
            return staringcount;
        }

        public double getDlat() {
            return dlat;
        }

        public double getDlon() {
            return dlon;
        }
    }
}
