/*
 * Holds the details of one live activity as a mutable object, with three static nested holders:
 * TeacherBean for a teacher record, VideoBean for a set of video source strings, and
 * ActivitypricesBean for one entry in a price list. Every method in the file is a plain getter
 * that returns its field, or a plain setter that assigns its argument, so values come out exactly
 * as they went in, with no validation, conversion or derived result. Nested objects and the price
 * list are held by reference and are never copied. Calls can come in any order, and any field not
 * yet set keeps its Java default: 0 or 0.0 for numbers, null for strings, lists and nested beans.
 */
package com.zalrivan.gart.android.ui.home.bean;

import com.zalrivan.gart.android.base.bean.BaseBean;

import java.util.List;

/**
 * Extends BaseBean but declares no constructor, so only the implicit no-argument constructor
 * exists here. The class declares no equals, hashCode or toString of its own. Field declarations
 * are scattered among the accessors, and Java allows methods to use a field declared further down
 * the class.
 */
public class LiveDetailsBean extends BaseBean {

    /**
     * Numeric fields start at 0, so a value that was never set reads the same as an explicit 0.
     * Code that needs to tell "unset" from zero cannot do it through these getters.
     */
    private int activitystatus;
    /**
     * String fields start as null and stay null until their setter is called, so callers must
     * handle null as well as empty text.
     */
    private String activitytimedes;
    private String content;
    private String groupid;
    private String name;
    private String organizationid;
    /**
     * Both prices are doubles stored exactly as given. Nothing here compares them, requires one to
     * exceed the other, or rounds them, so a decimal such as 0.1 is kept as the nearest binary
     * double.
     */
    private double marketprice;
    private double price;
    private String subtitle;

    /**
     * These flat teacher fields are separate from the nested teacher object declared further down.
     * No code in this class copies values between the two, so each must be set on its own.
     */
    private int teacherfans;
    private int coursecount;
    /**
     * This value is independent of VideoBean's field of the same name. Setting one leaves the
     * other unchanged.
     */
    private long systemtime;
    private String teacherimg;
    private String teachername;
    private String teachertitle;
    /**
     * Starts null, and getVideo returns whatever reference was last stored. Callers must check for
     * null before reading the video fields.
     */
    private VideoBean video;

    /**
     * Reads a field declared just below these accessors. The placement is legal Java and changes
     * nothing at runtime.
     */
    public String getLiveactivityid() {
        return liveactivityid;
    }

    public void setLiveactivityid(String liveactivityid) {
        this.liveactivityid = liveactivityid;
    }

    /**
     * Kept separate from activityid and from ActivitypricesBean's activityid. No code here links
     * or compares the three identifiers.
     */
    private String liveactivityid;

    /**
     * An int, while the subscribe and teachersubscribe fields below are Strings. Nothing converts
     * between these fields or keeps them consistent.
     */
    private int subscribeStatus;

    /**
     * A String here, but an int in TeacherBean under the same name. A caller moving the value
     * between the two types has to convert it itself.
     */
    private String subscribe;
    private String teachersubscribe;

    private String coverimg;
    private String rtmpplayurl;
    private String advertisingurl;

    /**
     * Plain int with default 0. The class defines no constants or checks for the values it may
     * take.
     */
    private int feetype;
    private String activityid;
    private String activityhost;

    private String chatroom;

    /**
     * Null until set, not an empty list, so iterating the result of getActivityprices without a
     * null check can throw NullPointerException. The stored list is shared with whoever passed it
     * in.
     */
    private List<ActivitypricesBean> activityprices;
    private String livepayurl;
    /**
     * Independent of activitystatus. Both are ints that are set and read separately, and no code
     * derives one from the other.
     */
    private int livestatus;

    private String address;
    private String area;
    private String tel;
    private String city;
    /**
     * Both are longs with no unit or time-zone handling in this class. The setters do not check
     * that starttime comes before endtime.
     */
    private long starttime;
    private long endtime;

