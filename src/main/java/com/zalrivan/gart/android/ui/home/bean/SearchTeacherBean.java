/*
 * Holds teacher search rows: each row has teacher id, name and image, organization, level label,
 * specialty, address, rating counts, serve count, double coordinates and a list of scheduling
 * prices. All fields are read-only here, and each list getter returns the stored list itself, null
 * when unset.
 */
package com.zalrivan.gart.android.ui.home.bean;

import com.zalrivan.gart.android.base.bean.BaseBean;

import java.util.List;

public class SearchTeacherBean extends BaseBean {

    private List<RowsBean> rows;

    public List<RowsBean> getRows() {
        return rows;
    }

    public static class RowsBean {

        private String teacherid;
        private String teachername;
        private String teacherimage;
        private String organizationname;
        /**
         * Spelled levencn as in HomeCourseListBean.RowsBean, not levelcn as in IPaySuccessBean.
         */
        private String levencn;
        private String specialty;
        private String address;
        private int evaluationcount;
        private double staringcount;
        private int servecount;
        /**
         * Primitive coordinates default to 0.0 when unassigned.
         */
        private double locationx;
        private double locationy;
        private List<SchedulingpriceDTOsBean> schedulingpriceDTOs;

        public String getTeacherid() {
            return teacherid;
        }

        public String getTeachername() {
            return teachername;
        }

        public String getTeacherimage() {
            return teacherimage;
        }

        public String getOrganizationname() {
            return organizationname;
        }

        public String getLevencn() {
            return levencn;
        }

        public String getSpecialty() {
            return specialty;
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

        public int getServecount() {
            return servecount;
        }

        public double getLocationx() {
            return locationx;
        }

        public double getLocationy() {
            return locationy;
        }

        public List<SchedulingpriceDTOsBean> getSchedulingpriceDTOs() {
            return schedulingpriceDTOs;
        }

        /**
         * Empty subclass of TeacherInfoBean.SchedulingpricesBean, so each price entry has exactly
         * that class's fields under a name local to this row.
         */
        public static class SchedulingpriceDTOsBean extends TeacherInfoBean.SchedulingpricesBean {
        }
    }
}
