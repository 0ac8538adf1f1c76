package com.zalrivan.gart.android.weigets.video;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

import com.zalrivan.gart.android.R;

/**
 * Course-lesson player: adds the lesson list, next-lesson and clarity controls and the buy-course
 * layer to NewArtCourseVideoPlay, and tells the course listener whether a lesson is playing.
 */
public class ArtCourseVideoPlay extends NewArtCourseVideoPlay {

    private OnPlayCourseListener onPlayCourseListener;

    public ArtCourseVideoPlay(Context context) {
        this(context, null);
    }

    public ArtCourseVideoPlay(Context context, AttributeSet attrs) {
        super(context, attrs);
        controls.findViewById(R.id.widget_video_list).setVisibility(VISIBLE);
        controls.findViewById(R.id.widget_video_next).setVisibility(VISIBLE);
    }

    public void setOnPlayCourseListener(OnPlayCourseListener onPlayCourseListener) {
        this.onPlayCourseListener = onPlayCourseListener;
    }

    /** Plays url; the clarity choice is offered when the lesson has an HD source. */
    public void setUpAndStartVideo(String title, String url, String hdUrl, int screen) {
        controls.findViewById(R.id.widget_video_clarity).setVisibility(TextUtils.isEmpty(hdUrl) ? GONE : VISIBLE);
        setUpAndStartVideo(title, url, screen);
    }

    /** Switches to the same lesson at another clarity, going on from the current position. */
    public void changeShapness(String title, String url) {
        seekToInAdvance = getCurrentPositionWhenPlaying();
        setUp(url, title, lastScreen);
        startVideo();
    }

    public void showHideBuyCourse(boolean show) {
        controls.findViewById(R.id.widget_video_buylayer).setVisibility(show ? VISIBLE : GONE);
    }

    /** Course type 1000 is free to claim, the others are bought. */
    public void setTvBuyName(int courseType) {
        ((TextView) controls.findViewById(R.id.widget_video_buy)).setText(courseType == 1000 ? "免费领取" : "立即购买");
    }

    @Override
    protected void onPlaying(boolean playing) {
        super.onPlaying(playing);
        if (onPlayCourseListener != null) {
            onPlayCourseListener.onPlay(playing);
        }
    }

    public interface OnPlayCourseListener {
        void onPlay(boolean isStartOut);
    }
}
