/*
 * Holds the same three query values as AllClassifyQuestBean (teaching type, course attribute and
 * course name) in a different field order. Each has a plain getter and setter with no checks.
 */
package com.zalrivan.gart.android.ui.home.bean;

public class AllTypeQuestBean {
    /**
     * Every field starts null, including the Integer attribute, so classtype must be set before
     * getClasstype is unboxed into an int.
     */
    public AllTypeQuestBean() {
    }

    //授课类型
    private String scheduling;
    //课程属性
    private Integer classtype;
    //课程名称
    private String classcodename;

    /**
     * 授课类型
     */
    public String getScheduling() {
        return scheduling;
    }
    /**
     * 授课类型
     */
    public void setScheduling(String scheduling) {
        this.scheduling = scheduling;
    }

    /**
     * 课程属性
     */
    public Integer getClasstype() {
        return classtype;
    }
    /**
     * 课程属性
     */
    public void setClasstype(Integer classtype) {
        this.classtype = classtype;
    }

    /**
     * 课程名称
     */
    public String getClasscodename() {
        return classcodename;
    }
    /**
     * 课程名称
     */
    public void setClasscodename(String classcodename) {
        this.classcodename = classcodename;
    }


}
