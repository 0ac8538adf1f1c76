/*
 * Stand-in for the Lebo casting SDK's LelinkSourceSDK (casting to a TV, a device): browsing finds
 * the TVs the system property "lelink.devices" lists (comma-separated names; none by default);
 * connecting and playing report through the listeners on the main thread, after the caller has
 * set them.
 */
package com.hpplay.sdk.source.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.hpplay.sdk.source.browse.api.IBrowseListener;
import com.hpplay.sdk.source.browse.api.LelinkServiceInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class LelinkSourceSDK {
    public static final int BROWSE_SUCCESS = 1;
    /** onDisconnect's "what" when a connect finds no such TV. */
    public static final int CONNECT_FAILED = -1;
    /** onError's "what" when playing on a TV that isn't connected. */
    public static final int PLAY_ERROR_NOT_CONNECTED = -1;

    private static final LelinkSourceSDK INSTANCE = new LelinkSourceSDK();
    private final List<LelinkServiceInfo> connected = new CopyOnWriteArrayList<>();
    private boolean browsing;
    private String playingUrl;
    private IBrowseListener browseListener;
    private IConnectListener connectListener;
    private ILelinkPlayerListener playListener;

    public static LelinkSourceSDK getInstance() {
        return INSTANCE;
    }

    public void bindSdk(Context context, String appId, String appSecret, IBindSdkListener listener) {
        // Answers success at once, without checking appId or appSecret; the real SDK checks them
        // and can report failure.
        listener.onBindCallback(true);
    }

    public void startBrowse() {
        browsing = true;
        // Reports a single list, once per call; the real SDK searches the network and can report
        // again while browsing goes on.
        post(() -> {
            if (browsing && browseListener != null) {
                browseListener.onBrowse(BROWSE_SUCCESS, devices());
            }
        });
    }

    public void setBrowseResultListener(IBrowseListener listener) {
        browseListener = listener;
    }

    public void stopBrowse() {
        browsing = false;
    }

    public void connect(LelinkServiceInfo info) {
        post(() -> {
            boolean found = devices().contains(info);
            if (found && !connected.contains(info)) {
                connected.add(info);
            }
            if (connectListener != null && found) {
                connectListener.onConnect(info, 0);
            } else if (connectListener != null) {
                connectListener.onDisconnect(info, CONNECT_FAILED, 0);
            }
        });
    }

    public void setConnectListener(IConnectListener listener) {
        connectListener = listener;
    }

    public void disConnect(LelinkServiceInfo info) {
        if (connected.remove(info)) {
            post(() -> {
                if (connectListener != null) {
                    connectListener.onDisconnect(info, 0, 0);
                }
            });
        }
    }

    public List<LelinkServiceInfo> getConnectInfos() {
        return new ArrayList<>(connected);
    }

    public void startPlayMediaImmed(LelinkServiceInfo info, String url, int startPosition, boolean needConfirm) {
        play(info, url);
    }

    public void startPlayMedia(LelinkPlayerInfo info) {
        play(info.getLelinkServiceInfo(), info.getUrl());
    }

    public void setPlayListener(ILelinkPlayerListener listener) {
        playListener = listener;
    }

    public void pause() {
        if (playingUrl != null) {
            post(() -> {
                if (playListener != null) {
                    playListener.onPause();
                }
            });
        }
    }

    public void stopPlay() {
        if (playingUrl != null) {
            playingUrl = null;
            post(() -> {
                if (playListener != null) {
                    playListener.onStop();
                }
            });
        }
    }

    /** position in seconds. */
    public void seekTo(int position) {
        if (playingUrl != null) {
            post(() -> {
                if (playListener != null) {
                    playListener.onSeekComplete(position);
                }
            });
        }
    }

    private void play(LelinkServiceInfo info, String url) {
        boolean ok = info != null && connected.contains(info) && url != null;
        if (ok) {
            playingUrl = url;
        }
        post(() -> {
            if (playListener != null && ok) {
                playListener.onStart();
            } else if (playListener != null) {
                playListener.onError(PLAY_ERROR_NOT_CONNECTED, 0);
            }
        });
    }

    private static List<LelinkServiceInfo> devices() {
        List<LelinkServiceInfo> devices = new ArrayList<>();
        for (String name : System.getProperty("lelink.devices", "").split(",")) {
            if (!name.trim().isEmpty()) {
                devices.add(new LelinkServiceInfo(name.trim()));
            }
        }
        return devices;
    }

    private static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
