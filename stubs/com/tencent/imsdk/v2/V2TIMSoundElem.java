/* Stand-in for the Tencent IM SDK's V2TIMSoundElem: a voice clip by URL, its length read from the file. */
package com.tencent.imsdk.v2;

import android.media.MediaMetadataRetriever;

public class V2TIMSoundElem {
    private final String url;
    private int duration;

    V2TIMSoundElem(String url) {
        this.url = url;
        try {
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            retriever.setDataSource(url);
            duration = Integer.parseInt(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)) / 1000;
            retriever.release();
        } catch (Exception e) {
            duration = 0;
        }
    }

    public void getUrl(V2TIMValueCallback<String> callback) {
        V2TIMManager.ok(callback, url);
    }

    /** Seconds. */
    public int getDuration() {
        return duration;
    }
}
