/* Stand-in for TUIKit's AudioPlayer: plays a voice clip with MediaPlayer and reports when it ends. */
package com.tencent.qcloud.tim.uikit.component;

import android.media.MediaPlayer;

public class AudioPlayer {
    private static final AudioPlayer INSTANCE = new AudioPlayer();
    private MediaPlayer player;

    public static AudioPlayer getInstance() {
        return INSTANCE;
    }

    /** Stops any clip first; callback hears true when the clip plays to its end, false when it can't play. */
    public void startPlay(String path, final Callback callback) {
        stopPlay();
        final MediaPlayer mediaPlayer = new MediaPlayer();
        player = mediaPlayer;
        try {
            mediaPlayer.setDataSource(path);
            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    if (player == mediaPlayer) {
                        stopPlay();
                    }
                    callback.onCompletion(true);
                }
            });
            mediaPlayer.prepare();
            mediaPlayer.start();
        } catch (Exception e) {
            stopPlay();
            callback.onCompletion(false);
        }
    }

    /** Stops silently: the stopped clip's callback is not called. */
    public void stopPlay() {
        if (player != null) {
            player.release();
            player = null;
        }
    }

    /** This app never starts a recording, so there is nothing to stop. */
    public void stopRecord() {
    }

    public interface Callback {
        void onCompletion(Boolean success);
    }
}
