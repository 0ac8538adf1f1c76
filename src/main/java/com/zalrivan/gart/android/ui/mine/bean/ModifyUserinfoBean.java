/*
 * Collects profile values: header image, gender, nickname, date of birth and city strings, plus a
 * list of answer ids and a nested address. Every field is written through a setter, and only the
 * nested address exposes a getter, for its city.
 */
package com.zalrivan.gart.android.ui.mine.bean;

import java.util.List;

public class ModifyUserinfoBean {
    private String headerimg;
    private String gender;
    private String nickname;
    /**
     * A free String; no date format is checked here.
     */
    private String dateofbirth;
    private String city;
    private List<Answers> answers;
    /**
     * Two city values exist, this bean's own and the one inside Address; setting one does not
     * change the other.
     */
    private Address address;

    public void setHeaderimg(String headerimg) {
        this.headerimg = headerimg;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setDateofbirth(String dateofbirth) {
        this.dateofbirth = dateofbirth;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setAnswers(List<Answers> answers) {
        this.answers = answers;
    }

    public void setAddress(Address address) {
        this.address = address;
    }

    /**
     * Wraps one answer id, fixed by the constructor because there is no setter.
     */
    public static class Answers {
        private String answerid;

        public Answers(String answerid) {
            this.answerid = answerid;
        }
    }

    public static class Address {
        private String province;
        private String city;

        public void setProvince(String province) {
            this.province = province;
        }

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }
    }
}
