/*
 * Extends NewArtCourseVideoPlay for course lessons. It shows the list, next and cast buttons and
 * toggles the clarity and buy-course controls. It also forwards each playing or paused change to
 * an OnPlayCourseListener, in addition to the base listener. The list, next, clarity and buy
 * clicks are handled by the base class; only the cast button is wired here. Casting opens a bottom
 * popup of devices found by LelinkUtils browsing. Picking a device connects to it, pauses local
 * playback and starts the current url on the device, and closing the popup stops browsing.
 */
package com.zalrivan.gart.android.weigets.video;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hpplay.sdk.source.api.IConnectListener;
import com.hpplay.sdk.source.browse.api.LelinkServiceInfo;
import com.zalrivan.gart.android.R;
import com.zalrivan.gart.android.ui.other.adapter.CastScreenAdapter;
import com.zalrivan.gart.android.utils.LelinkUtils;

/**
 * Course-lesson player: adds the lesson list, next-lesson and clarity controls and the buy-course
 * layer to NewArtCourseVideoPlay, and tells the course listener whether a lesson is playing. 投屏
 * lists the TVs LelinkUtils finds; the chosen one is connected and plays the lesson instead.
 */
public class ArtCourseVideoPlay extends NewArtCourseVideoPlay {

    private OnPlayCourseListener onPlayCourseListener;

    public ArtCourseVideoPlay(Context context) {
        this(context, null);
    }

    public ArtCourseVideoPlay(Context context, AttributeSet attrs) {
        super(context, attrs);
        // These controls come from the base layout, and the base class already gave list and next
        // their click handlers, so only their visibility changes here.
        controls.findViewById(R.id.widget_video_list).setVisibility(VISIBLE);
        controls.findViewById(R.id.widget_video_next).setVisibility(VISIBLE);
        controls.findViewById(R.id.widget_video_cast).setVisibility(VISIBLE);
        // The cast button needs its own listener because it is not in the base class's button
        // list.
        controls.findViewById(R.id.widget_video_cast).setOnClickListener(v -> showCastDevices());
    }

    private void showCastDevices() {
        CastScreenAdapter adapter = new CastScreenAdapter();
        RecyclerView devices = new RecyclerView(getContext());
        devices.setLayoutManager(new LinearLayoutManager(getContext()));
        devices.setAdapter(adapter);
        // A new adapter and a new focusable popup are built on each tap of the cast button.
        PopupWindow pop = new PopupWindow(devices, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, true);
        // However the popup closes, including the dismiss after a connection, device browsing
        // stops.
        pop.setOnDismissListener(() -> LelinkUtils.getInstance().stopBrowse());
        adapter.setOnItemClickListener((a, view, position) -> LelinkUtils.getInstance().connect(adapter.getItem(position), new IConnectListener() {
            @Override
            public void onConnect(LelinkServiceInfo info, int extra) {
                // With no data source nothing is sent to the device, yet the label still changes
                // and the popup still closes.
                if (jzDataSource != null) {
                    // Local playback is paused first so the video does not play in two places.
                    if (state == STATE_PLAYING) {
                        togglePlay();
                    }
                    LelinkUtils.getInstance().start(jzDataSource.url);
                }
                ((TextView) controls.findViewById(R.id.widget_video_cast)).setText("投屏中");
                pop.dismiss();
            }

            @Override
            public void onDisconnect(LelinkServiceInfo info, int what, int extra) {
                ((TextView) controls.findViewById(R.id.widget_video_cast)).setText("投屏");
                adapter.notifyDataSetChanged();
                // A non-zero what is shown as a connection failure in a short toast; 0 only resets
                // the label.
                if (what != 0) {
                    Toast.makeText(getContext(), "连接失败", Toast.LENGTH_SHORT).show();
                }
            }
        }));
        // Each browse result replaces the list with the devices found so far.
        LelinkUtils.getInstance().startBrowse((resultCode, list) -> adapter.setNewData(list));
        pop.showAtLocation(this, Gravity.BOTTOM, 0, 0);
    }

    public void setOnPlayCourseListener(OnPlayCourseListener onPlayCourseListener) {
        this.onPlayCourseListener = onPlayCourseListener;
    }

    /** Plays url; the clarity choice is offered when the lesson has an HD source. */
    public void setUpAndStartVideo(String title, String url, String hdUrl, int screen) {
        // The clarity button shows only when an HD url exists; an empty or null hdUrl hides it.
        controls.findViewById(R.id.widget_video_clarity).setVisibility(TextUtils.isEmpty(hdUrl) ? GONE : VISIBLE);
        setUpAndStartVideo(title, url, screen);
    }

    /** Switches to the same lesson at another clarity, going on from the current position. */
    public void changeShapness(String title, String url) {
        // The position is kept so the new source starts where the old one was, in the screen mode
        // recorded by the last setUpAndStartVideo.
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
        // The base play listener is told first, then the course listener, both with the same
        // playing state.
        super.onPlaying(playing);
        if (onPlayCourseListener != null) {
            onPlayCourseListener.onPlay(playing);
        }
    }

    public interface OnPlayCourseListener {
        void onPlay(boolean isStartOut);
    }
}
