/*
 * Read-only detail record of an offline course: description and tags, collection and subscribe
 * state, price and counts, time values, course and organization addresses with coordinates,
 * teacher profile, share text and a list of chapter names. Nothing in the class assigns a field,
 * so all values come from outside the shown methods. getChapters returns the stored list itself,
 * null when unset.
 */
package com.zalrivan.gart.android.ui.home.bean;

import com.zalrivan.gart.android.base.bean.BaseBean;

import java.util.List;

public class OfflineCourseDetailsBean extends BaseBean {

    private String name;
    private String image;
    private String tags;
    private String memo;
    /**
     * collection and subscribe are strings, as in CollectionBean and FollowBean, not booleans.
     */
    private String collection;
    private String subscribe;
    private double price;
    /**
     * An int flag with no constants here naming its values; it defaults to 0.
     */
    private int availablecountFlag;
    private int evaluationcount;
    private double staringcount;
    private int learning;
    private int reservecount;
    /**
     * Four long time values; activitytimedes is a separate text field and nothing here derives it
     * from them.
     */
    private long starttime;
    private long endtime;
    private long starttimepoint;
    private long endtimepoint;
    private String activitytimedes;
    private String address;
    /**
     * These coordinates are strings, unlike the double coordinates in HomeCourseListBean and
     * SearchTeacherBean, so they must be parsed before any numeric use.
     */
    private String locationx;
    private String locationy;
    private String teacherid;
    private String teachername;
    private String teachertitle;
    private String teachericonimg;
    private int coursecount;
    private int fanscount;
    private String organizationname;
    private String organizationiconimg;
    private String organizationAddress;
    /**
     * The organization has its own address and string coordinates, kept apart from the course
     * address above.
     */
    private String organizationLocationx;
    private String organizationLocationy;
    private String businesshours;
    private String sharetitle;
    private String sharesummary;
    private String shareicon;
    private List<ChaptersBean> chapters;

    public String getName() {
        return name;
    }

    public String getImage() {
        return image;
    }

    public String getTags() {
        return tags;
    }

    public String getMemo() {
        return memo;
    }

    public String getCollection() {
        return collection;
    }

    public String getSubscribe() {
        return subscribe;
    }

    public double getPrice() {
        return price;
    }

    public int getAvailablecountFlag() {
        return availablecountFlag;
    }

    public int getEvaluationcount() {
        return evaluationcount;
    }

    public double getStaringcount() {
        return staringcount;
    }

    public int getLearning() {
        return learning;
    }

    public int getReservecount() {
        return reservecount;
    }

    public long getStarttime() {
        return starttime;
    }

    public long getEndtime() {
        return endtime;
    }

    public long getStarttimepoint() {
        return starttimepoint;
    }

    public long getEndtimepoint() {
        return endtimepoint;
    }

    public String getActivitytimedes() {
        return activitytimedes;
    }

    public String getAddress() {
        return address;
    }

    public String getLocationx() {
        return locationx;
    }

    public String getLocationy() {
        return locationy;
    }

    public String getTeacherid() {
        return teacherid;
    }

    public String getTeachername() {
        return teachername;
    }

    public String getTeachertitle() {
        return teachertitle;
    }

    public String getTeachericonimg() {
        return teachericonimg;
    }

    public int getCoursecount() {
        return coursecount;
    }

    public int getFanscount() {
        return fanscount;
    }

    public String getOrganizationname() {
        return organizationname;
    }

    public String getOrganizationiconimg() {
        return organizationiconimg;
    }

    public String getOrganizationAddress() {
        return organizationAddress;
    }

    public String getOrganizationLocationx() {
        return organizationLocationx;
    }

    public String getOrganizationLocationy() {
        return organizationLocationy;
    }

    public String getBusinesshours() {
        return businesshours;
    }

    public String getSharetitle() {
        return sharetitle;
    }

    public String getSharesummary() {
        return sharesummary;
    }

    public String getShareicon() {
        return shareicon;
    }

    public List<ChaptersBean> getChapters() {
        return chapters;
    }

    /**
     * Static nested class holding only a chapter name.
     */
    public static class ChaptersBean {

        private String name;

        public String getName() {
            return name;
        }
    }
}
