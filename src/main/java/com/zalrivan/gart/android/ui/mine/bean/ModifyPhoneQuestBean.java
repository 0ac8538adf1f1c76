package com.zalrivan.gart.android.ui.mine.bean;

public class ModifyPhoneQuestBean extends CheckCodeQuestBean {
    public ModifyPhoneQuestBean(String country, String mobilenumber, String captcha) {
        super(country, mobilenumber, captcha);
    }
}
