/*
 * Wraps the LelinkSourceSDK singleton for screen casting. startBrowse finds receivers, connect
 * attaches to one, and the play methods send a media URL or player info to devices. The playback
 * controls act through the same SDK instance. getInstance lazily creates one shared wrapper, and
 * the wrapper takes the SDK instance in its constructor.
 */
package com.zalrivan.gart.android.utils;

import com.hpplay.sdk.source.api.IConnectListener;
import com.hpplay.sdk.source.api.ILelinkPlayerListener;
import com.hpplay.sdk.source.api.LelinkPlayerInfo;
import com.hpplay.sdk.source.api.LelinkSourceSDK;
import com.hpplay.sdk.source.browse.api.IBrowseListener;
import com.hpplay.sdk.source.browse.api.LelinkServiceInfo;

import java.util.List;

public class LelinkUtils {

    private LelinkSourceSDK lelinkSourceSDK;
    private static LelinkUtils lelinkUtils;

    /**
     * The first call builds the wrapper; later calls return that same object.
     */
    public static LelinkUtils getInstance(){
        if (lelinkUtils == null) {
            lelinkUtils = new LelinkUtils();
        }
        return lelinkUtils;
    }

    private LelinkUtils(){
        lelinkSourceSDK = LelinkSourceSDK.getInstance();
    }

    public void startBrowse(IBrowseListener listener){
        // Browsing starts first, and the result listener is set right after it.
        lelinkSourceSDK.startBrowse();
        lelinkSourceSDK.setBrowseResultListener(listener);
    }

    public void stopBrowse(){
        lelinkSourceSDK.stopBrowse();
    }
    /**
     * 根据LelinkServiceInfo连接sdk
     * @param lelinkServiceInfo
     */
    public void connect(LelinkServiceInfo lelinkServiceInfo,IConnectListener connectListener){
        lelinkSourceSDK.connect(lelinkServiceInfo);
        lelinkSourceSDK.setConnectListener(connectListener);
    }
    /**
     * 根据LelinkServiceInfo断开
     * @param lelinkServiceInfo
     */
    public void disConnect(LelinkServiceInfo lelinkServiceInfo){
        lelinkSourceSDK.disConnect(lelinkServiceInfo);
    }
    /**
     * 获取链接信息
     * @return  已链接的设备列表信息
     */
    public List<LelinkServiceInfo> getConnectInfos(){
       return lelinkSourceSDK.getConnectInfos();
    }
    /**
     * 投放视频(string)
     * @param info
     * @param url
     * @param startPos
     * @param needConfirm  直接调用传false
     */
    public void startPlayMediaImmed(LelinkServiceInfo info, String url, int startPos, boolean needConfirm){
        lelinkSourceSDK.startPlayMediaImmed(info,url,startPos,needConfirm);
    }
    /**
     * 投放视频
     * @param playerInfo
     * @param playListener
     */
    public void startPlayMedia(LelinkPlayerInfo playerInfo, ILelinkPlayerListener playListener){
        // Playback starts first and the play listener is registered afterwards, the same order
        // used for connect.
        lelinkSourceSDK.startPlayMedia(playerInfo);
        lelinkSourceSDK.setPlayListener(playListener);
    }

    /**
     * Sends the URL to every device getConnectInfos reports, passing 102 as startPos and false for
     * confirmation; with no connected devices nothing plays.
     */
    public void start(String url){
        List<LelinkServiceInfo> infos = getConnectInfos();
        for (LelinkServiceInfo info:infos){
            lelinkSourceSDK.startPlayMediaImmed(info, url, 102, false);
        }
    }

    public void pause(){
        lelinkSourceSDK.pause();
    }


    public void onStopPlay() {
        lelinkSourceSDK.stopPlay();    //停止投放
    }

    public void seekTo(int currentTime){
        lelinkSourceSDK.seekTo(currentTime);  //投屏中进度条拖拽秒数
    }

    /**
     * Calls disConnect once for each device in the connected list returned at that moment.
     */
    public void releaseAllDevice(){
        List<LelinkServiceInfo>  infos = getConnectInfos();
        for (LelinkServiceInfo info:infos){
            disConnect(info);
        }
    }
}
