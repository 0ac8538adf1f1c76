/* Stand-in for TUIKit's GeneralConfig: the signed-in user's face and nickname, and whether read marks show. */
package com.tencent.qcloud.tim.uikit.config;

public class GeneralConfig {
    private String userFaceUrl;
    private String userNickname;
    private boolean showRead;

    public void setShowRead(boolean showRead) {
        this.showRead = showRead;
    }

    public void setUserFaceUrl(String userFaceUrl) {
        this.userFaceUrl = userFaceUrl;
    }

    public void setUserNickname(String userNickname) {
        this.userNickname = userNickname;
    }
}
