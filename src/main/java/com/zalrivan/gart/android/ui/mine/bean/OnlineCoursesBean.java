/*
 * Models a paged response of online course entries. It holds the COUNT, pages and total figures, a
 * SearchBean with pageNum, pageSize and related values, and a list of RowsBean items. Gson is
 * imported for @SerializedName, so the fields are bound by name from JSON. Under Gson's default
 * naming, a JSON key must match the field name exactly, case included. Every accessor passes its
 * field through unchanged, so a key missing from the input leaves a String null and a number 0.
 */
package com.zalrivan.gart.android.ui.mine.bean;

import com.google.gson.annotations.SerializedName;
import com.zalrivan.gart.android.base.bean.BaseBean;

import java.util.List;

/**
 * Extends BaseBean, and any fields it declares are bound alongside these.
 */
public class OnlineCoursesBean extends BaseBean {

    /**
     * The field name is upper case, so under default Gson naming the key must be exactly COUNT.
     * The getCOUNT and setCOUNT accessors keep the same spelling.
     */
    private int COUNT;
    /**
     * pages and total are stored as received and nothing recomputes them. For example, total 45
     * with pageSize 10 yields pages 5 here only if the input itself says 5.
     */
    private int pages;
    private int total;
    private SearchBean search;
    /**
     * rows is null when the input has no rows key or a JSON null, and an empty list when the input
     * has an empty array. Callers must handle both cases.
     */
    private List<RowsBean> rows;

    public int getCOUNT() {
        return COUNT;
    }

    public void setCOUNT(int COUNT) {
        this.COUNT = COUNT;
    }

    public SearchBean getSearch() {
        return search;
    }

