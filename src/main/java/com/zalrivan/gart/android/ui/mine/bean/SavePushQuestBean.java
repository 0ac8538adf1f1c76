package com.zalrivan.gart.android.ui.mine.bean;

public class SavePushQuestBean extends PushStatusBean {
    public SavePushQuestBean(int pushsettype, int pushstatus) {
        super(pushsettype, pushstatus);
    }
}
