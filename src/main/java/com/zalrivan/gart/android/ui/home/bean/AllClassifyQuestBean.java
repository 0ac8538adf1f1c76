/*
 * Carries a course name, teaching type and course attribute for a classify query, each with a
 * plain getter and setter. All three fields start null, so unboxing getClasstype into an int
 * before it is set throws NullPointerException.
 */
package com.zalrivan.gart.android.ui.home.bean;

public class AllClassifyQuestBean {

    /**
     * The no-argument constructor leaves every field null for the setters to fill.
     */
    public AllClassifyQuestBean() {
    }

    //课程名称
    private String classcodename;
    //授课类型
    private String scheduling;
    //课程属性
    private Integer classtype;
    public String getClasscodename() {
        return classcodename;
    }

    public void setClasscodename(String classcodename) {
        this.classcodename = classcodename;
    }

    public String getScheduling() {
        return scheduling;
    }

    public void setScheduling(String scheduling) {
        this.scheduling = scheduling;
    }

    public Integer getClasstype() {
        return classtype;
    }

    public void setClasstype(Integer classtype) {
        this.classtype = classtype;
    }

}
