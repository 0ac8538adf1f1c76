package com.zalrivan.gart.android.ui.mine.bean;

public class DeleteUserQuestBean extends CheckCodeQuestBean {
    public DeleteUserQuestBean(String country, String mobilenumber, String captcha) {
        super(country, mobilenumber, captcha);
    }
}
