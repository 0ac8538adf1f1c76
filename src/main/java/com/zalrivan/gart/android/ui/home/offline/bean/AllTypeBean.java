/*
 * Holds a set of class-code attributes on an outer object, plus a list of nested ClasscodesBean
 * entries with their own copy of most of those attributes and a few extra image and card fields.
 * There is no logic beyond storing and returning values. No method depends on another or on call
 * order. Each getter returns what its matching setter last stored, or the Java default if that
 * setter was never called. Callers read the outer fields directly and walk into getClasscodes()
 * for per-entry data.
 */
package com.zalrivan.gart.android.ui.home.offline.bean;

import com.zalrivan.gart.android.base.bean.BaseBean;

import java.util.List;

/**
 * Extends BaseBean, so it also carries whatever that base type declares. Nothing in this class
 * calls into the base type or overrides anything from it.
 */
public class AllTypeBean extends BaseBean {

    /**
     * Every String field here starts as null and every int or double field starts at zero, so a
     * field that was never set reads back as null or 0 rather than failing.
     */
    private String classcodeid;
    private String toolid;
    private String topid;
    private String classcodename;
    private String parentid;
    /**
     * level, seqencing, classtype, status and unit are primitives, so a stored 0 cannot be told
     * apart from a value that was never set. The same holds for the three double commission fields
     * below.
     */
    private int level;
    private int seqencing;
    /**
     * shownavigationbar, practice, privateclass, display and vippractice are Strings, so any test
     * on them has to compare text and handle null.
     */
    private String shownavigationbar;
    private int classtype;
    private String practice;
    private int status;
    private String privateclass;

    private String scheduling;
    /**
     * The three commission fields are doubles, so sums carry binary rounding: adding 0.1 and 0.2
     * gives 0.30000000000000004. Round before comparing or displaying.
     */
    private double scommissions;
    private double tcommissions;
    private double fcommissions;
    private String display;
    private String searchkey;
    private String vippractice;
    private String taxcode;
    private String taxname;
    private int unit;
    private String classcodenamepc;
    private String mark;
    private String classcodeenname;
    private String description;

    /**
     * The accessors come in plain pairs with no checks. A setter stores its argument as given,
     * null included, and the getter returns it unchanged.
     */
    public String getClasscodeenname() {
        return classcodeenname;
    }

    public void setClasscodeenname(String classcodeenname) {
        this.classcodeenname = classcodeenname;
    }

    public String getClasscodeid() {
        return classcodeid;
    }

    public void setClasscodeid(String classcodeid) {
        this.classcodeid = classcodeid;
    }

    public String getClasscodename() {
        return classcodename;
    }

    public void setClasscodename(String classcodename) {
        this.classcodename = classcodename;
    }

    public String getClasscodenamepc() {
        return classcodenamepc;
    }

    public void setClasscodenamepc(String classcodenamepc) {
        this.classcodenamepc = classcodenamepc;
    }

    public int getClasstype() {
        return classtype;
    }

