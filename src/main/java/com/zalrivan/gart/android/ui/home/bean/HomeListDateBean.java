/*
 * Holds a count and a list of row records as a plain object graph, where each RowsBean can in turn
 * carry one AdjcourseBean and one CourseBean. No method computes anything: every getter returns
 * its field as stored and every setter overwrites it, so the graph holds only what callers put in.
 * The nested classes are static, so each is built and filled on its own and then linked in through
 * setAdjcourse, setCourse and setRows. Fields repeated across the three levels, such as
 * lclasscode, organizationid or teachername, are separate copies that are never kept in step.
 */
package com.zalrivan.gart.android.ui.home.bean;

import com.zalrivan.gart.android.base.bean.BaseBean;

import java.util.List;

public class HomeListDateBean extends BaseBean {

    /**
     * Kept apart from rows: nothing here makes total equal rows.size(), so a bean can report a
     * total of 25 while holding 10 rows, or hold rows while total stays at its default of 0.
     */
    private int total;
    /**
     * Null until setRows runs, so readers must check for null as well as for an empty list before
     * iterating.
     */
    private List<RowsBean> rows;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * Returns the stored list itself, not a copy, so adding or removing entries through the result
     * changes this bean's rows.
     */
    public List<RowsBean> getRows() {
        return rows;
    }

    /**
     * Keeps the caller's list reference, so later changes the caller makes to that list show up
     * here, and passing null puts rows back into the unset state.
     */
    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    /**
     * Static nested record for one row; it needs no HomeListDateBean instance, so it can be
     * created with new HomeListDateBean.RowsBean() and filled before being added to the list given
     * to setRows.
     */
    public static class RowsBean {

        /**
         * Null until setAdjcourse runs; course below is set separately, and nothing here requires
         * a row to have either, both or just one of the two nested objects.
         */
        private AdjcourseBean adjcourse;
        private String businessid;
        /**
         * Plain int with no range check: any value, including a negative one, is stored as given,
         * and a row that was never set reads 0.
         */
        private int businesstype;
        private int evaluationcount;
        private String homeindexid;
        private String lclasscode;
        private String lclassname;
        /**
         * Stored as double here, while AdjcourseBean keeps its locationx and locationy as String;
         * moving a value between them needs Double.parseDouble or String.valueOf, and parsing
         * throws NumberFormatException on text that is not a number and NullPointerException on
         * null.
         */
        private double locationx;
        private double locationy;
        private String organizationname;
        private String organizationid;
        /**
         * A double at this level but an int in AdjcourseBean and CourseBean, so copying a nested
         * score up into this field widens exactly, while going the other way needs a cast that
         * drops the fraction and turns 4.7 into 4.
         */
        private double score;
        /**
         * A double here and in both nested beans, so a value such as 3.5 keeps its fraction at
         * every level.
         */
        private double staringcount;
        /**
         * An int in all three classes; like the other primitive fields it reads 0 when never set,
         * which cannot be told apart from a real 0.
         */
        private int synthesizescore;
        /**
         * Null until setCourse runs; it relates to adjcourse as described there.
         */
        private CourseBean course;


        /**
         * A separate copy from the teachername fields of AdjcourseBean and CourseBean; setting one
         * never updates the others.
         */
        private String teachername;
        private String levencn;
        private String headimg;
        private String mclasscode;
        private String mclassname;
        private String organizationaddress;
        /**
         * An int, unlike organizationname and organizationaddress, which are Strings, so an unset
         * value reads 0 rather than null.
         */
        private int organizationartype;
        private String organizationlogo;

        /**
         * place, platformtype and status are ints that default to 0, while platformname is a
         * String that defaults to null; nothing links a platformtype value to a platformname.
         */
        private int place;
        private String platformname;
        private int platformtype;
        /**
         * Only sclasscode is kept at this level; CourseBean alone adds a matching sclassname.
         */
        private String sclasscode;
        private int status;


        /**
         * Returns the field unchanged, so it is null when the row was never given a value, and
         * callers that display it must handle null.
         */
        public String getLevencn() {
            return levencn;
        }

        public void setLevencn(String levencn) {
            this.levencn = levencn;
        }

        public String getTeachername() {
            return teachername;
        }

        public void setTeachername(String teachername) {
            this.teachername = teachername;
        }

        public String getHeadimg() {
            return headimg;
        }

        public void setHeadimg(String headimg) {
            this.headimg = headimg;
        }

