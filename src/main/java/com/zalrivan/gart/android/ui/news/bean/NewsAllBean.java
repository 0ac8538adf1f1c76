/*
 * A BaseBean response listing messages. Each row has a message id, a business id, an int message
 * type, a status, a title, a subtitle, body text and a long creation timestamp. Status is the only
 * row field with a setter, so it is the one field that can be changed in place on a loaded row.
 */
package com.zalrivan.gart.android.ui.news.bean;

import com.zalrivan.gart.android.base.bean.BaseBean;

import java.util.List;

public class NewsAllBean extends BaseBean {
    private List<RowsBean> rows;

    public List<RowsBean> getRows() {
        return rows;
    }

    public static class RowsBean {
        private String customermessageid;
        private String businessid;
        /**
         * An int code compared as a number; this class gives no meaning to particular values.
         */
        private int messagetype;
        private int status;
        private String title;
        private String subtitle;
        private String message;
        /**
         * Kept as a long; this class fixes no unit for it.
         */
        private long createdtimestamp;

        public String getCustomermessageid() {
            return customermessageid;
        }

        public String getBusinessid() {
            return businessid;
        }

        public int getMessagetype() {
            return messagetype;
        }

        public int getStatus() {
            return status;
        }

        /**
         * Changes only this row object; nothing here sends the new status anywhere.
         */
        public void setStatus(int status) {
            this.status = status;
        }

        public String getTitle() {
            return title;
        }

        public String getSubtitle() {
            return subtitle;
        }

        public String getMessage() {
            return message;
        }

        public long getCreatedtimestamp() {
            return createdtimestamp;
        }
    }
}
