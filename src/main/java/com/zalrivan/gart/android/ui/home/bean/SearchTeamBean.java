/*
 * Holds one page of team search results as plain data: a total count plus a list of RowsBean rows,
 * where each row carries a team's text, contact, location and counter fields along with two nested
 * course lists, AdjcoursesBean and CourseDTOsBean. Nothing here computes or validates anything.
 * Each getter returns its stored field and each setter overwrites it, so every value comes from
 * whatever code fills the object. The three nested classes are static and Serializable, so a row
 * and its course entries can be created, passed or stored on their own, apart from the outer
 * result. Fields left unset keep Java defaults: null for strings and lists, zero for numbers.
 */
package com.zalrivan.gart.android.ui.home.bean;

import com.zalrivan.gart.android.base.bean.BaseBean;

import java.io.Serializable;
import java.util.List;

/**
 * Adds only total and rows to what BaseBean provides. This class does not itself declare
 * Serializable, so whether a whole result can be serialized depends on BaseBean, while a RowsBean
 * can be serialized by itself.
 */
public class SearchTeamBean extends BaseBean {
    /**
     * total is a separate number from rows. Nothing in this class sets it from rows.size() or
     * checks the two against each other, so a bean holding 10 rows can still report a total of 57.
     */
    private int total;
    /**
     * rows stays null until setRows runs, so code that iterates it has to handle null as well as
     * an empty list.
     */
    private List<RowsBean> rows;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * Returns the stored list itself, not a copy, so adding or removing rows through the returned
     * list changes this bean's contents.
     */
    public List<RowsBean> getRows() {
        return rows;
    }

    /**
     * Keeps the caller's list reference, so later changes the caller makes to that list show up
     * through getRows. Passing null leaves the bean with no rows at all.
     */
    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    /**
     * One team entry. Being static, it needs no SearchTeamBean instance to exist. Being
     * Serializable, default Java serialization writes every field, including adjcourses and
     * courseDTOs, whose element classes are Serializable too; the List implementations handed to
     * the setters must also be serializable for that to succeed. No serialVersionUID is declared,
     * so the runtime derives one from the class shape. Adding, removing or retyping a field
     * therefore produces a new value that no longer matches rows serialized before the change.
     */
    public static class RowsBean implements Serializable {


        /**
         * address : string
         * artype : 0
         * businesshours : string
         * city : string
         * contacts : string
         * contactsphone : string
         * contactsrolecn : string
         * createdbyname : string
         * evaluationcount : 0
         * fanscount : 0
         * image : string
         * lastmodifiedbyname : string
         * locationx : 0
         * locationy : 0
         * logo : string
         * membernumber : 0
         * name : string
         * popularity : 0
         * prioritization : 0
         * profile : string
         * staringcount : 0
         * status : 0
         * teaminfoid : string
         * tearmtype : 0
         * worksnumber : 0
         */



        private String address;
        /**
         * artype is stored as a bare int code. No constants or checks in this class limit it to
         * particular values; the same holds for status and tearmtype.
         */
        private int artype;
        private String businesshours;
        private String city;
        private String contacts;
        private String contactsphone;
        private String contactsrolecn;
        private String createdbyname;
        private int evaluationcount;
        private int fanscount;
        private String image;
        private String lastmodifiedbyname;
        /**
         * locationx and locationy are doubles even though the sample listing above shows them as
         * 0, so a value such as 31.23 keeps its decimals. Unset, they read 0.0, which cannot be
         * told apart from a coordinate that really is zero.
         */
        private double locationx;
        private double locationy;
        private String logo;
        private int membernumber;
        private String name;
        private int popularity;
        /**
         * prioritization and staringcount are doubles while the other counters are ints, so a
         * value like 4.5 survives here but would be cut to 4 if it were moved into an int field.
         */
        private double prioritization;
        /**
         * adjcourses holds AdjcoursesBean entries and courseDTOs holds CourseDTOsBean entries. The
         * two lists are independent, and nothing links an entry in one to an entry in the other.
         */
        private List<AdjcoursesBean> adjcourses;
        private String profile;
        private double staringcount;
        private int status;
        /**
         * teaminfoid is a String, so comparing two identifiers must use equals rather than ==.
         */
        private String teaminfoid;
        private int tearmtype;
        private int worksnumber;
        /**
         * courseDTOs, like adjcourses, is null until its setter runs.
         */
        private List<CourseDTOsBean> courseDTOs;
        /**
         * Returns the list field itself, so edits made through it change this row.
         */
        public List<AdjcoursesBean> getAdjcourses() {
            return adjcourses;
        }