        /**
         * Returns the nested object by reference, so changes made through it are seen by every
         * holder of the same RowsBean.
         */
        public AdjcourseBean getAdjcourse() {
            return adjcourse;
        }

        /**
         * Stores the reference without copying, so giving the same AdjcourseBean to two rows makes
         * later edits visible in both.
         */
        public void setAdjcourse(AdjcourseBean adjcourse) {
            this.adjcourse = adjcourse;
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

        /**
         * May return null when setCourse was never called, so guard before chaining calls such as
         * getCourse().getName().
         */
        public CourseBean getCourse() {
            return course;
        }

        public void setCourse(CourseBean course) {
            this.course = course;
        }

        /**
         * Returns the int count with no null case; an unset row reads 0.
         */
        public int getEvaluationcount() {
            return evaluationcount;
        }

        public void setEvaluationcount(int evaluationcount) {
            this.evaluationcount = evaluationcount;
        }

        public String getHomeindexid() {
            return homeindexid;
        }

        public void setHomeindexid(String homeindexid) {
            this.homeindexid = homeindexid;
        }

        /**
         * RowsBean, AdjcourseBean and CourseBean each have their own lclasscode and lclassname,
         * and setting the row value leaves the nested ones as they were.
         */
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

        /**
         * Primitive double, so a row can never hold a missing location: an unset coordinate reads
         * 0.0, the same as a real 0.0.
         */
        public double getLocationx() {
            return locationx;
        }

        public void setLocationx(double locationx) {
            this.locationx = locationx;
        }

        public double getLocationy() {
            return locationy;
        }

        public void setLocationy(double locationy) {
            this.locationy = locationy;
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

        public String getOrganizationaddress() {
            return organizationaddress;
        }

        public void setOrganizationaddress(String organizationaddress) {
            this.organizationaddress = organizationaddress;
        }

        public int getOrganizationartype() {
            return organizationartype;
        }

        public void setOrganizationartype(int organizationartype) {
            this.organizationartype = organizationartype;
        }

        public String getOrganizationid() {
            return organizationid;
        }

        public void setOrganizationid(String organizationid) {
            this.organizationid = organizationid;
        }

        public String getOrganizationlogo() {
            return organizationlogo;
        }

        public void setOrganizationlogo(String organizationlogo) {
            this.organizationlogo = organizationlogo;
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

        public String getSclasscode() {
            return sclasscode;
        }

        public void setSclasscode(String sclasscode) {
            this.sclasscode = sclasscode;
        }

        public double getScore() {
            return score;
        }

        public void setScore(double score) {
            this.score = score;
        }

        public double getStaringcount() {
            return staringcount;
        }

        public void setStaringcount(double staringcount) {
            this.staringcount = staringcount;
        }

        /**
         * Returns the row's own status; CourseBean has a separate status field, and the two are
         * not linked.
         */
        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public int getSynthesizescore() {
            return synthesizescore;
        }

        public void setSynthesizescore(int synthesizescore) {
            this.synthesizescore = synthesizescore;
        }

        /**
         * Static nested record linked to a row through setAdjcourse; every field starts as null or
         * 0 and changes only through its own setter.
         */
        public static class AdjcourseBean {

            private String address;
            private String name;
            private String subtitle;
            private String image;
            private String teacherid;
            /**
             * String coordinates, unlike the double locationx and locationy of RowsBean; a null or
             * empty value stays as given, and nothing here parses it.
             */
            private String locationx;
            private String locationy;
            /**
             * An int here, while price below is a double and CourseBean keeps sellingprice as a
             * double; putting a double price into this field needs a cast that truncates, so 99.9
             * becomes 99.
             */
            private int sellingprice;
            /**
             * Spelling kept as is; CourseBean and HomePosterBean each have their own seqencing
             * field holding a separate value.
             */
            private int seqencing;
            private int activitystatus;
            private String adjcourseid;
            private String lclasscode;
            private String lclassname;
            private String organizationname;
            private String organizationid;

            private String teachername;
            private String teachertitle;

            /**
             * reservecount and reservationcount are two separate ints, so setting one leaves the
             * other at its previous value or 0.
             */
            private int reservecount;
            private int evaluationcount;

            private int synthesizescore;
            /**
             * The only fractional price in this class; maxprice and minprice are ints.
             */
            private double price;
            private int approvalstatus;
            private int feetype;
            private int browsecount;
            private double staringcount;
            /**
             * An int here, so a fractional score cannot be held, unlike the double score of
             * RowsBean.
             */
            private int score;
            private int savecount;
            private int learning;
            /**
             * No check keeps minprice at or below maxprice; either setter accepts any int, so a
             * minprice of 50 with a maxprice of 10 is stored as given.
             */
            private int maxprice;
            private int minprice;
            private int reservationcount;

            public String getTeachername() {
                return teachername;
            }

            public void setTeachername(String teachername) {
                this.teachername = teachername;
            }

            public String getTeachertitle() {
                return teachertitle;
            }

            public void setTeachertitle(String teachertitle) {
                this.teachertitle = teachertitle;
            }

            public int getApprovalstatus() {
                return approvalstatus;
            }

            public void setApprovalstatus(int approvalstatus) {
                this.approvalstatus = approvalstatus;
            }

            public int getBrowsecount() {
                return browsecount;
            }

            public void setBrowsecount(int browsecount) {
                this.browsecount = browsecount;
            }

            /**
             * Each of the three classes has its own evaluationcount, so reading this one says
             * nothing about the row's or the course's value.
             */
            public int getEvaluationcount() {
                return evaluationcount;
            }

            public void setEvaluationcount(int evaluationcount) {
                this.evaluationcount = evaluationcount;
            }

            public int getFeetype() {
                return feetype;
            }

            public void setFeetype(int feetype) {
                this.feetype = feetype;
            }

            public int getLearning() {
                return learning;
            }

            public void setLearning(int learning) {
                this.learning = learning;
            }

            public int getMaxprice() {
                return maxprice;
            }

            public void setMaxprice(int maxprice) {
                this.maxprice = maxprice;
            }

            public int getMinprice() {
                return minprice;
            }

            public void setMinprice(int minprice) {
                this.minprice = minprice;
            }

            /**
             * Reads only the value given to setReservationcount; getReservecount reads the other
             * counter.
             */
            public int getReservationcount() {
                return reservationcount;
            }

            public void setReservationcount(int reservationcount) {
                this.reservationcount = reservationcount;
            }

            /**
             * Returns the stored double as is, with no rounding applied, so 19.99 comes back as
             * 19.99 up to normal floating-point representation.
             */
            public double getPrice() {
                return price;
            }

            public void setPrice(double price) {
                this.price = price;
            }

            public double getStaringcount() {
                return staringcount;
            }

            public void setStaringcount(double staringcount) {
                this.staringcount = staringcount;
            }

            public int getSavecount() {
                return savecount;
            }

            public void setSavecount(int savecount) {
                this.savecount = savecount;
            }

            public int getScore() {
                return score;
            }

            public void setScore(int score) {
                this.score = score;
            }

            public int getSynthesizescore() {
                return synthesizescore;
            }

            public void setSynthesizescore(int synthesizescore) {
                this.synthesizescore = synthesizescore;
            }

            public int getReservecount() {
                return reservecount;
            }

            public void setReservecount(int reservecount) {
                this.reservecount = reservecount;
            }

            public String getAddress() {
                return address;
            }

            public void setAddress(String address) {
                this.address = address;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getSubtitle() {
                return subtitle;
            }

            public void setSubtitle(String subtitle) {
                this.subtitle = subtitle;
            }

            public String getImage() {
                return image;
            }

            public void setImage(String image) {
                this.image = image;
            }

            public String getTeacherid() {
                return teacherid;
            }

            public void setTeacherid(String teacherid) {
                this.teacherid = teacherid;
            }

            /**
             * Returns the raw String, which may be null or any text; converting it to a number is
             * left to the caller.
             */
            public String getLocationx() {
                return locationx;
            }

            public void setLocationx(String locationx) {
                this.locationx = locationx;
            }

            public String getLocationy() {
                return locationy;
            }

            public void setLocationy(String locationy) {
                this.locationy = locationy;
            }

            /**
             * Returns an int, while getPrice returns a double; adding the two promotes the int, so
             * getSellingprice() + getPrice() yields a double.
             */
            public int getSellingprice() {
                return sellingprice;
            }

            public void setSellingprice(int sellingprice) {
                this.sellingprice = sellingprice;
            }

            public int getSeqencing() {
                return seqencing;
            }

            public void setSeqencing(int seqencing) {
                this.seqencing = seqencing;
            }

            public int getActivitystatus() {
                return activitystatus;
            }

            public void setActivitystatus(int activitystatus) {
                this.activitystatus = activitystatus;
            }

            public String getAdjcourseid() {
                return adjcourseid;
            }

            public void setAdjcourseid(String adjcourseid) {
                this.adjcourseid = adjcourseid;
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

            public String getOrganizationname() {
                return organizationname;
            }

            public void setOrganizationname(String organizationname) {
                this.organizationname = organizationname;
            }

            public String getOrganizationid() {
                return organizationid;
            }

            public void setOrganizationid(String organizationid) {
                this.organizationid = organizationid;
            }
        }

        /**
         * Static nested record linked to a row through setCourse; it has the most fields of the
         * three classes and, like the others, no logic beyond get and set.
         */
        public static class CourseBean {

            private String name;
            private String profile;
            private String image;
            private int minprice;
            private int maxprice;
            /**
             * A double here but an int in AdjcourseBean, so a value such as 12.5 survives in this
             * class but not in the other.
             */
            private double sellingprice;
            private int seqencing;
            private String organizationname;
            private String subtitle;
            private int likescount;
            private int evaluationcount;
            private int salecount;
            private int savecount;
            /**
             * taxpercent and royaltypercent are ints, so only whole values are stored; a value
             * computed as 12.5 must be rounded or cast before setting, and a cast turns it into
             * 12.
             */
            private int taxpercent;
            private int royaltypercent;
            private String teachername;
            private int score;
            private String teacherid;
            private String shareicon;
            private String sharetitle;
            private int sharecount;
            private String courseid;
            private String lclasscode;
            private String lclassname;
            /**
             * An int, unlike the String id fields around it, so an unset value reads 0.
             */
            private int regions;
            private String organizationid;


            private String approvalbyname;
            private int approvalstatus;
            /**
             * chaptercount, lessoncount, publishlessonnum and videocount are independent ints;
             * nothing keeps any order between them, and each setter stores its value alone.
             */
            private int chaptercount;
            private int charges;
            private int coursetype;
            private String createdbyname;
            private int languages;
            private String lastmodifiedbyname;
            private int lessoncount;
            /**
             * level is an int and levelname a String, set by separate calls, so changing level
             * does not update levelname.
             */
            private int level;
            private String levelname;
            private String mclasscode;
            private String mclassname;
            private int publishlessonnum;
            private String searchkey;
            private String sclasscode;
            private String sclassname;

            private double staringcount;
            private int status;
            private int synthesizescore;
            private int videocount;
            /**
             * The accessors use the same spelling, getWatchcout and setWatchcout, so a search for
             * a corrected spelling will not find them.
             */
            private int watchcout;
            private String signature;

            public int getWatchcout() {
                return watchcout;
            }

            public void setWatchcout(int watchcout) {
                this.watchcout = watchcout;
            }

            public double getStaringcount() {
                return staringcount;
            }

            public void setStaringcount(double staringcount) {
                this.staringcount = staringcount;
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

            public String getSearchkey() {
                return searchkey;
            }

            public void setSearchkey(String searchkey) {
                this.searchkey = searchkey;
            }

            /**
             * Returns publishlessonnum exactly as set; no comparison with getLessoncount is made.
             */
            public int getPublishlessonnum() {
                return publishlessonnum;
            }

            public void setPublishlessonnum(int publishlessonnum) {
                this.publishlessonnum = publishlessonnum;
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

            public int getLessoncount() {
                return lessoncount;
            }

            public void setLessoncount(int lessoncount) {
                this.lessoncount = lessoncount;
            }

            public String getLastmodifiedbyname() {
                return lastmodifiedbyname;
            }

            public void setLastmodifiedbyname(String lastmodifiedbyname) {
                this.lastmodifiedbyname = lastmodifiedbyname;
            }

            public int getLanguages() {
                return languages;
            }

            public void setLanguages(int languages) {
                this.languages = languages;
            }

            public String getCreatedbyname() {
                return createdbyname;
            }

            public void setCreatedbyname(String createdbyname) {
                this.createdbyname = createdbyname;
            }

            public int getCoursetype() {
                return coursetype;
            }

            public void setCoursetype(int coursetype) {
                this.coursetype = coursetype;
            }

            public int getCharges() {
                return charges;
            }

            public void setCharges(int charges) {
                this.charges = charges;
            }

            public int getChaptercount() {
                return chaptercount;
            }

            public void setChaptercount(int chaptercount) {
                this.chaptercount = chaptercount;
            }

            public int getApprovalstatus() {
                return approvalstatus;
            }

            public void setApprovalstatus(int approvalstatus) {
                this.approvalstatus = approvalstatus;
            }

            public String getApprovalbyname() {
                return approvalbyname;
            }

            public void setApprovalbyname(String approvalbyname) {
                this.approvalbyname = approvalbyname;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public int getVideocount() {
                return videocount;
            }

            public void setVideocount(int videocount) {
                this.videocount = videocount;
            }

            /**
             * Returns the stored signature String without checking or changing it; it is null when
             * never set.
             */
            public String getSignature() {
                return signature;
            }

            public void setSignature(String signature) {
                this.signature = signature;
            }

            public int getSynthesizescore() {
                return synthesizescore;
            }

            public void setSynthesizescore(int synthesizescore) {
                this.synthesizescore = synthesizescore;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getProfile() {
                return profile;
            }

            public void setProfile(String profile) {
                this.profile = profile;
            }

            public String getImage() {
                return image;
            }

            public void setImage(String image) {
                this.image = image;
            }

            public int getMinprice() {
                return minprice;
            }

            public void setMinprice(int minprice) {
                this.minprice = minprice;
            }

            public int getMaxprice() {
                return maxprice;
            }

            public void setMaxprice(int maxprice) {
                this.maxprice = maxprice;
            }

            /**
             * Returns a double, while AdjcourseBean.getSellingprice returns an int, so the same
             * selling price can carry a fraction in one class and not in the other.
             */
            public double getSellingprice() {
                return sellingprice;
            }

            public void setSellingprice(double sellingprice) {
                this.sellingprice = sellingprice;
            }

            public int getSeqencing() {
                return seqencing;
            }

            public void setSeqencing(int seqencing) {
                this.seqencing = seqencing;
            }

            public String getOrganizationname() {
                return organizationname;
            }

            public void setOrganizationname(String organizationname) {
                this.organizationname = organizationname;
            }

            public String getSubtitle() {
                return subtitle;
            }

            public void setSubtitle(String subtitle) {
                this.subtitle = subtitle;
            }

            public int getLikescount() {
                return likescount;
            }

            public void setLikescount(int likescount) {
                this.likescount = likescount;
            }

            public int getEvaluationcount() {
                return evaluationcount;
            }

            public void setEvaluationcount(int evaluationcount) {
                this.evaluationcount = evaluationcount;
            }

            public int getSalecount() {
                return salecount;
            }

            public void setSalecount(int salecount) {
                this.salecount = salecount;
            }

            public int getSavecount() {
                return savecount;
            }

            public void setSavecount(int savecount) {
                this.savecount = savecount;
            }

            public int getTaxpercent() {
                return taxpercent;
            }

            public void setTaxpercent(int taxpercent) {
                this.taxpercent = taxpercent;
            }

            public int getRoyaltypercent() {
                return royaltypercent;
            }

            public void setRoyaltypercent(int royaltypercent) {
                this.royaltypercent = royaltypercent;
            }

            public String getTeachername() {
                return teachername;
            }

            public void setTeachername(String teachername) {
                this.teachername = teachername;
            }

            /**
             * Returns an int, while the enclosing row's getScore returns a double, so assigning
             * the row value here needs a narrowing cast.
             */
            public int getScore() {
                return score;
            }

            public void setScore(int score) {
                this.score = score;
            }

            public String getTeacherid() {
                return teacherid;
            }

            public void setTeacherid(String teacherid) {
                this.teacherid = teacherid;
            }

            public String getShareicon() {
                return shareicon;
            }

            public void setShareicon(String shareicon) {
                this.shareicon = shareicon;
            }

            public String getSharetitle() {
                return sharetitle;
            }

            public void setSharetitle(String sharetitle) {
                this.sharetitle = sharetitle;
            }

            public int getSharecount() {
                return sharecount;
            }

            public void setSharecount(int sharecount) {
                this.sharecount = sharecount;
            }

            public String getCourseid() {
                return courseid;
            }

            public void setCourseid(String courseid) {
                this.courseid = courseid;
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

            /**
             * Returns the int regions value, which is 0 when never set.
             */
            public int getRegions() {
                return regions;
            }

            public void setRegions(int regions) {
                this.regions = regions;
            }

            /**
             * The last accessor pair; like every other one in this class it reads or writes a
             * single field with no side effects.
             */
            public String getOrganizationid() {
                return organizationid;
            }

            public void setOrganizationid(String organizationid) {
                this.organizationid = organizationid;
            }
        }
    }
}
