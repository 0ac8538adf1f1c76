/*
 * Holds one page of organization records: a total count and a list of RowsDTO rows, each row
 * carrying its own list of CourseDTOsBean course entries. All three classes are plain field
 * holders. Getters return the stored value or reference, and setters store the argument unchanged,
 * with no validation, copying or derived values. Nothing links total to the size of rows, and
 * every field keeps its Java default (0, 0.0 or null) until its setter runs. The nested classes
 * are static and declare Serializable, so a row or a course can be handled or serialized without
 * the outer bean.
 */
package com.zalrivan.gart.android.ui.home.organization.bean;

import com.zalrivan.gart.android.base.bean.BaseBean;

import java.io.Serializable;
import java.util.List;

/**
 * Extends BaseBean. The page data declared here lives only in total and rows, and unlike its
 * nested classes this outer class does not itself declare Serializable.
 */
public class OrganizationBean extends BaseBean {

        /**
         * A count kept apart from rows: nothing compares it with rows.size(), so a bean can hold
         * total 25 with a list of 10 rows, or total 0 with a non-empty list.
         */
        private int total;
        /**
         * Null until setRows is called, so callers that iterate it must check for null rather than
         * expect an empty list.
         */
        private List<RowsDTO> rows;

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        /**
         * Returns the stored list itself, not a copy, so adding or removing through the result
         * changes what every other holder of this bean sees.
         */
        public List<RowsDTO> getRows() {
            return rows;
        }

        /**
         * Stores the caller's list by reference, so later changes the caller makes to that list
         * show up here; passing null puts the field back to its default.
         */
        public void setRows(List<RowsDTO> rows) {
            this.rows = rows;
        }

        /**
         * One organization entry in the page. As a static nested class it holds no hidden
         * reference to the enclosing bean, so it can be passed or serialized by itself.
         */
        public static class RowsDTO implements Serializable {

            private int status;
            private String name;
            /**
             * Field spellings are kept as they stand, and no annotation names them otherwise, so
             * renaming this field or its accessors changes the property name that any reflection-
             * or name-based mapping would look for.
             */
            private int tearmtype;
            private String city;
            private int artype;
            private String teaminfoid;
            private String image;
            private String profile;
            /**
             * Coordinates are held as text, not numbers. A caller that needs a numeric value must
             * parse locationx and locationy itself and handle null or malformed strings, since
             * nothing here checks them.
             */
            private String locationx;
            private String locationy;
            private String contactsrolecn;
            private String logo;
            private String contacts;
            private String contactsphone;
            /**
             * Stored as a double with no rounding or range check; it reads as 0.0 until set.
             */
            private double prioritization;
            private String address;
            private String businesshours;
            private String createdbyname;
            /**
             * The int counters from here down are plain values with no range check: a negative
             * value such as -3 is stored and returned as is, and each reads as 0 until set.
             */
            private int membernumber;
            private int popularity;
            private int worksnumber;
            /**
             * A double, unlike the int counters around it, so a fractional value such as 4.5 is
             * kept exactly as given.
             */
            private double staringcount;
            private int fanscount;
            private int evaluationcount;
            /**
             * The course list for this row. It is null until set and, like rows, is shared by
             * reference rather than copied. Java serialization of a row also needs the list's
             * runtime class to be serializable.
             */
            private List<CourseDTOsBean> courseDTOs;
            private String lastmodifiedbyname;


            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public int getTearmtype() {
                return tearmtype;
            }

            public void setTearmtype(int tearmtype) {
                this.tearmtype = tearmtype;
            }

            public String getCity() {
                return city;
            }

            public void setCity(String city) {
                this.city = city;
            }

            public int getArtype() {
                return artype;
            }

            public void setArtype(int artype) {
                this.artype = artype;
            }

            public String getTeaminfoid() {
                return teaminfoid;
            }

            public void setTeaminfoid(String teaminfoid) {
                this.teaminfoid = teaminfoid;
            }

            public String getImage() {
                return image;
            }

            public void setImage(String image) {
                this.image = image;
            }

            public String getProfile() {
                return profile;
            }

            public void setProfile(String profile) {
                this.profile = profile;
            }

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

            public String getContactsrolecn() {
                return contactsrolecn;
            }

            public void setContactsrolecn(String contactsrolecn) {
                this.contactsrolecn = contactsrolecn;
            }

            public String getLogo() {
                return logo;
            }

