package com.zalrivan.gart.android.ui.mine.bean;

/**
 * A phone number with the SMS code sent to it, in the order the screens pass them (number, code, country).
 */
public class CheckCodeQuestBean extends VcodeRequestBean {
    private String captcha;

    public CheckCodeQuestBean(String mobilenumber, String captcha, String country) {
        setCountry(country);
        setMobilenumber(mobilenumber);
        this.captcha = captcha;
    }
}
