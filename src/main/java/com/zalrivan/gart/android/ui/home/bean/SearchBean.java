/*
 * Holds a search result split into four lists of rows taken from the per-category search beans,
 * with no totals. Unlike SearchAllBean, it keeps teacher rows under a single field named teacher,
 * and each list stays null until its setter is called.
 */
package com.zalrivan.gart.android.ui.home.bean;

import com.zalrivan.gart.android.base.bean.BaseBean;

import java.util.List;

public class SearchBean extends BaseBean {

    private List<SearchTeacherBean.RowsBean> teacher;
    private List<SearchShakyBean.RowsBean> activity;
    private List<SearchTeamBean.RowsBean> organization;
    private List<SearchCourseBean.RowsBean> course;

    public List<SearchTeacherBean.RowsBean> getTeacher() {
        return teacher;
    }

    public void setTeacher(List<SearchTeacherBean.RowsBean> teacher) {
        this.teacher = teacher;
    }

    public List<SearchShakyBean.RowsBean> getActivity() {
        return activity;
    }

    public void setActivity(List<SearchShakyBean.RowsBean> activity) {
        this.activity = activity;
    }

    public List<SearchTeamBean.RowsBean> getOrganization() {
        return organization;
    }

    public void setOrganization(List<SearchTeamBean.RowsBean> organization) {
        this.organization = organization;
    }

    public List<SearchCourseBean.RowsBean> getCourse() {
        return course;
    }

    public void setCourse(List<SearchCourseBean.RowsBean> course) {
        this.course = course;
    }

}