    public void setSearch(SearchBean search) {
        this.search = search;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public int getPages() {
        return pages;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }

    public List<RowsBean> getRows() {
        return rows;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    /**
     * Unlike the outer class, SearchBean does not extend BaseBean, so it carries only the fields
     * declared here. Being static, it is created without an outer instance.
     */
    public static class SearchBean {

        private String customerid;
        /**
         * pageNum and pageSize are ints with no check on whether numbering starts at 0 or 1, or on
         * pageSize being positive.
         */
        private int pageNum;
        private int pageSize;
        /**
         * payos and performance here are independent of the fields with the same names in
         * RowsBean. Nothing copies one set into the other.
         */
        private int payos;
        private int performance;
        /**
         * The annotation binds the JSON key rtncode to the field rtncodeX. The Java name and its
         * accessors can be renamed freely while the annotation keeps the key, but removing the
         * annotation makes Gson look for rtncodeX instead.
         */
        @SerializedName("rtncode")
        private int rtncodeX;
        /**
         * rtnmsg is bound the same way. A JSON null or a missing key leaves rtnmsgX null.
         */
        @SerializedName("rtnmsg")
        private String rtnmsgX;

        public String getCustomerid() {
            return customerid;
        }

        public void setCustomerid(String customerid) {
            this.customerid = customerid;
        }

        public int getPageNum() {
            return pageNum;
        }

        public void setPageNum(int pageNum) {
            this.pageNum = pageNum;
        }

        public int getPageSize() {
            return pageSize;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public int getPayos() {
            return payos;
        }

        public void setPayos(int payos) {
            this.payos = payos;
        }

        public int getPerformance() {
            return performance;
        }

        public void setPerformance(int performance) {
            this.performance = performance;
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
     * One course entry. The class is static so Gson can create it without an enclosing
     * OnlineCoursesBean.
     */
    public static class RowsBean {

        private int chaptercount;
        private String courseid;
        private String courseimg;
        private String coursename;
        private String coursestudyid;
        /**
         * createdby is an int, while createdbyname is a String. No name is derived from the id.
         */
        private int createdby;
        private String createdbyname;
        private long createdtimestamp;
        private String customerid;
        /**
         * Time values such as expiredate, firstplaytime and lastplaytime are longs. Gson fills
         * them from JSON numbers and also from numeric strings, while a non-numeric string makes
         * the whole parse fail.
         */
        private long expiredate;
        private long firstplaytime;
        private int lastmodifiedby;
        private String lastmodifiedbyname;
        private long lastmodifiedtimestamp;
        private long lastplaytime;
        private String lclasscode;
        private String lclassname;
        private int lessoncount;
        /**
         * level and levelname are stored separately, and the name is never derived from the
         * number.
         */
        private int level;
        private String levelname;
        private String mclasscode;
        private String mclassname;
        private String packageid;
        /**
         * This payos is not linked to SearchBean.payos, so a row's value may differ from the
         * search value.
         */
        private int payos;
        /**
         * playlength is an int, so a fractional JSON value would make Gson's parse fail rather
         * than be truncated.
         */
        private int playlength;
        private String sclasscode;
        private String sclassname;
        private int studyday;
        /**
         * studyfinish is text rather than a boolean. Gson's String handling also accepts a JSON
         * number or boolean here and stores its text form, for example true becomes the text true.
         */
        private String studyfinish;
        private String studyname;
        private int studytype;
        private String teacherid;
        private String teachername;
        private int videocount;
        /**
         * lastplaylesnum and lastplaychanum are independent ints. Nothing checks them against
         * lessoncount or chaptercount, so they can exceed those counts.
         */
        private int lastplaylesnum;
        private int lastplaychanum;
        private String teachertitle;
        private int performance;
        private int finishstudynum;
        /**
         * givedate is text while expiredate is a long, so the two dates arrive in different forms
         * and are never compared here.
         */
        private String givedate;
        /**
         * coursestudypercent is an int. Gson accepts 42 or 42.0 but throws on 42.5, and nothing
         * clamps the value to 0 to 100.
         */
        private int coursestudypercent;

        /**
         * reservenumber, watchcout, starttime, endtime and livestatus form a separate group of
         * fields. Nothing checks that starttime comes before endtime.
         */
        private int reservenumber;
        private int watchcout;
        private long starttime;
        private long endtime;
        /**
         * livestatus is a raw int code with no range check here.
         */
        private int livestatus;

        public int getCoursestudypercent() {
            return coursestudypercent;
        }

        public void setCoursestudypercent(int coursestudypercent) {
            this.coursestudypercent = coursestudypercent;
        }

        public String getGivedate() {
            return givedate;
        }

        public void setGivedate(String givedate) {
            this.givedate = givedate;
        }

        public int getFinishstudynum() {
            return finishstudynum;
        }

        public void setFinishstudynum(int finishstudynum) {
            this.finishstudynum = finishstudynum;
        }

        public int getPerformance() {
            return performance;
        }

        public void setPerformance(int performance) {
            this.performance = performance;
        }

        public String getTeachertitle() {
            return teachertitle;
        }

        public void setTeachertitle(String teachertitle) {
            this.teachertitle = teachertitle;
        }

        public int getLastplaychanum() {
            return lastplaychanum;
        }

        public void setLastplaychanum(int lastplaychanum) {
            this.lastplaychanum = lastplaychanum;
        }

        public int getLastplaylesnum() {
            return lastplaylesnum;
        }

        public void setLastplaylesnum(int lastplaylesnum) {
            this.lastplaylesnum = lastplaylesnum;
        }

        public int getChaptercount() {
            return chaptercount;
        }

        public void setChaptercount(int chaptercount) {
            this.chaptercount = chaptercount;
        }

        public String getCourseid() {
            return courseid;
        }

        public void setCourseid(String courseid) {
            this.courseid = courseid;
        }

        public String getCourseimg() {
            return courseimg;
        }

        public void setCourseimg(String courseimg) {
            this.courseimg = courseimg;
        }

        public String getCoursename() {
            return coursename;
        }

        public void setCoursename(String coursename) {
            this.coursename = coursename;
        }

        public String getCoursestudyid() {
            return coursestudyid;
        }

        public void setCoursestudyid(String coursestudyid) {
            this.coursestudyid = coursestudyid;
        }

        public int getCreatedby() {
            return createdby;
        }

        public void setCreatedby(int createdby) {
            this.createdby = createdby;
        }

        public String getCreatedbyname() {
            return createdbyname;
        }

        public void setCreatedbyname(String createdbyname) {
            this.createdbyname = createdbyname;
        }

        public long getCreatedtimestamp() {
            return createdtimestamp;
        }

        public void setCreatedtimestamp(long createdtimestamp) {
            this.createdtimestamp = createdtimestamp;
        }

        public String getCustomerid() {
            return customerid;
        }

        public void setCustomerid(String customerid) {
            this.customerid = customerid;
        }

        public long getExpiredate() {
            return expiredate;
        }

        public void setExpiredate(long expiredate) {
            this.expiredate = expiredate;
        }

        public long getFirstplaytime() {
            return firstplaytime;
        }

        public void setFirstplaytime(long firstplaytime) {
            this.firstplaytime = firstplaytime;
        }

        public int getLastmodifiedby() {
            return lastmodifiedby;
        }

        public void setLastmodifiedby(int lastmodifiedby) {
            this.lastmodifiedby = lastmodifiedby;
        }

        public String getLastmodifiedbyname() {
            return lastmodifiedbyname;
        }

        public void setLastmodifiedbyname(String lastmodifiedbyname) {
            this.lastmodifiedbyname = lastmodifiedbyname;
        }

        public long getLastmodifiedtimestamp() {
            return lastmodifiedtimestamp;
        }

        public void setLastmodifiedtimestamp(long lastmodifiedtimestamp) {
            this.lastmodifiedtimestamp = lastmodifiedtimestamp;
        }

        public long getLastplaytime() {
            return lastplaytime;
        }

        public void setLastplaytime(long lastplaytime) {
            this.lastplaytime = lastplaytime;
        }

        public String getLclasscode() {
            return lclasscode;
        }

        public void setLclasscode(String lclasscode) {
            this.lclasscode = lclasscode;
        }

        public String getLclassname() {
            return lclassname;
        }

        public void setLclassname(String lclassname) {
            this.lclassname = lclassname;
        }

        public int getLessoncount() {
            return lessoncount;
        }

        public void setLessoncount(int lessoncount) {
            this.lessoncount = lessoncount;
        }

        public int getLevel() {
            return level;
        }

        public void setLevel(int level) {
            this.level = level;
        }

        public String getLevelname() {
            return levelname;
        }

        public void setLevelname(String levelname) {
            this.levelname = levelname;
        }

        public String getMclasscode() {
            return mclasscode;
        }

        public void setMclasscode(String mclasscode) {
            this.mclasscode = mclasscode;
        }

        public String getMclassname() {
            return mclassname;
        }

        public void setMclassname(String mclassname) {
            this.mclassname = mclassname;
        }

        public int getPayos() {
            return payos;
        }

        public void setPayos(int payos) {
            this.payos = payos;
        }

        public int getPlaylength() {
            return playlength;
        }

        public void setPlaylength(int playlength) {
            this.playlength = playlength;
        }

        public String getSclasscode() {
            return sclasscode;
        }

        public void setSclasscode(String sclasscode) {
            this.sclasscode = sclasscode;
        }

        public String getSclassname() {
            return sclassname;
        }

        public void setSclassname(String sclassname) {
            this.sclassname = sclassname;
        }

        public int getStudyday() {
            return studyday;
        }

        public void setStudyday(int studyday) {
            this.studyday = studyday;
        }

        public String getStudyfinish() {
            return studyfinish;
        }

        public void setStudyfinish(String studyfinish) {
            this.studyfinish = studyfinish;
        }

        public String getStudyname() {
            return studyname;
        }

        public void setStudyname(String studyname) {
            this.studyname = studyname;
        }

        public int getStudytype() {
            return studytype;
        }

        public void setStudytype(int studytype) {
            this.studytype = studytype;
        }

        public String getTeacherid() {
            return teacherid;
        }

        public void setTeacherid(String teacherid) {
            this.teacherid = teacherid;
        }

        public String getTeachername() {
            return teachername;
        }

        public void setTeachername(String teachername) {
            this.teachername = teachername;
        }

        public int getVideocount() {
            return videocount;
        }

        public void setVideocount(int videocount) {
            this.videocount = videocount;
        }

        public String getPackageid() {
            return packageid;
        }

        public void setPackageid(String packageid) {
            this.packageid = packageid;
        }

        public int getReservenumber() {
            return reservenumber;
        }

        public void setReservenumber(int reservenumber) {
            this.reservenumber = reservenumber;
        }

        /**
         * The accessor pair keeps the field's spelling watchcout. Under default Gson naming, the
         * JSON key must be watchcout too.
         */
        public int getWatchcout() {
            return watchcout;
        }

        public void setWatchcout(int watchcout) {
            this.watchcout = watchcout;
        }

        public long getStarttime() {
            return starttime;
        }

        public void setStarttime(long starttime) {
            this.starttime = starttime;
        }

        public long getEndtime() {
            return endtime;
        }

        public void setEndtime(long endtime) {
            this.endtime = endtime;
        }

        public int getLivestatus() {
            return livestatus;
        }

        /**
         * As with every setter here, the value is stored as given, with no range or consistency
         * check against the other fields.
         */
        public void setLivestatus(int livestatus) {
            this.livestatus = livestatus;
        }
    }

}
