/*
 * Holds a page of evaluations: a reported total and the rows received, each row a reviewer with
 * name, avatar, content, the business it refers to, a star value and a timestamp.
 */
package com.zalrivan.gart.android.ui.home.bean;

import com.zalrivan.gart.android.base.bean.BaseBean;

import java.util.List;

public class TeacherInfoEvaluateBean extends BaseBean {

    /**
     * Independent of rows.size(): a reply can report total 25 while rows holds 10, so counts and
     * displayed rows can differ.
     */
    private int total;
    private List<RowsBean> rows;

    public int getTotal() {
        return total;
    }

    public List<RowsBean> getRows() {
        return rows;
    }

    public static class RowsBean {

        private String nickname;
        private String headerimg;
        private String content;
        private String businessid;
        private int businesstype;
        private String businessname;
        private int star;
        /**
         * A long, so values beyond 2147483647 fit without overflow.
         */
        private long createdtimestamp;

        public String getNickname() {
            return nickname;
        }

        public String getHeaderimg() {
            return headerimg;
        }

        public String getContent() {
            return content;
        }

        public String getBusinessid() {
            return businessid;
        }

        public int getBusinesstype() {
            return businesstype;
        }

        public String getBusinessname() {
            return businessname;
        }

        public int getStar() {
            return star;
        }

        public long getCreatedtimestamp() {
            return createdtimestamp;
        }
    }
}
