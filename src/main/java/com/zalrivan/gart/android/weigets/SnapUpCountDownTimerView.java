/*
 * Keeps the seconds left in remaining and shows them through format, which subclasses override to
 * change the wording. The tick runnable runs on the main looper once a second: it lowers
 * remaining, redraws, and reposts itself until the count reaches zero. running records whether
 * ticking should resume when the view is detached and then attached again.
 */
package com.zalrivan.gart.android.weigets;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.Locale;

/**
 * Counts down once a second from the time given to setTime, showing what is left, and tells the
 * listener when it reaches zero.
 */
public class SnapUpCountDownTimerView extends AppCompatTextView {

    private final Handler handler = new Handler(Looper.getMainLooper());
    private long remaining;
    private OnFinshListener onFinshListener;
    private boolean running;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            remaining--;
            show();
            if (remaining <= 0) {
                stop();
                if (onFinshListener != null) {
                    onFinshListener.onFinsh();
                }
            } else {
                handler.postDelayed(this, 1000);
            }
        }
    };

    public SnapUpCountDownTimerView(Context context) {
        this(context, null);
    }

    public SnapUpCountDownTimerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTime(int hour, int minute, int second) {
        // Negative totals become 0, so the view shows 00:00:00 and start does nothing. For
        // example, 1 h 2 min 3 s gives 3723 seconds.
        remaining = Math.max(0, hour * 3600L + minute * 60L + second);
        show();
    }

    public void start() {
        // Removing any pending tick first stops repeated start calls from running two countdowns
        // at double speed.
        stop();
        if (remaining > 0) {
            handler.postDelayed(tick, 1000);
            running = true;
        }
    }

    public void stop() {
        running = false;
        handler.removeCallbacks(tick);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Clears any tick still queued before reposting, so a second attach cannot double the
        // rate.
        handler.removeCallbacks(tick);
        if (running && remaining > 0) {
            handler.postDelayed(tick, 1000);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        handler.removeCallbacks(tick);
        super.onDetachedFromWindow();
    }

    public void setOnFinshListener(OnFinshListener onFinshListener) {
        this.onFinshListener = onFinshListener;
    }

    private void show() {
        // For example, 3723 seconds gives 1, 2 and 3. Hours do not wrap, so 90000 seconds shows
        // 25.
        setText(format(remaining / 3600, remaining / 60 % 60, remaining % 60));
    }

    protected String format(long hour, long minute, long second) {
        return String.format(Locale.CHINA, "%02d:%02d:%02d", hour, minute, second);
    }

    public interface OnFinshListener {
        void onFinsh();
    }
}