    private String organizationname;
    private String organizationAddress;
    private String image;
    private String organizationLogo;
    private String organizationHour;
    /**
     * The y field is declared before x. Both are doubles that default to 0.0, so a coordinate that
     * was never set reads as 0.0, not as missing.
     */
    private double organizationLocationy;
    private double organizationLocationx;
    /**
     * Each code field is paired with a name field at the same level, as are the m and l pairs
     * further down. Every one of them is set separately, and nothing keeps a code and its name
     * matched.
     */
    private String sclasscode;
    private String sclassname;
    private String sharetitle;
    private String sharesummary;
    private String shareicon;
    private String county;
    private String province;
    private String showindex;
    private String replayurl;
    private String url;

    /**
     * Three independent doubles. No sum, ratio or relation to price is computed or enforced here.
     */
    private double scommissions;
    private double tcommissions;
    private double fcommissions;

    /**
     * Plain int with default 0. No code in this class reads it to choose any behaviour.
     */
    private int activitytype;

    private int supplementtype;
    private String mclasscode;
    private String lclasscode;
    private String mclassname;
    private String lclassname;
    /**
     * Independent of the lastmodifiedtimestamp fields in TeacherBean and ActivitypricesBean.
     * Updating one leaves the others unchanged.
     */
    private long lastmodifiedtimestamp;
    private String memo;
    private String ownerAccount;

    /**
     * Int counter with default 0. The setter accepts negative values as well.
     */
    private int enroll;
    /**
     * Null until setTeacher is called. The getter returns the same instance, so edits made through
     * it change this object's teacher.
     */
    private TeacherBean teacher;
    private int likes;
    private int browsecount;
    private int salecount;
    /**
     * Stored as Strings, not booleans, and never parsed here. Callers decide what text stands for
     * each state.
     */
    private String buy;
    private String collection;

    /**
     * Start of the organization accessors. Each returns or assigns its field directly, with no
     * trimming or null handling.
     */
    public String getOrganizationAddress() {
        return organizationAddress;
    }

    public void setOrganizationAddress(String organizationAddress) {
        this.organizationAddress = organizationAddress;
    }

    public String getOrganizationHour() {
        return organizationHour;
    }

    public void setOrganizationHour(String organizationHour) {
        this.organizationHour = organizationHour;
    }

    /**
     * Returns the raw double. An unset location gives 0.0, which this class cannot tell apart from
     * a real zero coordinate.
     */
    public double getOrganizationLocationx() {
        return organizationLocationx;
    }

    public void setOrganizationLocationx(double organizationLocationx) {
        this.organizationLocationx = organizationLocationx;
    }

    public double getOrganizationLocationy() {
        return organizationLocationy;
    }

    public void setOrganizationLocationy(double organizationLocationy) {
        this.organizationLocationy = organizationLocationy;
    }

    public String getOrganizationLogo() {
        return organizationLogo;
    }

