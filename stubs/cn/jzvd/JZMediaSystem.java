/* Stand-in for JiaoZiVideoPlayer's JZMediaSystem: playback through android.media.MediaPlayer. */
package cn.jzvd;

import android.media.MediaPlayer;
import android.view.Surface;

/**
 * Each prepare releases the previous MediaPlayer and builds a new one whose prepared, completion
 * and error callbacks go straight to the Jzvd; before prepare or after release, calls do nothing
 * and positions read 0.
 */
public class JZMediaSystem extends JZMediaInterface {
    private MediaPlayer mediaPlayer;

    public JZMediaSystem(Jzvd jzvd) {
        super(jzvd);
    }

    @Override
    public void prepare() {
        release();
        mediaPlayer = new MediaPlayer();
        if (jzvd.surface != null) mediaPlayer.setSurface(jzvd.surface);
        mediaPlayer.setOnPreparedListener(mp -> jzvd.onPrepared());
        mediaPlayer.setOnCompletionListener(mp -> jzvd.onCompletion());
        mediaPlayer.setOnErrorListener((mp, what, extra) -> {
            jzvd.onError(what, extra);
            return true;
        });
        try {
            mediaPlayer.setDataSource(jzvd.jzDataSource.url.trim());
            mediaPlayer.prepareAsync();
        } catch (Exception e) {
            jzvd.onError(MediaPlayer.MEDIA_ERROR_UNKNOWN, 0);
        }
    }

    @Override
    public void start() {
        if (mediaPlayer != null) mediaPlayer.start();
    }

    @Override
    public void pause() {
        if (mediaPlayer != null) mediaPlayer.pause();
    }

    @Override
    public void seekTo(long time) {
        if (mediaPlayer != null) mediaPlayer.seekTo((int) time);
    }

    @Override
    public void release() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    @Override
    public long getCurrentPosition() {
        return mediaPlayer == null ? 0 : mediaPlayer.getCurrentPosition();
    }

    @Override
    public long getDuration() {
        return mediaPlayer == null ? 0 : mediaPlayer.getDuration();
    }

    @Override
    public void setSurface(Surface surface) {
        if (mediaPlayer != null) mediaPlayer.setSurface(surface);
    }
}
