/* Stand-in for TUIKit's MessageInfoUtil: written from this app's calls. */
package com.tencent.qcloud.tim.uikit.modules.message;

public class MessageInfoUtil {
    public static MessageInfo buildCustomFaceMessage(int groupId, String faceName) {
        return new MessageInfo(groupId, faceName);
    }
}
