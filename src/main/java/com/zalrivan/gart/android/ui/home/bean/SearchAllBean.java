/*
 * Holds the combined result of a search across six categories, each given as an int total plus a
 * list of rows reused from the per-category search beans. Work and face share
 * SearchTeacherBean.RowsBean, and course and adjcourse share SearchCourseBean.RowsBean, so readers
 * must choose a list by its field, not by its row type. Totals and lists are set separately, and
 * nothing ties a total to the size of its list.
 */
package com.zalrivan.gart.android.ui.home.bean;

import com.zalrivan.gart.android.base.bean.BaseBean;

import java.util.List;

public class SearchAllBean extends BaseBean {

    /**
     * Each total defaults to 0 and is not checked against its list. For example, worktotal can be
     * 25 while getWork() returns 10 rows, or a list can be null while its total is nonzero.
     */
    private int organizationtotal;
    private int activitytotal;
    private int worktotal;
    private int facetotal;
    private int coursetotal;
    private int adjcoursetotal;
    /**
     * Lists default to null, not to an empty list. The getters return the same list that was set,
     * so a caller that adds to or sorts it changes this bean's contents.
     */
    private List<SearchShakyBean.RowsBean> activity;
    private List<SearchTeacherBean.RowsBean> work;
    private List<SearchTeamBean.RowsBean> organization;
    private List<SearchCourseBean.RowsBean> adjcourse;
    private List<SearchCourseBean.RowsBean> course;
    private List<SearchTeacherBean.RowsBean> face;

    public int getOrganizationtotal() {
        return organizationtotal;
    }

    public void setOrganizationtotal(int organizationtotal) {
        this.organizationtotal = organizationtotal;
    }

    public int getActivitytotal() {
        return activitytotal;
    }

    public void setActivitytotal(int activitytotal) {
        this.activitytotal = activitytotal;
    }

    public int getWorktotal() {
        return worktotal;
    }

    public void setWorktotal(int worktotal) {
        this.worktotal = worktotal;
    }

    public int getFacetotal() {
        return facetotal;
    }

    public void setFacetotal(int facetotal) {
        this.facetotal = facetotal;
    }

    public int getCoursetotal() {
        return coursetotal;
    }

    public void setCoursetotal(int coursetotal) {
        this.coursetotal = coursetotal;
    }

    public int getAdjcoursetotal() {
        return adjcoursetotal;
    }

    public void setAdjcoursetotal(int adjcoursetotal) {
        this.adjcoursetotal = adjcoursetotal;
    }

    public List<SearchShakyBean.RowsBean> getActivity() {
        return activity;
    }

    public void setActivity(List<SearchShakyBean.RowsBean> activity) {
        this.activity = activity;
    }

    public List<SearchTeacherBean.RowsBean> getWork() {
        return work;
    }

    public void setWork(List<SearchTeacherBean.RowsBean> work) {
        this.work = work;
    }

    public List<SearchTeamBean.RowsBean> getOrganization() {
        return organization;
    }

    public void setOrganization(List<SearchTeamBean.RowsBean> organization) {
        this.organization = organization;
    }

    public List<SearchCourseBean.RowsBean> getAdjcourse() {
        return adjcourse;
    }

    public void setAdjcourse(List<SearchCourseBean.RowsBean> adjcourse) {
        this.adjcourse = adjcourse;
    }

    public List<SearchCourseBean.RowsBean> getCourse() {
        return course;
    }

    public void setCourse(List<SearchCourseBean.RowsBean> course) {
        this.course = course;
    }

    public List<SearchTeacherBean.RowsBean> getFace() {
        return face;
    }

    public void setFace(List<SearchTeacherBean.RowsBean> face) {
        this.face = face;
    }

}
