/* Stand-in for the Tencent IM SDK's V2TIMUserFullInfo: the profile setSelfInfo stores. */
package com.tencent.imsdk.v2;

public class V2TIMUserFullInfo extends V2TIMUserInfo {
    public void setFaceUrl(String faceUrl) {
        this.faceUrl = faceUrl;
    }

    public void setNickname(String nickName) {
        this.nickName = nickName;
    }
}
