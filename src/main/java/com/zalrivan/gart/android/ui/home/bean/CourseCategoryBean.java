/*
 * Describes one course category held in a BaseBean. It holds identifiers such as classcodeid,
 * parentid, topid and toolid, names and logos for display, and int values for class type, level,
 * ordering, status, unit and platform commission, with a selIndex int kept next to them. Each
 * field has a plain getter and setter that stores and returns the value unchanged. The String
 * fields start null and every int field starts at 0 until a setter runs.
 */
package com.zalrivan.gart.android.ui.home.bean;

import com.zalrivan.gart.android.base.bean.BaseBean;

public class CourseCategoryBean extends BaseBean {

    /**
     * selIndex is declared ahead of the other fields, with its accessors right after it. As a
     * primitive int it reads 0 until set.
     */
    private int selIndex; //下标

    public int getSelIndex() {
        return selIndex;
    }

    /**
     * There is no range check, so a negative or too-large index is stored as given.
     */
    public void setSelIndex(int selIndex) {
        this.selIndex = selIndex;
    }

    private String classcodeenname;
    private String classcodeid;
    private String classcodename;
    private String classcodenamepc;
    /**
     * classtype, level, seqencing, status, unit and platformcommission are primitive ints. A
     * category with none of these values set reads 0 for each rather than null.
     */
    private int classtype;
    private String description;
    private String display;
    private String highlogo;
    private int level;
    private String levellogo;
    private String logo;
    private String mark;
    private String parentid;
    /**
     * practice, privateclass, vippractice and vipcard are kept as Strings; this class does not
     * parse them into flags or numbers.
     */
    private String practice;
    private String privateclass;
    private String scheduling;
    private String searchkey;
    /**
     * seqencing is spelled the same way in its getter and setter, so renaming the field would also
     * change the accessor names that callers use.
     */
    private int seqencing;
    private int status;
    private String taxcode;
    private String taxname;
    private String toolid;
    private String topid;
    private int unit;
    private String vippractice;
    private String vipcard;
    private int platformcommission;
    private String shownavigationbar;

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

    /**
     * classcodename, classcodenamepc and classcodeenname are separate Strings with their own
     * accessors. None of them falls back to another when null.
     */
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

    /**
     * highlogo, levellogo and logo are independent String values, and this class chooses none over
     * the others.
     */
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

    /**
     * parentid and topid are plain Strings; this class holds no reference to other
     * CourseCategoryBean objects.
     */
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

    /**
     * platformcommission is an int, so this field cannot hold a fractional value.
     */
    public int getPlatformcommission() {
        return platformcommission;
    }

    public void setPlatformcommission(int platformcommission) {
        this.platformcommission = platformcommission;
    }

    /**
     * shownavigationbar, the last field, is a String like display: null until set and returned as
     * stored.
     */
    public String getShownavigationbar() {
        return shownavigationbar;
    }

    public void setShownavigationbar(String shownavigationbar) {
        this.shownavigationbar = shownavigationbar;
    }
}
