/*
 * Adds no fields; its constructor passes the mobile number, captcha and country straight to
 * CheckCodeQuestBean in that same order.
 */
package com.zalrivan.gart.android.ui.mine.bean;

public class ModifyPhoneQuestBean extends CheckCodeQuestBean {
    public ModifyPhoneQuestBean(String mobilenumber, String captcha, String country) {
        super(mobilenumber, captcha, country);
    }
}
