/*
 * Holds a counted list result: a total and a list of RowsBean rows, each a flat set of fields with
 * getters and setters. Nothing is computed here; total and rows are stored independently, and each
 * row's values pass through unchanged. Primitive int and double fields fall back to 0 or 0.0 when
 * a value is absent, while String fields stay null, which shapes how callers test for missing
 * data.
 */
package com.zalrivan.gart.android.ui.mine.bean;

import com.zalrivan.gart.android.base.bean.BaseBean;

import java.util.List;

public class MineCollectionBean extends BaseBean {

    /**
     * total is a stored number and is not derived from rows, so it may differ from rows.size();
     * code that shows counts or pages should not assume they match.
     */
    private int total;
    /**
     * rows stays null until set, so a loop over getRows() needs a null check first.
     */
    private List<RowsBean> rows;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * Returns the stored list itself, so adding or removing elements through it changes this
     * bean's rows.
     */
    public List<RowsBean> getRows() {
        return rows;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    public static class RowsBean {

        /**
         * sellprice and sellingprice are two separate doubles, and neither is set from the other,
         * so a row may carry a value in one and 0.0 in the other.
         */
        private double sellprice;
        /**
         * staringcount is a double, while the other counts in this row are int. With Gson, a
         * fractional value such as 4.5 fits here, but the same value for an int field such as
         * likescount fails with JsonSyntaxException.
         */
        private double staringcount;
        private String levelcn;
        private int coursetype;
        private String attribute;
        private String businessid;
        private int businesstype;
        private int chaptercount;
        private int courselevel;
        private String courselevelnm;
        private String createdbyname;
        private int evaluationcount;
        private String image;
        private String lastmodifiedbyname;
        /**
         * The three code and name pairs are separate Strings, and nothing checks that a name
         * belongs to its code, so set both together when building a row by hand.
         */
        private String lclasscode;
        private String lclassname;
        private String lecturerid;
        private int lessoncount;
        private int likescount;
        private String mclasscode;
        private String mclassname;
        private String name;
        private String organizationname;
        private int place;
        private String platformname;
        private int platformtype;
        private String profile;
        private String sclasscode;
        private String sclassname;
        /**
         * score is a double and synthesizescore is an int, so a synthesizescore of 0 may be either
         * a real zero or a missing value.
         */
        private double score;
        private double sellingprice;
        private int seqencing;
        private String showindexid;
        /**
         * status, coursetype, businesstype, courselevel, place and platformtype are int codes
         * stored as received. An absent value reads as 0, so 0 cannot tell "not sent" apart from a
         * real code 0.
         */
        private int status;
        private String subtitle;
        private int synthesizescore;
        private String teachername;
        private String title;
        private int watchcout;

        /**
         * Getters return the stored value directly, so String getters such as this one may return
         * null.
         */
        public String getLevelcn() {
            return levelcn;
        }

        public void setLevelcn(String levelcn) {
            this.levelcn = levelcn;
        }

        public double getSellprice() {
            return sellprice;
        }

        public void setSellprice(double sellprice) {
            this.sellprice = sellprice;
        }

        public double getStaringcount() {
            return staringcount;
        }

        public void setStaringcount(double staringcount) {
            this.staringcount = staringcount;
        }

        public int getCoursetype() {
            return coursetype;
        }

        public void setCoursetype(int coursetype) {
            this.coursetype = coursetype;
        }

        public String getAttribute() {
            return attribute;
        }

        public void setAttribute(String attribute) {
            this.attribute = attribute;
        }

        public String getBusinessid() {
            return businessid;
        }

        public void setBusinessid(String businessid) {
            this.businessid = businessid;
        }

        public int getBusinesstype() {
            return businesstype;
        }

        public void setBusinesstype(int businesstype) {
            this.businesstype = businesstype;
        }

        public int getChaptercount() {
            return chaptercount;
        }

        public void setChaptercount(int chaptercount) {
            this.chaptercount = chaptercount;
        }

        public int getCourselevel() {
            return courselevel;
        }

        public void setCourselevel(int courselevel) {
            this.courselevel = courselevel;
        }

        public String getCourselevelnm() {
            return courselevelnm;
        }

        public void setCourselevelnm(String courselevelnm) {
            this.courselevelnm = courselevelnm;
        }

        public String getCreatedbyname() {
            return createdbyname;
        }

        public void setCreatedbyname(String createdbyname) {
            this.createdbyname = createdbyname;
        }

        public int getEvaluationcount() {
            return evaluationcount;
        }

        public void setEvaluationcount(int evaluationcount) {
            this.evaluationcount = evaluationcount;
        }

        /**
         * Returns the image string as stored, or null; no path or URL handling happens here.
         */
        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public String getLastmodifiedbyname() {
            return lastmodifiedbyname;
        }

        public void setLastmodifiedbyname(String lastmodifiedbyname) {
            this.lastmodifiedbyname = lastmodifiedbyname;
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

        public String getLecturerid() {
            return lecturerid;
        }

        public void setLecturerid(String lecturerid) {
            this.lecturerid = lecturerid;
        }

        public int getLessoncount() {
            return lessoncount;
        }

        public void setLessoncount(int lessoncount) {
            this.lessoncount = lessoncount;
        }

        public int getLikescount() {
            return likescount;
        }

        public void setLikescount(int likescount) {
            this.likescount = likescount;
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

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getOrganizationname() {
            return organizationname;
        }

        public void setOrganizationname(String organizationname) {
            this.organizationname = organizationname;
        }

        public int getPlace() {
            return place;
        }

        public void setPlace(int place) {
            this.place = place;
        }

        public String getPlatformname() {
            return platformname;
        }

        public void setPlatformname(String platformname) {
            this.platformname = platformname;
        }

        public int getPlatformtype() {
            return platformtype;
        }

        public void setPlatformtype(int platformtype) {
            this.platformtype = platformtype;
        }

        public String getProfile() {
            return profile;
        }

        public void setProfile(String profile) {
            this.profile = profile;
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

        public double getScore() {
            return score;
        }

        public void setScore(double score) {
            this.score = score;
        }

        public double getSellingprice() {
            return sellingprice;
        }

        public void setSellingprice(double sellingprice) {
            this.sellingprice = sellingprice;
        }

        /**
         * Returns 0 if unset; the field keeps the spelling seqencing.
         */
        public int getSeqencing() {
            return seqencing;
        }

        public void setSeqencing(int seqencing) {
            this.seqencing = seqencing;
        }

        public String getShowindexid() {
            return showindexid;
        }

        public void setShowindexid(String showindexid) {
            this.showindexid = showindexid;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getSubtitle() {
            return subtitle;
        }

        public void setSubtitle(String subtitle) {
            this.subtitle = subtitle;
        }

        public int getSynthesizescore() {
            return synthesizescore;
        }

        public void setSynthesizescore(int synthesizescore) {
            this.synthesizescore = synthesizescore;
        }

        public String getTeachername() {
            return teachername;
        }

        public void setTeachername(String teachername) {
            this.teachername = teachername;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        /**
         * Returns 0 if unset. Under name-based binding, only a key spelled watchcout fills this
         * field, and a key spelled watchcount would leave it at 0.
         */
        public int getWatchcout() {
            return watchcout;
        }

        public void setWatchcout(int watchcout) {
            this.watchcout = watchcout;
        }
    }
}
