/*
 * Stand-in for the customised JiaoZiVideoPlayer's JzvdStd: Jzvd with a cover picture, a title, a
 * play / pause button and a bottom bar with the times and a seek bar. Built in code.
 */
package cn.jzvd;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import java.util.Locale;

public class JzvdStd extends Jzvd {
    public final ImageView thumbImageView;
    protected final ImageView startButton;
    public final TextView titleTextView, totalTimeTextView;
    protected final TextView currentTimeTextView;
    protected final SeekBar progressBar;
    protected final LinearLayout bottomContainer;
    private final Runnable mProgressTask = new Runnable() {
        @Override
        public void run() {
            if (state != STATE_PLAYING) return;
            long position = getCurrentPositionWhenPlaying(), duration = getDuration();
            currentTimeTextView.setText(stringForTime(position));
            totalTimeTextView.setText(stringForTime(duration));
            if (duration > 0) progressBar.setProgress((int) (position * 100 / duration));
            postDelayed(this, 500);
        }
    };

    public JzvdStd(Context context) {
        this(context, null);
    }

    public JzvdStd(Context context, AttributeSet attrs) {
        // Only a cover, title, play button and bottom bar are built here; JiaoZiVideoPlayer's
        // JzvdStd inflates a layout that also has back, full-screen and loading controls.
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
        thumbImageView = new ImageView(context);
        thumbImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(thumbImageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        titleTextView = text(context);
        addView(titleTextView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP));
        startButton = new ImageView(context);
        startButton.setImageResource(android.R.drawable.ic_media_play);
        startButton.setOnClickListener(v -> togglePlay());
        addView(startButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        bottomContainer = new LinearLayout(context);
        bottomContainer.setGravity(Gravity.CENTER_VERTICAL);
        currentTimeTextView = text(context);
        totalTimeTextView = text(context);
        progressBar = new SeekBar(context);
        progressBar.setMax(100);
        progressBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                if (state == STATE_PLAYING || state == STATE_PAUSE) mediaInterface.seekTo(getDuration() * seekBar.getProgress() / 100);
            }
        });
        bottomContainer.addView(currentTimeTextView);
        bottomContainer.addView(progressBar, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        bottomContainer.addView(totalTimeTextView);
        addView(bottomContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        currentTimeTextView.setText(stringForTime(0));
        totalTimeTextView.setText(stringForTime(0));
    }

    private static TextView text(Context context) {
        TextView view = new TextView(context);
        view.setTextColor(Color.WHITE);
        int pad = (int) (8 * context.getResources().getDisplayMetrics().density);
        view.setPadding(pad, pad, pad, pad);
        return view;
    }

    /** mm:ss, or h:mm:ss from an hour on. */
    public static String stringForTime(long timeMs) {
        // Any value is formatted: 3725000 ms is 3725 s, 1 hour, so 1:02:05, and 59000 ms gives
        // 00:59. JiaoZiVideoPlayer's own helper shows 00:00 for a time of zero or less, or of 24
        // hours or more.
        long seconds = timeMs / 1000, hours = seconds / 3600;
        return hours > 0 ? String.format(Locale.US, "%d:%02d:%02d", hours, seconds / 60 % 60, seconds % 60)
                : String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }

    @Override
    public void setUp(String url, String title, int screen, Class<? extends JZMediaInterface> mediaInterfaceClass) {
        super.setUp(url, title, screen, mediaInterfaceClass);
        titleTextView.setText(title);
    }

    @Override
    public void onStateNormal() {
        super.onStateNormal();
        showControls(true, android.R.drawable.ic_media_play);
    }

    @Override
    public void onStatePreparing() {
        super.onStatePreparing();
        startButton.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onStatePlaying() {
        super.onStatePlaying();
        showControls(false, android.R.drawable.ic_media_pause);
        removeCallbacks(mProgressTask);
        post(mProgressTask);
    }

    @Override
    public void onStatePause() {
        super.onStatePause();
        showControls(false, android.R.drawable.ic_media_play);
    }

    @Override
    public void onStateAutoComplete() {
        super.onStateAutoComplete();
        showControls(true, android.R.drawable.ic_media_play);
        progressBar.setProgress(100);
    }

    @Override
    public void onStateError() {
        super.onStateError();
        showControls(true, android.R.drawable.ic_media_play);
    }

    private void showControls(boolean thumb, int icon) {
        thumbImageView.setVisibility(thumb ? View.VISIBLE : View.GONE);
        startButton.setVisibility(View.VISIBLE);
        startButton.setImageResource(icon);
        bottomContainer.setVisibility(isLive ? View.GONE : View.VISIBLE);
    }
}
