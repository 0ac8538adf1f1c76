/* Stand-in for the Tencent IM SDK's V2TIMVideoElem: a video by URL. */
package com.tencent.imsdk.v2;

public class V2TIMVideoElem {
    private final String url;

    V2TIMVideoElem(String url) {
        this.url = url;
    }

    public void getVideoUrl(V2TIMValueCallback<String> callback) {
        V2TIMManager.ok(callback, url);
    }

    @Override
    public String toString() {
        return "V2TIMVideoElem{" + url + "}";
    }
}
