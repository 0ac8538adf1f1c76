/*
 * Adds a control layer from widget_video_controls on top of JzvdStd and routes its buttons and the
 * player's state callbacks to two listeners. Both constructors call initControls. It keeps the
 * layer in controls for subclasses and gives the listed buttons one click handler. Clarity is
 * handled here; the other buttons go to OnControlListenner. The state overrides pass through
 * onPlaying, which subclasses extend, and report 0 for playing and 1 for paused or finished.
 * setUpAndStartVideo records the screen mode in lastScreen so a later reload can reuse it.
 */
package com.zalrivan.gart.android.weigets.video;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.zalrivan.gart.android.R;

import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;

/**
 * The app's player: JzvdStd with back and share buttons and a lost-network notice over it. It
 * tells the play listener 0 when playback starts and 1 when it pauses, and the control listener
 * of the buttons and of the end of the video.
 */
public class NewArtCourseVideoPlay extends JzvdStd {

    /**
     * Subclasses use this layer to show or hide extra buttons.
     */
    protected View controls;
    /**
     * The screen mode of the last setUpAndStartVideo, reused when a subclass reloads a source.
     */
    protected int lastScreen;
    private TextView tvNetwork;
    private OnControlListenner onControlListenner;
    private OnPlayListener onPlayListener;

    public NewArtCourseVideoPlay(Context context) {
        super(context);
        initControls(context);
    }

    public NewArtCourseVideoPlay(Context context, AttributeSet attrs) {
        super(context, attrs);
        initControls(context);
    }

    private void initControls(Context context) {
        // The layer is inflated with this view as parent but not attached, so its layout params
        // fit this view. Adding it last puts it over the player's own views.
        controls = LayoutInflater.from(context).inflate(R.layout.widget_video_controls, this, false);
        addView(controls);
        tvNetwork = controls.findViewById(R.id.widget_video_network);
        int[] buttons = {R.id.widget_video_back, R.id.widget_video_share, R.id.widget_video_list,
                R.id.widget_video_next, R.id.widget_video_clarity, R.id.widget_video_buy};
        // Views not in this list, such as the cast button, get no handler here.
        for (int id : buttons) {
            controls.findViewById(id).setOnClickListener(this::onControlClick);
        }
    }

    public void setOnControlListenner(OnControlListenner onControlListenner) {
        this.onControlListenner = onControlListenner;
    }

    public void setOnPalyListener(OnPlayListener onPlayListener) {
        this.onPlayListener = onPlayListener;
    }

    /** Work-review mode: an embedded player without the back and share bar. */
    public void setMsgInfo(boolean msgInfo) {
        // Hides or shows the whole top bar, back and share included.
        controls.findViewById(R.id.widget_video_top).setVisibility(msgInfo ? GONE : VISIBLE);
    }

    /** true: the network is gone, say so over the video; false: it is back. */
    public void changeNetworkType(boolean lost) {
        tvNetwork.setVisibility(lost ? VISIBLE : GONE);
    }

    public void setUpAndStartVideo(boolean isLive, String title, String url, int screen) {
        // isLive is set on Jzvd itself rather than on this player, and stays until set again.
        Jzvd.isLive = isLive;
        setUpAndStartVideo(title, url, screen);
    }

    public void setUpAndStartVideo(String title, String url, int screen) {
        lastScreen = screen;
        setUp(url, title, screen);
        startVideo();
    }

    @Override
    public void onStatePlaying() {
        super.onStatePlaying();
        onPlaying(true);
    }

    @Override
    public void onStatePause() {
        super.onStatePause();
        onPlaying(false);
    }

    @Override
    public void onStateAutoComplete() {
        super.onStateAutoComplete();
        // Reaching the end is reported to the play listener as not playing, before the completion
        // callback.
        onPlaying(false);
        if (onControlListenner != null) {
            onControlListenner.onComplatePlay();
        }
    }

    protected void onPlaying(boolean playing) {
        if (onPlayListener != null) {
            // 0 means playing; 1 means paused or finished.
            onPlayListener.onPaly(playing ? 0 : 1);
        }
    }

    private void onControlClick(View v) {
        int id = v.getId();
        // Clarity works even with no control listener; the other buttons then do nothing.
        if (id == R.id.widget_video_clarity) {
            onClarityClick((TextView) v);
        } else if (onControlListenner != null) {
            if (id == R.id.widget_video_back) {
                onControlListenner.onBack();
            } else if (id == R.id.widget_video_share) {
                onControlListenner.onShare();
            } else if (id == R.id.widget_video_list) {
                onControlListenner.onCourseList();
            } else if (id == R.id.widget_video_next) {
                onControlListenner.onNext();
            } else {
                // The final branch takes the buy button, the last remaining id given this handler.
                onControlListenner.buyCourse();
            }
        }
    }

    /** Steps through 标清 / 高清 / 超清 and reports the new clarity (0, 1, 2). */
    protected void onClarityClick(TextView tvClarity) {
        String[] names = {"标清", "高清", "超清"};
        // Finds the current label and moves to the next one, wrapping around: 标清 gives 1, 高清 gives
        // 2, 超清 gives 0. Any other text also gives 0.
        int clarity = 0;
        for (int i = 0; i < names.length; i++) {
            if (names[i].contentEquals(tvClarity.getText())) {
                clarity = (i + 1) % names.length;
            }
        }
        tvClarity.setText(names[clarity]);
        if (onControlListenner != null) {
            onControlListenner.onClarity(clarity);
        }
    }

    public interface OnControlListenner {
        void onShare();

        void onCourseList();

        void onClarity(int clarity);

        void buyCourse();

        void onBack();

        void onComplatePlay();

        void onLast();

        void onNext();
    }

    public interface OnPlayListener {
        void onPaly(int isPaly);
    }
}
