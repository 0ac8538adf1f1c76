package com.zalrivan.gart.android.ui.mine.bean;

/**
 * A phone number with the SMS code sent to it.
 */
public class CheckCodeQuestBean extends VcodeRequestBean {
    private String captcha;

    public CheckCodeQuestBean(String country, String mobilenumber, String captcha) {
        setCountry(country);
        setMobilenumber(mobilenumber);
        this.captcha = captcha;
    }
}
