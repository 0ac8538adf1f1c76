/*
 * Stand-in for the customised JiaoZiVideoPlayer's Jzvd: a player view that keeps its state, draws
 * into a TextureView and hands playback to a JZMediaInterface (MediaPlayer). One player plays at a
 * time (CURRENT_JZVD). A video renderer and device, so only a plain stand-in.
 */
package cn.jzvd;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.util.AttributeSet;
import android.view.Surface;
import android.view.TextureView;
import android.widget.FrameLayout;

public class Jzvd extends FrameLayout implements TextureView.SurfaceTextureListener {
    public static final int STATE_IDLE = -1, STATE_NORMAL = 0, STATE_PREPARING = 1, STATE_PLAYING = 5,
            STATE_PAUSE = 6, STATE_AUTO_COMPLETE = 7, STATE_ERROR = 8;
    public static final int SCREEN_NORMAL = 0, SCREEN_FULLSCREEN = 1;

    public static Jzvd CURRENT_JZVD;
    /** Set for a live stream: the player shows no times or progress. */
    public static boolean isLive;
    private static int sStateBeforePause;

    public int state = STATE_IDLE;
    public int screen = SCREEN_NORMAL;
    public JZDataSource jzDataSource;
    public JZMediaInterface mediaInterface;
    public Class<? extends JZMediaInterface> mediaInterfaceClass = JZMediaSystem.class;
    /** Position (ms) to jump to once the video is prepared. */
    public long seekToInAdvance;
    protected final FrameLayout textureViewContainer;
    Surface surface;

    public Jzvd(Context context) {
        this(context, null);
    }

    public Jzvd(Context context, AttributeSet attrs) {
        super(context, attrs);
        textureViewContainer = new FrameLayout(context);
        addView(textureViewContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setUp(String url, String title) {
        setUp(url, title, SCREEN_NORMAL);
    }

    public void setUp(String url, String title, int screen) {
        setUp(url, title, screen, JZMediaSystem.class);
    }

    public void setUp(String url, String title, int screen, Class<? extends JZMediaInterface> mediaInterfaceClass) {
        if (CURRENT_JZVD == this) releaseAllVideos();
        jzDataSource = new JZDataSource(url, title);
        this.screen = screen;
        this.mediaInterfaceClass = mediaInterfaceClass;
        onStateNormal();
    }

    public void startVideo() {
        if (CURRENT_JZVD != null && CURRENT_JZVD != this) CURRENT_JZVD.reset();
        CURRENT_JZVD = this;
        try {
            mediaInterface = mediaInterfaceClass.getConstructor(Jzvd.class).newInstance(this);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        textureViewContainer.removeAllViews();
        TextureView textureView = new TextureView(getContext());
        textureView.setSurfaceTextureListener(this);
        textureViewContainer.addView(textureView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        onStatePreparing();
        mediaInterface.prepare();
    }

    public void onPrepared() {
        mediaInterface.start();
        if (seekToInAdvance != 0) {
            mediaInterface.seekTo(seekToInAdvance);
            seekToInAdvance = 0;
        }
        onStatePlaying();
    }

    public void onCompletion() {
        onStateAutoComplete();
    }

    public void onError(int what, int extra) {
        if (mediaInterface != null) mediaInterface.release();
        onStateError();
    }

    public void onStateNormal() {
        state = STATE_NORMAL;
    }

    public void onStatePreparing() {
        state = STATE_PREPARING;
    }

    public void onStatePlaying() {
        state = STATE_PLAYING;
    }

    public void onStatePause() {
        state = STATE_PAUSE;
    }

    public void onStateAutoComplete() {
        state = STATE_AUTO_COMPLETE;
    }

    public void onStateError() {
        state = STATE_ERROR;
    }

    /** Pauses while playing, resumes while paused. */
    public void togglePlay() {
        if (state == STATE_PLAYING) {
            mediaInterface.pause();
            onStatePause();
        } else if (state == STATE_PAUSE) {
            mediaInterface.start();
            onStatePlaying();
        } else if (state != STATE_PREPARING && jzDataSource != null) {
            startVideo();
        }
    }

    public long getCurrentPositionWhenPlaying() {
        return (state == STATE_PLAYING || state == STATE_PAUSE) && mediaInterface != null ? mediaInterface.getCurrentPosition() : 0;
    }

    public long getDuration() {
        return mediaInterface == null ? 0 : mediaInterface.getDuration();
    }

    /** Stops and frees the engine; the player goes back to its set-up state. */
    public void reset() {
        if (mediaInterface != null) mediaInterface.release();
        mediaInterface = null;
        textureViewContainer.removeAllViews();
        onStateNormal();
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture texture, int width, int height) {
        surface = new Surface(texture);
        if (mediaInterface != null) mediaInterface.setSurface(surface);
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture texture, int width, int height) {
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture texture) {
        if (mediaInterface != null) mediaInterface.setSurface(null);
        surface = null;
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture texture) {
    }

    public static void releaseAllVideos() {
        if (CURRENT_JZVD != null) {
            CURRENT_JZVD.reset();
            CURRENT_JZVD = null;
        }
    }

    /** Back leaves full screen first: true when it did so. */
    public static boolean backPress() {
        // Only the screen field goes back to normal here; JiaoZiVideoPlayer also moves the player
        // view out of its full-screen window and back into its old parent.
        if (CURRENT_JZVD != null && CURRENT_JZVD.screen == SCREEN_FULLSCREEN) {
            CURRENT_JZVD.screen = SCREEN_NORMAL;
            return true;
        }
        return false;
    }

    public static void goOnPlayOnPause() {
        if (CURRENT_JZVD == null) return;
        int s = CURRENT_JZVD.state;
        if (s == STATE_AUTO_COMPLETE || s == STATE_NORMAL || s == STATE_ERROR) {
            releaseAllVideos();
        } else {
            sStateBeforePause = s;
            if (s == STATE_PLAYING) CURRENT_JZVD.togglePlay();
        }
    }

    public static void goOnPlayOnResume() {
        if (CURRENT_JZVD != null && CURRENT_JZVD.state == STATE_PAUSE && sStateBeforePause == STATE_PLAYING) {
            CURRENT_JZVD.togglePlay();
        }
        sStateBeforePause = STATE_IDLE;
    }
}
