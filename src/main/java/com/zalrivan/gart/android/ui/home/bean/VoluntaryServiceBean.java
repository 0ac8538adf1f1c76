/*
 * Holds a list reply of teacher rows, each with name, avatar, organization name and address,
 * level, specialty, review count, score, two location doubles and a price list. Unlike
 * TeacherInfoEvaluateBean it has no total, so only the received rows are known.
 */
package com.zalrivan.gart.android.ui.home.bean;

import com.zalrivan.gart.android.base.bean.BaseBean;

import java.util.List;

public class VoluntaryServiceBean extends BaseBean {

    /**
     * Null when unfilled; check before iterating.
     */
    private List<RowsBean> rows;

    public List<RowsBean> getRows() {
        return rows;
    }

    public static class RowsBean {

        private String teacherid;
        private String teachername;
        private String headimg;
        private String organizationname;
        private String organizationaddress;
        private String levelcn;
        private String specialty;
        private int evaluationcount;
        private double score;
        /**
         * Doubles here, while OfflineAddressBean keeps its locationx and locationy as Strings.
         */
        private double locationx;
        private double locationy;
        private List<PricesBean> prices;

        public String getTeacherid() {
            return teacherid;
        }

        public String getTeachername() {
            return teachername;
        }

        public String getHeadimg() {
            return headimg;
        }

        public String getOrganizationname() {
            return organizationname;
        }

        public String getOrganizationaddress() {
            return organizationaddress;
        }

        public String getLevelcn() {
            return levelcn;
        }

        public String getSpecialty() {
            return specialty;
        }

        public int getEvaluationcount() {
            return evaluationcount;
        }

        public double getScore() {
            return score;
        }

        public double getLocationx() {
            return locationx;
        }

        public double getLocationy() {
            return locationy;
        }

        public List<PricesBean> getPrices() {
            return prices;
        }

        /**
         * Adds nothing to TeacherListBean.RowsDTO.HomeindexpriceListDTO; it only gives that price
         * entry a local name inside this row.
         */
        public static class PricesBean extends TeacherListBean.RowsDTO.HomeindexpriceListDTO {
        }
    }
}
