/*
 * Holds a news summary response made of search metadata, a system time, and rows that each pair a
 * message type with a message count. Gson fills the fields by name, and the nested classes map the
 * nested JSON objects.
 */
package com.zalrivan.gart.android.ui.news.bean;

import com.google.gson.annotations.SerializedName;
import com.zalrivan.gart.android.base.bean.BaseBean;

import java.util.List;

public class NewsBean extends BaseBean {


    private SearchBean search;
    private long systemtime;
    private List<RowsBean> rows;

    public SearchBean getSearch() {
        return search;
    }

    public void setSearch(SearchBean search) {
        this.search = search;
    }

    public long getSystemtime() {
        return systemtime;
    }

    public void setSystemtime(long systemtime) {
        this.systemtime = systemtime;
    }

    public List<RowsBean> getRows() {
        return rows;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    public static class SearchBean {

        private String customerid;
        @SerializedName("rtncode")
        private int rtncodeX;
        @SerializedName("rtnmsg")
        private String rtnmsgX;

        public String getCustomerid() {
            return customerid;
        }

        public void setCustomerid(String customerid) {
            this.customerid = customerid;
        }

        public int getRtncodeX() {
            return rtncodeX;
        }

        public void setRtncodeX(int rtncodeX) {
            this.rtncodeX = rtncodeX;
        }

        public String getRtnmsgX() {
            return rtnmsgX;
        }

        public void setRtnmsgX(String rtnmsgX) {
            this.rtnmsgX = rtnmsgX;
        }
    }

    /**
     * Holds one row per message type; messagecount is the count reported for that messagetype.
     */
    public static class RowsBean {

        private int messagecount;
        private int messagetype;

        public int getMessagecount() {
            return messagecount;
        }

        public void setMessagecount(int messagecount) {
            this.messagecount = messagecount;
        }

        public int getMessagetype() {
            return messagetype;
        }

        public void setMessagetype(int messagetype) {
            this.messagetype = messagetype;
        }
    }
}
