/*
 * Holds a list of teacher records as plain data: OgTeacherListBean extends BaseBean and adds one
 * rows list, and each RowsDTO element carries one teacher's fields through matching getter and
 * setter pairs. No method here checks, converts or copies a value. Data goes in through the
 * setters, or whatever else fills the fields, and comes out through the getters unchanged. The
 * rows list is shared by reference, so code that edits the list it got back changes the bean's own
 * state.
 */
package com.zalrivan.gart.android.ui.home.organization.bean;

import com.zalrivan.gart.android.base.bean.BaseBean;

import java.io.Serializable;
import java.util.List;

/**
 * Declares nothing beyond rows; every other member comes from BaseBean, so a change to BaseBean
 * changes this type as well.
 */
public class OgTeacherListBean extends BaseBean {

    /**
     * Null until setRows is called or the field is filled some other way; null and an empty list
     * stay distinct cases, since nothing here turns one into the other.
     */
    private List<RowsDTO> rows;

    /**
     * Returns the stored reference itself, not a copy, so adding or removing elements through the
     * result alters this bean, and a field never set comes back as null.
     */
    public List<RowsDTO> getRows() {
        return rows;
    }

    /**
     * Keeps the caller's list as it is, so later edits the caller makes to that list show up here;
     * passing null clears the rows.
     */
    public void setRows(List<RowsDTO> rows) {
        this.rows = rows;
    }

    /**
     * One teacher entry, static so it needs no outer instance. It implements Serializable with no
     * declared serialVersionUID, so the JVM derives the version from the class shape, and adding,
     * removing or retyping any field below stops objects written under the old shape from reading
     * back.
     */
    public static class RowsDTO implements Serializable {

        /**
         * Fields are kept in alphabetical order, and the accessor pairs below follow the same
         * order.
         */
        private String achievement;
        private String arthome;
        /**
         * A double, unlike the int counters, so a fractional value such as 4.5 is kept; a value
         * never set reads as 0.0, the same as a real zero.
         */
        private double comprehensiveScore;
        /**
         * createdby is an int while createdbyname is a String, so the number and the name are set
         * separately and nothing here keeps them in step; the same holds for lastmodifiedby and
         * lastmodifiedbyname.
         */
        private int createdby;
        private String createdbyname;
        /**
         * A long, so values past the int limit of 2147483647 fit; like every primitive field it
         * reads as 0 when never set.
         */
        private long createdtimestamp;
        /**
         * Identifiers such as customerid, organizationid and teacherid are Strings, so comparing
         * them takes equals rather than ==, and an absent id reads as null.
         */
        private String customerid;
        private String email;
        private String enname;
        /**
         * Counters are plain ints: an absent count and a count of zero both read as 0, and no
         * value above 2147483647 can be held.
         */
        private int evaluationcount;
        private int fanscount;
        private String gart;
        private String gender;
        private String homeplace;
        private String iconimg;
        private String image;
        private int lastmodifiedby;
        private String lastmodifiedbyname;
        private long lastmodifiedtimestamp;
        private String lclasscode;
        private String lclassname;
        private String level;
        private String levelcn;
        private String levelicon;
        private int likecount;
        private String locationy;
        private String mark;
        private String marking;
        private String master;
        private String mclasscode;
        private String mclassname;
        private String mobilenumber;
        private String name;
        /**
         * nationtype, teachertype and team are bare ints with no named constants here, so the
         * setters accept any int and their meaning is fixed wherever they are filled or read.
         */
        private int nationtype;
        private String onlineteaching;
        private String organizationid;
        private String organizationname;
        private String profile;
        private String sclasscode;
        private String sclassname;
        private String searchkey;
        /**
         * Spelled seqencing, and getSeqencing and setSeqencing follow that spelling, so a rename
         * has to change all three together with every caller.
         */
        private int seqencing;
        private String shareicon;
        private String sharetitle;
        private String showindex;
        private String signature;
        private String stagename;
        /**
         * A double, not an int like the other counts, so a value such as 3.5 is kept as is;
         * showing it as a whole number means rounding or truncating it outside this class.
         */
        private double staringcount;
        private String teacherid;
        private int teachertype;
        private int team;
        private String title;
        private String viewlabe;

