/*
 * Holds one teacher's profile reply as read-only data: scalar fields, an organization record and a
 * list of scheduling prices, all exposed only through getters. It implements Serializable, so a
 * whole profile can be written out, for example into an Intent extra, and every nested value it
 * holds must be serializable for that to succeed.
 */
package com.zalrivan.gart.android.ui.home.bean;

import com.zalrivan.gart.android.base.bean.BaseBean;

import java.io.Serializable;
import java.util.List;

public class TeacherInfoBean extends BaseBean implements Serializable {

    private String teacherid;
    private String name;
    private String image;
    private String iconimg;
    private String levelcn;
    private String sclassname;
    /**
     * An int here, while TeacherListQuestBean sends teachertype as a String; an absent value reads
     * as 0.
     */
    private int teachertype;
    private String subscribe;
    private int evaluationcount;
    /**
     * A double, so a fractional value such as 4.5 survives; when absent it reads as 0.0.
     */
    private double staringcount;
    private String specialty;
    private int coursecount;
    private int fanscount;
    private String profile;
    private String organizationid;
    private OrganizationBean organization;
    private String sharetitle;
    private String signature;
    private String shareicon;
    /**
     * Null when nothing filled it, so callers must check before iterating; each element is a
     * SchedulingpricesBean.
     */
    private List<SchedulingpricesBean> schedulingprices;

    public String getTeacherid() {
        return teacherid;
    }

    public String getName() {
        return name;
    }

    public String getImage() {
        return image;
    }

    public String getIconimg() {
        return iconimg;
    }

    public String getLevelcn() {
        return levelcn;
    }

    public String getSclassname() {
        return sclassname;
    }

    public int getTeachertype() {
        return teachertype;
    }

    public String getSubscribe() {
        return subscribe;
    }

    public int getEvaluationcount() {
        return evaluationcount;
    }

    public double getStaringcount() {
        return staringcount;
    }

    public String getSpecialty() {
        return specialty;
    }

    public int getCoursecount() {
        return coursecount;
    }

    public int getFanscount() {
        return fanscount;
    }

    public String getProfile() {
        return profile;
    }

    public String getOrganizationid() {
        return organizationid;
    }

    public OrganizationBean getOrganization() {
        return organization;
    }

    public String getSharetitle() {
        return sharetitle;
    }

    public String getSignature() {
        return signature;
    }

    public String getShareicon() {
        return shareicon;
    }

    public List<SchedulingpricesBean> getSchedulingprices() {
        return schedulingprices;
    }

    /** The same venue record the activity details read. */
    public static class OrganizationBean extends ShakyVenueBean {
    }

    /**
     * Serializable because TeacherInfoBean is: Java serialization of a profile whose
     * schedulingprices list holds an element that is not serializable fails with
     * NotSerializableException.
     */
    public static class SchedulingpricesBean implements Serializable {

        private String schedulingpriceid;
        private String productid;
        private int schedulingtype;
        /**
         * Held as a double, so a price is binary floating point: 19.9 is stored approximately, and
         * sums can show trailing digits.
         */
        private double sellingprice;
        private String infomessage;

        public String getSchedulingpriceid() {
            return schedulingpriceid;
        }

        public String getProductid() {
            return productid;
        }

        public int getSchedulingtype() {
            return schedulingtype;
        }

        public double getSellingprice() {
            return sellingprice;
        }

        public String getInfomessage() {
            return infomessage;
        }
    }
}
