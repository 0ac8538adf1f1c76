/* Stand-in for JiaoZiVideoPlayer's JZMediaInterface: the engine a Jzvd hands playback to. */
package cn.jzvd;

import android.view.Surface;

public abstract class JZMediaInterface {
    protected final Jzvd jzvd;

    public JZMediaInterface(Jzvd jzvd) {
        this.jzvd = jzvd;
    }

    /** Starts loading jzvd.jzDataSource; jzvd.onPrepared / onCompletion / onError follow. */
    public abstract void prepare();

    public abstract void start();

    public abstract void pause();

    public abstract void seekTo(long time);

    public abstract void release();

    public abstract long getCurrentPosition();

    public abstract long getDuration();

    public abstract void setSurface(Surface surface);
}