        public String getAchievement() {
            return achievement;
        }

        public void setAchievement(String achievement) {
            this.achievement = achievement;
        }

        public String getArthome() {
            return arthome;
        }

        public void setArthome(String arthome) {
            this.arthome = arthome;
        }

        public double getComprehensiveScore() {
            return comprehensiveScore;
        }

        public void setComprehensiveScore(double comprehensiveScore) {
            this.comprehensiveScore = comprehensiveScore;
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

        public String getEmail() {
            return email;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public String getEnname() {
            return enname;
        }

        public void setEnname(String enname) {
            this.enname = enname;
        }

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

        public String getGart() {
            return gart;
        }

        public void setGart(String gart) {
            this.gart = gart;
        }

        public String getGender() {
            return gender;
        }

        public void setGender(String gender) {
            this.gender = gender;
        }

        public String getHomeplace() {
            return homeplace;
        }

        public void setHomeplace(String homeplace) {
            this.homeplace = homeplace;
        }

        public String getIconimg() {
            return iconimg;
        }

        public void setIconimg(String iconimg) {
            this.iconimg = iconimg;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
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

        public String getLevel() {
            return level;
        }

        public void setLevel(String level) {
            this.level = level;
        }

        public String getLevelcn() {
            return levelcn;
        }

        public void setLevelcn(String levelcn) {
            this.levelcn = levelcn;
        }

        public String getLevelicon() {
            return levelicon;
        }

        public void setLevelicon(String levelicon) {
            this.levelicon = levelicon;
        }

        public int getLikecount() {
            return likecount;
        }

        public void setLikecount(int likecount) {
            this.likecount = likecount;
        }

        public String getLocationy() {
            return locationy;
        }

        public void setLocationy(String locationy) {
            this.locationy = locationy;
        }

        public String getMark() {
            return mark;
        }

        public void setMark(String mark) {
            this.mark = mark;
        }

        public String getMarking() {
            return marking;
        }

        public void setMarking(String marking) {
            this.marking = marking;
        }

        public String getMaster() {
            return master;
        }

        public void setMaster(String master) {
            this.master = master;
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

        public String getMobilenumber() {
            return mobilenumber;
        }

        public void setMobilenumber(String mobilenumber) {
            this.mobilenumber = mobilenumber;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getNationtype() {
            return nationtype;
        }

        public void setNationtype(int nationtype) {
            this.nationtype = nationtype;
        }

        public String getOnlineteaching() {
            return onlineteaching;
        }

        public void setOnlineteaching(String onlineteaching) {
            this.onlineteaching = onlineteaching;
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

        public String getShowindex() {
            return showindex;
        }

        public void setShowindex(String showindex) {
            this.showindex = showindex;
        }

        public String getSignature() {
            return signature;
        }

        public void setSignature(String signature) {
            this.signature = signature;
        }

        public String getStagename() {
            return stagename;
        }

        public void setStagename(String stagename) {
            this.stagename = stagename;
        }

        public double getStaringcount() {
            return staringcount;
        }

        public void setStaringcount(double staringcount) {
            this.staringcount = staringcount;
        }

        public String getTeacherid() {
            return teacherid;
        }

        public void setTeacherid(String teacherid) {
            this.teacherid = teacherid;
        }

        public int getTeachertype() {
            return teachertype;
        }

        public void setTeachertype(int teachertype) {
            this.teachertype = teachertype;
        }

        public int getTeam() {
            return team;
        }

        public void setTeam(int team) {
            this.team = team;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        /**
         * Returns null when viewlabe was never set; no fallback text is supplied.
         */
        public String getViewlabe() {
            return viewlabe;
        }

        public void setViewlabe(String viewlabe) {
            this.viewlabe = viewlabe;
        }
    }
}