        public void setAdjcourses(List<AdjcoursesBean> adjcourses) {
            this.adjcourses = adjcourses;
        }

        /**
         * Carries only a name, a teacher name and a price. Since it is static and Serializable,
         * its entries are written along with their RowsBean when the row is serialized.
         */
        public static class AdjcoursesBean implements Serializable {
            /**
             * name : string
             * price : 0
             * teachername : string
             */

            private double price;
            private String name;
            private String teachername;

            /**
             * Returns price as a double, so a value like 99.9 keeps its fraction. Any rounding or
             * formatting for display is left to the caller.
             */
            public double getPrice() {
                return price;
            }

            public void setPrice(double price) {
                this.price = price;
            }

            public String getTeachername() {
                return teachername;
            }

            public void setTeachername(String teachername) {
                this.teachername = teachername;
            }


            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

        }

        /**
         * The RowsBean accessors from here on are plain pass-throughs. Each getter returns its
         * field and each setter overwrites it without checks, so an empty string, a null or a
         * negative count is stored exactly as given.
         */
        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public int getArtype() {
            return artype;
        }

        public void setArtype(int artype) {
            this.artype = artype;
        }

        public String getBusinesshours() {
            return businesshours;
        }

        public void setBusinesshours(String businesshours) {
            this.businesshours = businesshours;
        }

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public String getContacts() {
            return contacts;
        }

        public void setContacts(String contacts) {
            this.contacts = contacts;
        }

        public String getContactsphone() {
            return contactsphone;
        }

        public void setContactsphone(String contactsphone) {
            this.contactsphone = contactsphone;
        }

        public String getContactsrolecn() {
            return contactsrolecn;
        }

        public void setContactsrolecn(String contactsrolecn) {
            this.contactsrolecn = contactsrolecn;
        }

        public String getCreatedbyname() {
            return createdbyname;
        }

        public void setCreatedbyname(String createdbyname) {
            this.createdbyname = createdbyname;
        }

        /**
         * RowsBean's evaluationcount is its own field. CourseDTOsBean declares one with the same
         * name, and setting one never changes the other; the same goes for createdbyname, image,
         * lastmodifiedbyname, staringcount and status.
         */
        public int getEvaluationcount() {
            return evaluationcount;
        }

        public void setEvaluationcount(int evaluationcount) {
            this.evaluationcount = evaluationcount;
        }

        public int getFanscount() {
            return fanscount;
        }

        public void setFanscount(int fanscount) {
            this.fanscount = fanscount;
        }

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

        /**
         * Returns the coordinate exactly as set. No range check is applied on either the read or
         * the write.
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

        public String getLogo() {
            return logo;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }

        public int getMembernumber() {
            return membernumber;
        }

        public void setMembernumber(int membernumber) {
            this.membernumber = membernumber;
        }

        /**
         * Returns the row's own name. AdjcoursesBean and CourseDTOsBean each have a separate name
         * field with their own getters, and CourseDTOsBean also has a teamname.
         */
        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getPopularity() {
            return popularity;
        }

        public void setPopularity(int popularity) {
            this.popularity = popularity;
        }

        public double getPrioritization() {
            return prioritization;
        }

        public void setPrioritization(double prioritization) {
            this.prioritization = prioritization;
        }

        public String getProfile() {
            return profile;
        }

        public void setProfile(String profile) {
            this.profile = profile;
        }

        public double getStaringcount() {
            return staringcount;
        }

