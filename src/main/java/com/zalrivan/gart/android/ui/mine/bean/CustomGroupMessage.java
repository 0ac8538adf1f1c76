/*
 * The fields of a custom group message, read only through getters; LiveC2CBean carries one as
 * groupmElem.
 */
package com.zalrivan.gart.android.ui.mine.bean;

public class CustomGroupMessage {
    private String actionType;
    private String data;
    private String inviter;
    private String groupID;

    public String getActionType() {
        return actionType;
    }

    public String getData() {
        return data;
    }

    public String getInviter() {
        return inviter;
    }

    public String getGroupID() {
        return groupID;
    }
}
