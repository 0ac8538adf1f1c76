/*
 * Holds video, course and package ids plus a study type, a study time and a lesson study
 * percentage, each with one getter and one setter. Unlike the neighbouring beans, it does not
 * extend BaseBean.
 */
package com.zalrivan.gart.android.ui.home.bean;

public class LearnRecodeQuestBean {

    private String videoid;
    private String courseid;
    /**
     * Integer rather than int, so studytype and studytime can stay null until set, and unboxing
     * either into an int before then throws NullPointerException.
     */
    private Integer studytype;
    private double lessonstudypercent;
    private String packageid;
    private Integer studytime;

    public String getVideoid() {
        return videoid;
    }

    public void setVideoid(String videoid) {
        this.videoid = videoid;
    }

    public String getCourseid() {
        return courseid;
    }

    public void setCourseid(String courseid) {
        this.courseid = courseid;
    }

    public Integer getStudytype() {
        return studytype;
    }

    public void setStudytype(Integer studytype) {
        this.studytype = studytype;
    }

    // Reads and writes lessonstudypercent despite the accessor name.
    public double getSourceid() {
        // A primitive double, so an unset percentage reads 0.0 rather than null, unlike the
        // Integer fields beside it.
        return lessonstudypercent;
    }

    public void setSourceid(double lessonstudypercent) {
        this.lessonstudypercent = lessonstudypercent;
    }

    public String getPackageid() {
        return packageid;
    }

    public void setPackageid(String packageid) {
        this.packageid = packageid;
    }

    public Integer getStudytime() {
        return studytime;
    }

    public void setStudytime(Integer studytime) {
        this.studytime = studytime;
    }
}