        public void setStaringcount(double staringcount) {
            this.staringcount = staringcount;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        /**
         * Returns the row identifier string, or null if it was never set.
         */
        public String getTeaminfoid() {
            return teaminfoid;
        }

        public void setTeaminfoid(String teaminfoid) {
            this.teaminfoid = teaminfoid;
        }

        /**
         * The getter and setter keep the field's exact spelling, tearmtype, so a rename has to
         * change all three together.
         */
        public int getTearmtype() {
            return tearmtype;
        }

        public void setTearmtype(int tearmtype) {
            this.tearmtype = tearmtype;
        }

        public int getWorksnumber() {
            return worksnumber;
        }

        public void setWorksnumber(int worksnumber) {
            this.worksnumber = worksnumber;
        }

        /**
         * Returns the stored course list itself, so changes made through it affect this row.
         */
        public List<CourseDTOsBean> getCourseDTOs() {
            return courseDTOs;
        }

        /**
         * Stores the reference as given. Null is accepted and leaves the row with no course list.
         */
        public void setCourseDTOs(List<CourseDTOsBean> courseDTOs) {
            this.courseDTOs = courseDTOs;
        }

        /**
         * One course entry inside a team row, with its own price fields, counters, classification
         * codes and share fields. It is static and Serializable like its siblings and holds no
         * reference back to the RowsBean that contains it.
         */
        public static class CourseDTOsBean implements Serializable {

            /**
             * approvalbyname : string
             * approvalstatus : 0
             * chaptercount : 0
             * charges : 0
             * comprehensiveScore : 0
             * courseid : string
             * coursetype : 0
             * createdbyname : string
             * evaluationcount : 0
             * feetype : 0
             * image : string
             * languages : 0
             * lastmodifiedbyname : string
             * lclasscode : string
             * lclassname : string
             * lessoncount : 0
             * level : 0
             * likescount : 0
             * maxprice : 0
             * mclasscode : string
             * mclassname : string
             * minprice : 0
             * name : string
             * organizationid : string
             * organizationname : string
             * price : 0
             * publishlessonnum : 0
             * regions : 0
             * royaltypercent : 0
             * salecount : 0
             * savecount : 0
             * sclasscode : string
             * sclassname : string
             * searchkey : string
             * seqencing : 0
             * sharecount : 0
             * signature : string
             * staringcount : 0
             * status : 0
             * subtitle : string
             * taxpercent : 0
             * teacherid : string
             * teachername : string
             * title : string
             * videocount : 0
             * watchcout : 0
             */

            private double sellingprice;

            /**
             * sellingprice is declared ahead of the other fields but behaves the same way: a
             * double that stays 0.0 until it is set.
             */
            public double getSellingprice() {
                return sellingprice;
            }

            public void setSellingprice(double sellingprice) {
                this.sellingprice = sellingprice;
            }

            private String approvalbyname;
            private int approvalstatus;
            private int chaptercount;
            /**
             * charges is an int while price, minprice, maxprice and sellingprice are doubles, so
             * whole-number and fractional amounts sit in different types within one course.
             */
            private int charges;
            /**
             * comprehensiveScore is the only camel-case field here. Its getter and setter use the
             * same spelling.
             */
            private double comprehensiveScore;
            private String courseid;
            private int coursetype;
            private String createdbyname;
            private int evaluationcount;
            private int feetype;
            private String image;
            private int languages;

            private String lastmodifiedbyname;
            private String lclasscode;
            private String lclassname;
            private int lessoncount;
            /**
             * level holds a numeric code and levelname a separate string. Neither is derived from
             * the other, so setting level leaves levelname unchanged.
             */
            private int level;
            private String levelname;
            private int likescount;
            /**
             * live, notice, qrcodeimg, shareicon and sharetitle have no entry in the sample
             * listing above. They are plain strings like the rest.
             */
            private String live;
            /**
             * maxprice and minprice are stored independently of price. No code here keeps minprice
             * at or below maxprice, so setting minprice to 50 and maxprice to 20 is accepted as it
             * stands.
             */
            private double maxprice;
            private String mclasscode;
            private String mclassname;
            private double minprice;
            private String name;
            private String notice;
            private String organizationid;
            private String organizationname;
            private double price;
            private int publishlessonnum;
            private String qrcodeimg;


            private int regions;
            /**
             * royaltypercent and taxpercent are ints, so a rate like 12.5 cannot be held. Only
             * whole numbers are stored.
             */
            private int royaltypercent;
            private int salecount;
            private int savecount;
            private String sclasscode;
            private String sclassname;
            private String searchkey;
            private int seqencing;
            private int sharecount;
            private String shareicon;
            private String sharetitle;
            private String signature;
            private double staringcount;
            private int status;
            private String subtitle;

            private int taxpercent;
            private String teacherid;
            private String teachername;
            private String title;
            private int videocount;
            /**
             * watchcout and seqencing keep their spelling in their accessors too, such as
             * getWatchcout and setSeqencing, so a rename has to touch the field and both methods.
             */
            private int watchcout;

            /**
             * Each CourseDTOsBean accessor simply returns or overwrites its field with no
             * validation. Any value read back is the last one set, or the Java default.
             */
            public String getApprovalbyname() {
                return approvalbyname;
            }

            public void setApprovalbyname(String approvalbyname) {
                this.approvalbyname = approvalbyname;
            }

            public int getApprovalstatus() {
                return approvalstatus;
            }

            public void setApprovalstatus(int approvalstatus) {
                this.approvalstatus = approvalstatus;
            }

            public int getChaptercount() {
                return chaptercount;
            }

            public void setChaptercount(int chaptercount) {
                this.chaptercount = chaptercount;
            }

            public int getCharges() {
                return charges;
            }

            public void setCharges(int charges) {
                this.charges = charges;
            }

            public double getComprehensiveScore() {
                return comprehensiveScore;
            }

            public void setComprehensiveScore(double comprehensiveScore) {
                this.comprehensiveScore = comprehensiveScore;
            }

            public String getCourseid() {
                return courseid;
            }

            public void setCourseid(String courseid) {
                this.courseid = courseid;
            }

            public int getCoursetype() {
                return coursetype;
            }

            public void setCoursetype(int coursetype) {
                this.coursetype = coursetype;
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

            public int getFeetype() {
                return feetype;
            }

            public void setFeetype(int feetype) {
                this.feetype = feetype;
            }

            public String getImage() {
                return image;
            }

            public void setImage(String image) {
                this.image = image;
            }

            public int getLanguages() {
                return languages;
            }

            public void setLanguages(int languages) {
                this.languages = languages;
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

            public int getLessoncount() {
                return lessoncount;
            }

            public void setLessoncount(int lessoncount) {
                this.lessoncount = lessoncount;
            }

            /**
             * Returns the numeric level only. The matching text is read through getLevelname.
             */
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

            public int getLikescount() {
                return likescount;
            }

            public void setLikescount(int likescount) {
                this.likescount = likescount;
            }

            /**
             * Returns maxprice as set. It is not computed from price or minprice.
             */
            public double getMaxprice() {
                return maxprice;
            }

            public void setMaxprice(double maxprice) {
                this.maxprice = maxprice;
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

            public double getMinprice() {
                return minprice;
            }

            public void setMinprice(double minprice) {
                this.minprice = minprice;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getOrganizationid() {
                return organizationid;
            }

            public void setOrganizationid(String organizationid) {
                this.organizationid = organizationid;
            }

            public String getOrganizationname() {
                return organizationname;
            }

            public void setOrganizationname(String organizationname) {
                this.organizationname = organizationname;
            }

            /**
             * price is independent of sellingprice, so a change to one is never reflected when
             * reading the other.
             */
            public double getPrice() {
                return price;
            }

            public void setPrice(double price) {
                this.price = price;
            }

            public int getPublishlessonnum() {
                return publishlessonnum;
            }

            public void setPublishlessonnum(int publishlessonnum) {
                this.publishlessonnum = publishlessonnum;
            }

            public int getRegions() {
                return regions;
            }

            public void setRegions(int regions) {
                this.regions = regions;
            }

            public int getRoyaltypercent() {
                return royaltypercent;
            }

            public void setRoyaltypercent(int royaltypercent) {
                this.royaltypercent = royaltypercent;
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

            public int getSeqencing() {
                return seqencing;
            }

            public void setSeqencing(int seqencing) {
                this.seqencing = seqencing;
            }

            public int getSharecount() {
                return sharecount;
            }

            public void setSharecount(int sharecount) {
                this.sharecount = sharecount;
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

            public String getSignature() {
                return signature;
            }

            public void setSignature(String signature) {
                this.signature = signature;
            }

            /**
             * This staringcount is a double like RowsBean's, but the two are separate fields on
             * separate objects.
             */
            public double getStaringcount() {
                return staringcount;
            }

            public void setStaringcount(double staringcount) {
                this.staringcount = staringcount;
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

            public int getTaxpercent() {
                return taxpercent;
            }

            public void setTaxpercent(int taxpercent) {
                this.taxpercent = taxpercent;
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

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public int getVideocount() {
                return videocount;
            }

            public void setVideocount(int videocount) {
                this.videocount = videocount;
            }

            public int getWatchcout() {
                return watchcout;
            }

            public void setWatchcout(int watchcout) {
                this.watchcout = watchcout;
            }

            /**
             * The live, notice and qrcodeimg accessors are placed after the others but work the
             * same way, returning null until set.
             */
            public String getLive() {
                return live;
            }

            public void setLive(String live) {
                this.live = live;
            }

            public String getNotice() {
                return notice;
            }

            public void setNotice(String notice) {
                this.notice = notice;
            }

            public String getQrcodeimg() {
                return qrcodeimg;
            }

            public void setQrcodeimg(String qrcodeimg) {
                this.qrcodeimg = qrcodeimg;
            }
            /**
             * teamname is declared last and is separate from the row's own name. Setting a
             * course's teamname does not update RowsBean.name, so the two can differ.
             */
            private String teamname;

            /**
             * Returns this course's own team name string, or null until setTeamname runs.
             */
            public String getTeamname() {
                return teamname;
            }

            public void setTeamname(String teamname) {
                this.teamname = teamname;
            }
        }
    }
}