    public void setClasstype(int classtype) {
        this.classtype = classtype;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getDisplay() {
        return display;
    }

    public void setDisplay(String display) {
        this.display = display;
    }

    public double getFcommissions() {
        return fcommissions;
    }

    public void setFcommissions(double fcommissions) {
        this.fcommissions = fcommissions;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public String getMark() {
        return mark;
    }

    public void setMark(String mark) {
        this.mark = mark;
    }

    public String getParentid() {
        return parentid;
    }

    public void setParentid(String parentid) {
        this.parentid = parentid;
    }

    public String getPractice() {
        return practice;
    }

    public void setPractice(String practice) {
        this.practice = practice;
    }

    public String getPrivateclass() {
        return privateclass;
    }

    public void setPrivateclass(String privateclass) {
        this.privateclass = privateclass;
    }

    public String getScheduling() {
        return scheduling;
    }

    public void setScheduling(String scheduling) {
        this.scheduling = scheduling;
    }

    public double getScommissions() {
        return scommissions;
    }

    public void setScommissions(double scommissions) {
        this.scommissions = scommissions;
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

    public String getShownavigationbar() {
        return shownavigationbar;
    }

    public void setShownavigationbar(String shownavigationbar) {
        this.shownavigationbar = shownavigationbar;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getTaxcode() {
        return taxcode;
    }

    public void setTaxcode(String taxcode) {
        this.taxcode = taxcode;
    }

    public String getTaxname() {
        return taxname;
    }

    public void setTaxname(String taxname) {
        this.taxname = taxname;
    }

    public double getTcommissions() {
        return tcommissions;
    }

    public void setTcommissions(double tcommissions) {
        this.tcommissions = tcommissions;
    }

    public String getToolid() {
        return toolid;
    }

    public void setToolid(String toolid) {
        this.toolid = toolid;
    }

    public String getTopid() {
        return topid;
    }

    public void setTopid(String topid) {
        this.topid = topid;
    }

    public int getUnit() {
        return unit;
    }

    public void setUnit(int unit) {
        this.unit = unit;
    }

    public String getVippractice() {
        return vippractice;
    }

    public void setVippractice(String vippractice) {
        this.vippractice = vippractice;
    }

    /**
     * Declared after the accessors but behaves like any other field. It starts as null, so code
     * looping over getClasscodes() must handle a null list as well as an empty one.
     */
    private List<ClasscodesBean> classcodes;

    /**
     * Returns the stored list itself, not a copy, so adding or removing entries through the result
     * changes this object's contents.
     */
    public List<ClasscodesBean> getClasscodes() {
        return classcodes;
    }

    /**
     * Keeps the caller's list reference without copying. Later changes the caller makes to that
     * list show up here, and passing null clears the field.
     */
    public void setClasscodes(List<ClasscodesBean> classcodes) {
        this.classcodes = classcodes;
    }

    /**
     * Static nested type, so entries can be created without an outer AllTypeBean instance. It
     * extends only Object, so equals and hashCode use object identity: two entries with identical
     * field values are still distinct keys in a set or map.
     */
    public static class ClasscodesBean {
        /**
         * Shares most field names and types with the outer class, but the values are stored
         * separately. Setting a field on an entry does not change the outer object's field of the
         * same name, and the reverse holds too.
         */
        private String classcodename;
        private String classcodeid;
        private String toolid;
        private int level;
        private String classcodeenname;

        private String classcodenamepc;
        /**
         * logo, levellogo, highlogo, platformcommission and vipcard exist only on entries, not on
         * the outer object, so they are reachable only through getClasscodes().
         */
        private String logo;
        private int classtype;
        private String description;
        private String display;
        private double fcommissions;
        private double scommissions;
        private double tcommissions;
        /**
         * platformcommission is an int while the three commission fields around it are doubles, so
         * this one cannot hold a fraction.
         */
        private int platformcommission;
        private String levellogo;
        private String highlogo;
        private String parentid;
        private String practice;
        private String privateclass;
        private String scheduling;
        private String searchkey;
        private int seqencing;
        private String shownavigationbar;
        private int status;
        private String taxcode;
        private String taxname;
        private String topid;


        /**
         * Like the outer class, unit, level, classtype, seqencing and status are ints that read 0
         * when never set.
         */
        private int unit;
        private String vippractice;
        private String vipcard;

        private String mark;

        /**
         * Accessors here are plain reads and writes with no validation or synchronization. An
         * entry shared between threads needs outside locking around changes.
         */
        public String getClasscodeenname() {
            return classcodeenname;
        }

        public void setClasscodeenname(String classcodeenname) {
            this.classcodeenname = classcodeenname;
        }

        public String getClasscodeid() {
            return classcodeid;
        }

        public void setClasscodeid(String classcodeid) {
            this.classcodeid = classcodeid;
        }

        public String getClasscodename() {
            return classcodename;
        }

        public void setClasscodename(String classcodename) {
            this.classcodename = classcodename;
        }

        public String getClasscodenamepc() {
            return classcodenamepc;
        }

        public void setClasscodenamepc(String classcodenamepc) {
            this.classcodenamepc = classcodenamepc;
        }

        public int getClasstype() {
            return classtype;
        }

        public void setClasstype(int classtype) {
            this.classtype = classtype;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public String getDisplay() {
            return display;
        }

        public void setDisplay(String display) {
            this.display = display;
        }

        public double getFcommissions() {
            return fcommissions;
        }

        public void setFcommissions(double fcommissions) {
            this.fcommissions = fcommissions;
        }

        public String getHighlogo() {
            return highlogo;
        }

        public void setHighlogo(String highlogo) {
            this.highlogo = highlogo;
        }

        public int getLevel() {
            return level;
        }

        public void setLevel(int level) {
            this.level = level;
        }

        public String getLevellogo() {
            return levellogo;
        }

        public void setLevellogo(String levellogo) {
            this.levellogo = levellogo;
        }

        public String getLogo() {
            return logo;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }

        public String getMark() {
            return mark;
        }

        public void setMark(String mark) {
            this.mark = mark;
        }

        public String getParentid() {
            return parentid;
        }

        public void setParentid(String parentid) {
            this.parentid = parentid;
        }

        public String getPractice() {
            return practice;
        }

        public void setPractice(String practice) {
            this.practice = practice;
        }

        public String getPrivateclass() {
            return privateclass;
        }

        public void setPrivateclass(String privateclass) {
            this.privateclass = privateclass;
        }

        public String getScheduling() {
            return scheduling;
        }

        public void setScheduling(String scheduling) {
            this.scheduling = scheduling;
        }

        public double getScommissions() {
            return scommissions;
        }

        public void setScommissions(double scommissions) {
            this.scommissions = scommissions;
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

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getTaxcode() {
            return taxcode;
        }

        public void setTaxcode(String taxcode) {
            this.taxcode = taxcode;
        }

        public String getTaxname() {
            return taxname;
        }

        public void setTaxname(String taxname) {
            this.taxname = taxname;
        }

        public double getTcommissions() {
            return tcommissions;
        }

        public void setTcommissions(double tcommissions) {
            this.tcommissions = tcommissions;
        }

        public String getToolid() {
            return toolid;
        }

        public void setToolid(String toolid) {
            this.toolid = toolid;
        }

        public String getTopid() {
            return topid;
        }

        public void setTopid(String topid) {
            this.topid = topid;
        }

        public int getUnit() {
            return unit;
        }

        public void setUnit(int unit) {
            this.unit = unit;
        }

        public String getVippractice() {
            return vippractice;
        }

        public void setVippractice(String vippractice) {
            this.vippractice = vippractice;
        }

        public String getVipcard() {
            return vipcard;
        }

        public void setVipcard(String vipcard) {
            this.vipcard = vipcard;
        }

        public int getPlatformcommission() {
            return platformcommission;
        }

        /**
         * Takes an int, so a caller holding a double must convert it first. A cast drops the
         * fraction, turning 2.5 into 2.
         */
        public void setPlatformcommission(int platformcommission) {
            this.platformcommission = platformcommission;
        }

        public String getShownavigationbar() {
            return shownavigationbar;
        }

        public void setShownavigationbar(String shownavigationbar) {
            this.shownavigationbar = shownavigationbar;
        }
    }
}
