package com.zalrivan.gart.android.ui.mine.bean;

/** PushSetActivity passes the new status first, then the setting type. */
public class SavePushQuestBean extends PushStatusBean {
    public SavePushQuestBean(int pushstatus, int pushsettype) {
        super(pushsettype, pushstatus);
    }
}
