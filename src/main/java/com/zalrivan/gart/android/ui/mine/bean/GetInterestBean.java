/*
 * Maps a response holding three lists of interest entries to Java fields, using Gson. Each JSON
 * key is numeric, so SerializedName binds it to a readable field name. The three nested classes
 * hold the same three string fields, declared in a different order, and can be handled alike.
 * Extends BaseBean, so any shared response fields come from there.
 */
package com.zalrivan.gart.android.ui.mine.bean;

import com.google.gson.annotations.SerializedName;
import com.zalrivan.gart.android.base.bean.BaseBean;

import java.util.List;

public class GetInterestBean extends BaseBean {
    /**
     * A Java field name cannot be a bare number, so the annotation maps the key 1000 onto
     * primaryList. If the key is absent, Gson leaves the list null.
     */
    @SerializedName("1000")
    private List<PrimaryBean> primaryList;
    /**
     * Same mapping for the key 1001. A null list means the key was missing.
     */
    @SerializedName("1001")
    private List<SecondaryBean> secondaryList;
    /**
     * Same mapping for the key 1010. A null list means the key was missing.
     */
    @SerializedName("1010")
    private List<TertiaryBean> tertiaryList;

    public List<SecondaryBean> getSecondaryList() {
        return secondaryList;
    }

    public void setSecondaryList(List<SecondaryBean> secondaryList) {
        this.secondaryList = secondaryList;
    }

    public List<PrimaryBean> getPrimaryList() {
        return primaryList;
    }

    public void setPrimaryList(List<PrimaryBean> primaryList) {
        this.primaryList = primaryList;
    }

    public List<TertiaryBean> getTertiaryList() {
        return tertiaryList;
    }

    public void setTertiaryList(List<TertiaryBean> tertiaryList) {
        this.tertiaryList = tertiaryList;
    }

    /**
     * These fields have no annotation, so Gson's default naming matches the JSON keys to the field
     * names. The spelling ansername must stay as it is to keep binding.
     */
    public static class PrimaryBean {

        private String answerid;
        private String topicname;
        private String ansername;

        public String getAnswerid() {
            return answerid;
        }

        public void setAnswerid(String answerid) {
            this.answerid = answerid;
        }

        public String getTopicname() {
            return topicname;
        }

        public void setTopicname(String topicname) {
            this.topicname = topicname;
        }

        public String getAnsername() {
            return ansername;
        }

        public void setAnsername(String ansername) {
            this.ansername = ansername;
        }
    }

    /**
     * Same shape as PrimaryBean. Only the order of declaration differs, which Gson ignores.
     */
    public static class SecondaryBean {

        private String answerid;
        private String ansername;
        private String topicname;

        public String getAnswerid() {
            return answerid;
        }

        public void setAnswerid(String answerid) {
            this.answerid = answerid;
        }

        public String getAnsername() {
            return ansername;
        }

        public void setAnsername(String ansername) {
            this.ansername = ansername;
        }

        public String getTopicname() {
            return topicname;
        }

        public void setTopicname(String topicname) {
            this.topicname = topicname;
        }
    }

    /**
     * Same three fields again. Code that reads one level can read the others the same way.
     */
    public static class TertiaryBean {

        private String ansername;
        private String answerid;
        private String topicname;

        public String getAnsername() {
            return ansername;
        }

        public void setAnsername(String ansername) {
            this.ansername = ansername;
        }

        public String getAnswerid() {
            return answerid;
        }

        public void setAnswerid(String answerid) {
            this.answerid = answerid;
        }

        public String getTopicname() {
            return topicname;
        }

        public void setTopicname(String topicname) {
            this.topicname = topicname;
        }
    }
}