    public void setOrganizationLogo(String organizationLogo) {
        this.organizationLogo = organizationLogo;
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

    public int getTeacherfans() {
        return teacherfans;
    }

    public void setTeacherfans(int teacherfans) {
        this.teacherfans = teacherfans;
    }

    public int getCoursecount() {
        return coursecount;
    }

    public void setCoursecount(int coursecount) {
        this.coursecount = coursecount;
    }

    /**
     * Independent of getSubscribe and getSubscribeStatus. All three read different fields.
     */
    public String getTeachersubscribe() {
        return teachersubscribe;
    }

    public void setTeachersubscribe(String teachersubscribe) {
        this.teachersubscribe = teachersubscribe;
    }

    public String getSubscribe() {
        return subscribe;
    }

    public void setSubscribe(String subscribe) {
        this.subscribe = subscribe;
    }

    public String getCoverimg() {
        return coverimg;
    }

    public void setCoverimg(String coverimg) {
        this.coverimg = coverimg;
    }

    /**
     * Returns the int field, unlike getSubscribe, which returns a String.
     */
    public int getSubscribeStatus() {
        return subscribeStatus;
    }

    public void setSubscribeStatus(int subscribeStatus) {
        this.subscribeStatus = subscribeStatus;
    }

    public String getChatroom() {
        return chatroom;
    }

    public void setChatroom(String chatroom) {
        this.chatroom = chatroom;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public String getAdvertisingurl() {
        return advertisingurl;
    }

    public void setAdvertisingurl(String advertisingurl) {
        this.advertisingurl = advertisingurl;
    }

    public String getRtmpplayurl() {
        return rtmpplayurl;
    }

    public void setRtmpplayurl(String rtmpplayurl) {
        this.rtmpplayurl = rtmpplayurl;
    }

    public String getActivityhost() {
        return activityhost;
    }

    public void setActivityhost(String activityhost) {
        this.activityhost = activityhost;
    }

    public String getActivityid() {
        return activityid;
    }

    public void setActivityid(String activityid) {
        this.activityid = activityid;
    }

    /**
     * Returns the stored int unchanged. No mapping to any named state happens here.
     */
    public int getActivitystatus() {
        return activitystatus;
    }

    public void setActivitystatus(int activitystatus) {
        this.activitystatus = activitystatus;
    }

    public String getActivitytimedes() {
        return activitytimedes;
    }

    public void setActivitytimedes(String activitytimedes) {
        this.activitytimedes = activitytimedes;
    }

    public int getActivitytype() {
        return activitytype;
    }

    public void setActivitytype(int activitytype) {
        this.activitytype = activitytype;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public int getBrowsecount() {
        return browsecount;
    }

    public void setBrowsecount(int browsecount) {
        this.browsecount = browsecount;
    }

    public String getBuy() {
        return buy;
    }

    public void setBuy(String buy) {
        this.buy = buy;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCollection() {
        return collection;
    }

    public void setCollection(String collection) {
        this.collection = collection;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCounty() {
        return county;
    }

    public void setCounty(String county) {
        this.county = county;
    }

    public long getEndtime() {
        return endtime;
    }

    /**
     * Accepts any long, including one earlier than starttime or a negative value.
     */
    public void setEndtime(long endtime) {
        this.endtime = endtime;
    }

    public double getFcommissions() {
        return fcommissions;
    }

    public void setFcommissions(double fcommissions) {
        this.fcommissions = fcommissions;
    }

    /**
     * Returns the raw int. Nothing checks it against the price fields or activityprices.
     */
    public int getFeetype() {
        return feetype;
    }

    public void setFeetype(int feetype) {
        this.feetype = feetype;
    }

    public String getGroupid() {
        return groupid;
    }

    public void setGroupid(String groupid) {
        this.groupid = groupid;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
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

    public int getLikes() {
        return likes;
    }

    public void setLikes(int likes) {
        this.likes = likes;
    }

    /**
     * Returns the stored String as is. The class neither builds nor validates it.
     */
    public String getLivepayurl() {
        return livepayurl;
    }

    public void setLivepayurl(String livepayurl) {
        this.livepayurl = livepayurl;
    }

    public int getLivestatus() {
        return livestatus;
    }

    public void setLivestatus(int livestatus) {
        this.livestatus = livestatus;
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

    public String getMemo() {
        return memo;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getOwnerAccount() {
        return ownerAccount;
    }

    public void setOwnerAccount(String ownerAccount) {
        this.ownerAccount = ownerAccount;
    }

    public int getSupplementtype() {
        return supplementtype;
    }

    public void setSupplementtype(int supplementtype) {
        this.supplementtype = supplementtype;
    }

    /**
     * Returns the double exactly as stored. An unset price reads as 0.0.
     */
    public double getPrice() {
        return price;
    }

    /**
     * Takes any double, including negative values and NaN, without complaint.
     */
    public void setPrice(double price) {
        this.price = price;
    }

    public int getSalecount() {
        return salecount;
    }

    public void setSalecount(int salecount) {
        this.salecount = salecount;
    }

    public int getEnroll() {
        return enroll;
    }

    public void setEnroll(int enroll) {
        this.enroll = enroll;
    }

    /**
     * Returns the shared TeacherBean reference, or null if none was set.
     */
    public TeacherBean getTeacher() {
        return teacher;
    }

    public void setTeacher(TeacherBean teacher) {
        this.teacher = teacher;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getShowindex() {
        return showindex;
    }

    public void setShowindex(String showindex) {
        this.showindex = showindex;
    }

    public String getReplayurl() {
        return replayurl;
    }

    public void setReplayurl(String replayurl) {
        this.replayurl = replayurl;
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

    public double getScommissions() {
        return scommissions;
    }

    public void setScommissions(double scommissions) {
        this.scommissions = scommissions;
    }

    public String getShareicon() {
        return shareicon;
    }

    public void setShareicon(String shareicon) {
        this.shareicon = shareicon;
    }

    public String getSharesummary() {
        return sharesummary;
    }

    public void setSharesummary(String sharesummary) {
        this.sharesummary = sharesummary;
    }

    public String getSharetitle() {
        return sharetitle;
    }

    public void setSharetitle(String sharetitle) {
        this.sharetitle = sharetitle;
    }

    public double getTcommissions() {
        return tcommissions;
    }

    public void setTcommissions(double tcommissions) {
        this.tcommissions = tcommissions;
    }

    public String getTeacherimg() {
        return teacherimg;
    }

    public void setTeacherimg(String teacherimg) {
        this.teacherimg = teacherimg;
    }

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

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * Reads this object's own field, not the one inside the video object.
     */
    public long getSystemtime() {
        return systemtime;
    }

    public void setSystemtime(long systemtime) {
        this.systemtime = systemtime;
    }

    /**
     * These three accessor pairs come before their fields, which are declared in the block below.
     * Java permits this ordering.
     */
    public int getApprovalby() {
        return approvalby;
    }

    public void setApprovalby(int approvalby) {
        this.approvalby = approvalby;
    }

    public String getApprovalbyname() {
        return approvalbyname;
    }

    public void setApprovalbyname(String approvalbyname) {
        this.approvalbyname = approvalbyname;
    }

    public int getPasstype() {
        return passtype;
    }

    public void setPasstype(int passtype) {
        this.passtype = passtype;
    }

    /**
     * Late group of fields. They default like the rest: ints and the long to 0, Strings to null.
     */
    private int seqencing;
    private String teacherid;
    private int approvalstatus;
    private int passtype;
    private int attribute;
    private int approvalby;
    private String approvalbyname;
    private String teacherinfo;
    /**
     * A long with no unit or conversion in this class. The setter accepts any value.
     */
    private long approvaltime;


    public String getTeacherinfo() {
        return teacherinfo;
    }

    public void setTeacherinfo(String teacherinfo) {
        this.teacherinfo = teacherinfo;
    }

    public long getApprovaltime() {
        return approvaltime;
    }

    public void setApprovaltime(long approvaltime) {
        this.approvaltime = approvaltime;
    }

    public int getAttribute() {
        return attribute;
    }

    public void setAttribute(int attribute) {
        this.attribute = attribute;
    }

    public int getSeqencing() {
        return seqencing;
    }

    public void setSeqencing(int seqencing) {
        this.seqencing = seqencing;
    }

    public String getTeacherid() {
        return teacherid;
    }

    public void setTeacherid(String teacherid) {
        this.teacherid = teacherid;
    }

    public int getApprovalstatus() {
        return approvalstatus;
    }

    public void setApprovalstatus(int approvalstatus) {
        this.approvalstatus = approvalstatus;
    }

    /**
     * Static nested class, so it can be created without a LiveDetailsBean instance and holds no
     * reference to one. It has only the implicit no-argument constructor, and each accessor reads
     * or writes one field directly.
     */
    public static class TeacherBean {


        /**
         * Returns an int, while the outer class's getSubscribe returns a String. The two fields
         * are unrelated in code.
         */
        public int getSubscribe() {
            return subscribe;
        }

        public void setSubscribe(int subscribe) {
            this.subscribe = subscribe;
        }

        /**
         * Int with default 0. It is never derived from the outer subscribe or subscribeStatus
         * values.
         */
        private int subscribe;
        private String achievement;
        private String achievementpad;
        private String arthome;
        /**
         * Has the same name as the outer class's coursecount but lives on a different object.
         * Neither value updates the other.
         */
        private int coursecount;
        private int createdby;
        private String createdbyname;
        private long createdtimestamp;
        private String customerid;
        private int directmessage;
        private String email;
        private String enname;
        /**
         * Separate from the outer teacherfans field. Nothing here keeps the two counts equal.
         */
        private int fanscount;
        private String gender;
        private String homeplace;
        private String iconimg;
        /**
         * Separate from the outer class's image field, because each object keeps its own copy.
         */
        private String image;
        private int lastmodifiedby;
        private String lastmodifiedbyname;
        /**
         * This object's own timestamp. It does not follow the outer object's
         * lastmodifiedtimestamp.
         */
        private long lastmodifiedtimestamp;
        private String lclasscode;
        private String lclassname;
        private int likecount;
        private String mark;
        private String marking;
        private String master;
        private String mclasscode;
        private String mclassname;
        private String mobilenumber;
        private String name;
        private int nationtype;
        private String onlineteaching;
        private String profile;
        private String profilepad;
        private int roletype;
        private String sclasscode;
        private String sclassname;
        private String searchkey;
        /**
         * Field and accessor names keep this spelling, the same as in the outer class. Renaming
         * either changes the method names callers use.
         */
        private int seqencing;
        private String signature;
        private String stagename;
        private int status;
        /**
         * Separate from the outer teacherid. No code checks that this value matches the flat
         * field.
         */
        private String teacherid;
        private String title;
        private String viewlabe;

        public String getAchievement() {
            return achievement;
        }

        public void setAchievement(String achievement) {
            this.achievement = achievement;
        }

        public String getAchievementpad() {
            return achievementpad;
        }

        public void setAchievementpad(String achievementpad) {
            this.achievementpad = achievementpad;
        }

        public String getArthome() {
            return arthome;
        }

        public void setArthome(String arthome) {
            this.arthome = arthome;
        }

        public int getCoursecount() {
            return coursecount;
        }

        public void setCoursecount(int coursecount) {
            this.coursecount = coursecount;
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

        public int getDirectmessage() {
            return directmessage;
        }

        public void setDirectmessage(int directmessage) {
            this.directmessage = directmessage;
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

        public int getFanscount() {
            return fanscount;
        }

        public void setFanscount(int fanscount) {
            this.fanscount = fanscount;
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

        public int getLikecount() {
            return likecount;
        }

        public void setLikecount(int likecount) {
            this.likecount = likecount;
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

        /**
         * Accepts any int. The class defines no allowed range.
         */
        public void setNationtype(int nationtype) {
            this.nationtype = nationtype;
        }

        public String getOnlineteaching() {
            return onlineteaching;
        }

        public void setOnlineteaching(String onlineteaching) {
            this.onlineteaching = onlineteaching;
        }

        public String getProfile() {
            return profile;
        }

        public void setProfile(String profile) {
            this.profile = profile;
        }

        public String getProfilepad() {
            return profilepad;
        }

        public void setProfilepad(String profilepad) {
            this.profilepad = profilepad;
        }

        public int getRoletype() {
            return roletype;
        }

        public void setRoletype(int roletype) {
            this.roletype = roletype;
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

        /**
         * Returns the raw int status without mapping it to any named constant.
         */
        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getTeacherid() {
            return teacherid;
        }

        public void setTeacherid(String teacherid) {
            this.teacherid = teacherid;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getViewlabe() {
            return viewlabe;
        }

        public void setViewlabe(String viewlabe) {
            this.viewlabe = viewlabe;
        }
    }

    /**
     * Returns the stored long. An unset value reads as 0.
     */
    public long getStarttime() {
        return starttime;
    }

    public void setStarttime(long starttime) {
        this.starttime = starttime;
    }

    public double getMarketprice() {
        return marketprice;
    }

    public void setMarketprice(double marketprice) {
        this.marketprice = marketprice;
    }

    /**
     * May return null if no video was set, and otherwise the same VideoBean instance that was
     * stored.
     */
    public VideoBean getVideo() {
        return video;
    }

    public void setVideo(VideoBean video) {
        this.video = video;
    }

    /**
     * Static nested holder with four source Strings and a timestamp. Nothing here picks one source
     * over another or falls back when one is null, so that choice is left to callers.
     */
    public static class VideoBean {
        /**
         * Belongs to the video object alone and is independent of the outer systemtime.
         */
        private long systemtime;
        private String videolow;
        private String videomid;
        private String videosrc4k;
        private String videosrchd;

        public long getSystemtime() {
            return systemtime;
        }

        public void setSystemtime(long systemtime) {
            this.systemtime = systemtime;
        }

        public String getVideolow() {
            return videolow;
        }

        public void setVideolow(String videolow) {
            this.videolow = videolow;
        }

        public String getVideomid() {
            return videomid;
        }

        public void setVideomid(String videomid) {
            this.videomid = videomid;
        }

        public String getVideosrc4k() {
            return videosrc4k;
        }

        public void setVideosrc4k(String videosrc4k) {
            this.videosrc4k = videosrc4k;
        }

        public String getVideosrchd() {
            return videosrchd;
        }

        public void setVideosrchd(String videosrchd) {
            this.videosrchd = videosrchd;
        }
    }

    /**
     * Returns the stored list itself, not a copy. Adding to it or removing from it changes this
     * object's list too.
     */
    public List<ActivitypricesBean> getActivityprices() {
        return activityprices;
    }

    /**
     * Stores the caller's list by reference, so later changes the caller makes to that list are
     * visible here. Passing null clears it.
     */
    public void setActivityprices(List<ActivitypricesBean> activityprices) {
        this.activityprices = activityprices;
    }

    /**
     * Static nested holder for one price-list entry. It has only the implicit constructor, and
     * every accessor reads or writes a single field directly.
     */
    public static class ActivitypricesBean {

        private String activityevenid;
        private String activityevenpriceid;
        private String activityid;
        private int createdby;
        private String createdbyname;
        private long createdtimestamp;
        /**
         * Both are longs. The setters do not check that eventstartdate comes before eventenddate,
         * or convert either value.
         */
        private long eventenddate;
        private long eventstartdate;
        private int lastmodifiedby;
        private String lastmodifiedbyname;
        private long lastmodifiedtimestamp;
        private String productid;
        /**
         * Independent of the outer price and marketprice. No code compares this entry's
         * sellingprice with them.
         */
        private double sellingprice;
        private String thirdskuid;
        /**
         * Held as a String and never parsed to a boolean here. Null until set.
         */
        private String valid;
        public String getActivityevenid() {
            return activityevenid;
        }

        public void setActivityevenid(String activityevenid) {
            this.activityevenid = activityevenid;
        }

        public String getActivityevenpriceid() {
            return activityevenpriceid;
        }

        public void setActivityevenpriceid(String activityevenpriceid) {
            this.activityevenpriceid = activityevenpriceid;
        }

        public String getActivityid() {
            return activityid;
        }

        public void setActivityid(String activityid) {
            this.activityid = activityid;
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

        public long getEventenddate() {
            return eventenddate;
        }

        public void setEventenddate(long eventenddate) {
            this.eventenddate = eventenddate;
        }

        public long getEventstartdate() {
            return eventstartdate;
        }

        public void setEventstartdate(long eventstartdate) {
            this.eventstartdate = eventstartdate;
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

        public String getProductid() {
            return productid;
        }

        public void setProductid(String productid) {
            this.productid = productid;
        }

        public double getSellingprice() {
            return sellingprice;
        }

        public void setSellingprice(double sellingprice) {
            this.sellingprice = sellingprice;
        }

        public String getThirdskuid() {
            return thirdskuid;
        }

        public void setThirdskuid(String thirdskuid) {
            this.thirdskuid = thirdskuid;
        }

        public String getValid() {
            return valid;
        }

        /**
         * Stores the given text unchanged, including null or empty strings.
         */
        public void setValid(String valid) {
            this.valid = valid;
        }
    }
}