            public void setLogo(String logo) {
                this.logo = logo;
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

            /**
             * Returns the raw double, so any display formatting or rounding is left to the caller.
             */
            public double getPrioritization() {
                return prioritization;
            }

            public void setPrioritization(double prioritization) {
                this.prioritization = prioritization;
            }

            public String getAddress() {
                return address;
            }

            public void setAddress(String address) {
                this.address = address;
            }

            public String getBusinesshours() {
                return businesshours;
            }

            public void setBusinesshours(String businesshours) {
                this.businesshours = businesshours;
            }



            public int getMembernumber() {
                return membernumber;
            }

            public void setMembernumber(int membernumber) {
                this.membernumber = membernumber;
            }

            public int getPopularity() {
                return popularity;
            }

            public void setPopularity(int popularity) {
                this.popularity = popularity;
            }

            public int getWorksnumber() {
                return worksnumber;
            }

            public void setWorksnumber(int worksnumber) {
                this.worksnumber = worksnumber;
            }

            public double getStaringcount() {
                return staringcount;
            }

            public void setStaringcount(double staringcount) {
                this.staringcount = staringcount;
            }

            public int getFanscount() {
                return fanscount;
            }

            public void setFanscount(int fanscount) {
                this.fanscount = fanscount;
            }

            public int getEvaluationcount() {
                return evaluationcount;
            }

            public void setEvaluationcount(int evaluationcount) {
                this.evaluationcount = evaluationcount;
            }

            /**
             * Returns the same list object that setCourseDTOs stored, so code that edits the
             * returned list edits this row's courses.
             */
            public List<CourseDTOsBean> getCourseDTOs() {
                return courseDTOs;
            }

            /**
             * Neither copies nor null-checks the argument, and a later call replaces the whole
             * list rather than merging into it.
             */
            public void setCourseDTOs(List<CourseDTOsBean> courseDTOs) {
                this.courseDTOs = courseDTOs;
            }

            public String getCreatedbyname() {
                return createdbyname;
            }

            public void setCreatedbyname(String createdbyname) {
                this.createdbyname = createdbyname;
            }

            public String getLastmodifiedbyname() {
                return lastmodifiedbyname;
            }

            public void setLastmodifiedbyname(String lastmodifiedbyname) {
                this.lastmodifiedbyname = lastmodifiedbyname;
            }

            /**
             * One course entry inside a row's list. It is a static nested class, so it carries no
             * link back to its RowsDTO or the outer bean, and only the list that holds it tells
             * which row it belongs to.
             */
            public static class CourseDTOsBean implements Serializable  {

                private String courseid;
                private int coursetype;
                /**
                 * Holds the owning organization's id and name as plain text. Nothing checks them
                 * against the teaminfoid or name of the row whose list holds this course.
                 */
                private String organizationid;
                private String organizationname;
                private int seqencing;
                /**
                 * Three code/name pairs follow, and each code and its name are set separately, so
                 * nothing keeps a code in step with its name.
                 */
                private String mclasscode;
                private String mclassname;
                private String sclasscode;
                private String sclassname;
                private String lclasscode;
                private String lclassname;
                private String teacherid;
                private String teachername;
                private String title;
                private String subtitle;
                private String name;
                /**
                 * price and sellingprice are independent doubles: setting one never changes the
                 * other, and nothing orders them, so 80.0 and 99.0 are both kept as given in
                 * either field.
                 */
                private double price;
                private double sellingprice;
                private String image;
                private String signature;
                private int level;
                private String levelname;
                /**
                 * Whole-number percentages with no range check: 150 or -5 is stored unchanged, and
                 * any division by 100 is left to callers.
                 */
                private int royaltypercent;
                private int taxpercent;
                /**
                 * lessoncount and publishlessonnum are set separately, so nothing keeps the
                 * published number at or below the total.
                 */
                private int lessoncount;
                private int publishlessonnum;
                private int watchcout;
                private int chaptercount;
                private int videocount;
                private String shareicon;
                private String sharetitle;
                private int sharecount;
                private int savecount;
                private int likescount;
                private int salecount;
                private int languages;
                private int regions;
                private String approvalbyname;
                private int approvalstatus;
                /**
                 * A double like the row's field of the same name, but the course value and the row
                 * value are separate fields and are never synced.
                 */
                private double staringcount;
                private int status;
                private int feetype;
                /**
                 * The only camel-case field in this class; its accessors follow it as
                 * getComprehensiveScore and setComprehensiveScore.
                 */
                private double comprehensiveScore;
                private String searchkey;
                private String notice;
                private int evaluationcount;
                private int charges;
                /**
                 * minprice and maxprice are stored independently and are not derived from price,
                 * so a bean may hold minprice 50.0 with maxprice 20.0.
                 */
                private double minprice;
                private double maxprice;
                /**
                 * Kept as a String rather than a flag, so it holds whatever text was set, or null
                 * by default.
                 */
                private String live;
                private String qrcodeimg;
                private String createdbyname;
                private String lastmodifiedbyname;
                private String teamname;//团队名称

                /**
                 * Returns the stored selling price exactly. No discount or tax is applied here,
                 * even though taxpercent is a field of the same bean.
                 */
                public double getSellingprice() {
                    return sellingprice;
                }

                public void setSellingprice(double sellingprice) {
                    this.sellingprice = sellingprice;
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

                public int getSeqencing() {
                    return seqencing;
                }

                public void setSeqencing(int seqencing) {
                    this.seqencing = seqencing;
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

                public String getSubtitle() {
                    return subtitle;
                }

                public void setSubtitle(String subtitle) {
                    this.subtitle = subtitle;
                }

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                /**
                 * Returns the stored price, which is not compared with or derived from
                 * sellingprice, minprice or maxprice.
                 */
                public double getPrice() {
                    return price;
                }

                public void setPrice(double price) {
                    this.price = price;
                }



                public String getImage() {
                    return image;
                }

                public void setImage(String image) {
                    this.image = image;
                }

                public String getSignature() {
                    return signature;
                }

                public void setSignature(String signature) {
                    this.signature = signature;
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

                public int getRoyaltypercent() {
                    return royaltypercent;
                }

                public void setRoyaltypercent(int royaltypercent) {
                    this.royaltypercent = royaltypercent;
                }

                public int getTaxpercent() {
                    return taxpercent;
                }

                public void setTaxpercent(int taxpercent) {
                    this.taxpercent = taxpercent;
                }

                public int getLessoncount() {
                    return lessoncount;
                }

                public void setLessoncount(int lessoncount) {
                    this.lessoncount = lessoncount;
                }

                public int getPublishlessonnum() {
                    return publishlessonnum;
                }

                public void setPublishlessonnum(int publishlessonnum) {
                    this.publishlessonnum = publishlessonnum;
                }

                /**
                 * Accessor names keep the field's spelling, so getWatchcout and setWatchcout are
                 * the names that callers and property-based tools see.
                 */
                public int getWatchcout() {
                    return watchcout;
                }

                public void setWatchcout(int watchcout) {
                    this.watchcout = watchcout;
                }

                public int getChaptercount() {
                    return chaptercount;
                }

                public void setChaptercount(int chaptercount) {
                    this.chaptercount = chaptercount;
                }

                public int getVideocount() {
                    return videocount;
                }

                public void setVideocount(int videocount) {
                    this.videocount = videocount;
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

                public int getSavecount() {
                    return savecount;
                }

                public void setSavecount(int savecount) {
                    this.savecount = savecount;
                }

                public int getLikescount() {
                    return likescount;
                }

                public void setLikescount(int likescount) {
                    this.likescount = likescount;
                }

                public int getSalecount() {
                    return salecount;
                }

                public void setSalecount(int salecount) {
                    this.salecount = salecount;
                }

                public int getLanguages() {
                    return languages;
                }

                public void setLanguages(int languages) {
                    this.languages = languages;
                }

                public int getRegions() {
                    return regions;
                }

                public void setRegions(int regions) {
                    this.regions = regions;
                }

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

                public int getFeetype() {
                    return feetype;
                }

                public void setFeetype(int feetype) {
                    this.feetype = feetype;
                }

                public double getComprehensiveScore() {
                    return comprehensiveScore;
                }

                public void setComprehensiveScore(double comprehensiveScore) {
                    this.comprehensiveScore = comprehensiveScore;
                }

                public String getSearchkey() {
                    return searchkey;
                }

                public void setSearchkey(String searchkey) {
                    this.searchkey = searchkey;
                }

                public int getEvaluationcount() {
                    return evaluationcount;
                }

                public void setEvaluationcount(int evaluationcount) {
                    this.evaluationcount = evaluationcount;
                }

                public int getCharges() {
                    return charges;
                }

                public void setCharges(int charges) {
                    this.charges = charges;
                }

                /**
                 * Returns minprice as stored. It reads 0.0 when never set, which a caller cannot
                 * tell apart from a price that was set to zero.
                 */
                public double getMinprice() {
                    return minprice;
                }

                public void setMinprice(double minprice) {
                    this.minprice = minprice;
                }

                /**
                 * Returns maxprice as stored, with the same 0.0 default and no comparison against
                 * minprice.
                 */
                public double getMaxprice() {
                    return maxprice;
                }

                public void setMaxprice(double maxprice) {
                    this.maxprice = maxprice;
                }


                /**
                 * Returns null when nothing was set, so callers must not assume an empty string.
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

                public String getCreatedbyname() {
                    return createdbyname;
                }

                public void setCreatedbyname(String createdbyname) {
                    this.createdbyname = createdbyname;
                }

                public String getLastmodifiedbyname() {
                    return lastmodifiedbyname;
                }

                public void setLastmodifiedbyname(String lastmodifiedbyname) {
                    this.lastmodifiedbyname = lastmodifiedbyname;
                }

                /**
                 * Returns whatever setTeamname stored, or null. Nothing fills it from the row's
                 * name or the course's organizationname.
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
