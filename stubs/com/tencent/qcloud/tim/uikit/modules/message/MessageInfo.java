/* Stand-in for TUIKit's MessageInfo: here only the custom-face message MessageInfoUtil builds. */
package com.tencent.qcloud.tim.uikit.modules.message;

public class MessageInfo {
    private final int faceGroup;
    private final String faceName;

    MessageInfo(int faceGroup, String faceName) {
        this.faceGroup = faceGroup;
        this.faceName = faceName;
    }

    @Override
    public String toString() {
        return "MessageInfo{face " + faceGroup + ":" + faceName + "}";
    }
}
