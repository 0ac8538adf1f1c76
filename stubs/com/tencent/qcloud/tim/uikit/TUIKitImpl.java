/* Stand-in for the customised TUIKit's TUIKitImpl: setLogin follows an IM login by loading the conversation list. */
package com.tencent.qcloud.tim.uikit;

import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationManagerKit;

public class TUIKitImpl {
    public static void setLogin(String userId, String userSig) {
        ConversationManagerKit.getInstance().loadConversation();
    }
}
