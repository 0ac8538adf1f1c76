/*
 * Collects fixed key strings and URLs for the networking code. The first group are names such as
 * "Authorization" and "referer" along with access key, timestamp, nonce and signature keys. Next
 * come the two paging parameter names, and the rest are fixed image, video and address URLs. Every
 * field is a compile-time constant, so the value is inlined wherever it is referenced, and
 * changing one requires recompiling the classes that use it.
 */
package com.zalrivan.gart.android.net;

/**
 * 网络请求接口配置
 */
public class HttpConfig {

    public static final String AUTHORZATION = "Authorization";
    public static final String REFERER = "referer";
    public static final String ACCESSKEY = "IART-accesskey";
    public static final String ACCESS_SECRET = "accessSecret";
    /**
     * TIMESTAMP and TIMEMAP are different keys: one carries the IART- prefix and the other is
     * plain lowercase.
     */
    public static final String TIMESTAMP = "IART-timestamp";
    public static final String NONCE = "IART-nonce";
    public static final String SIGNATURE = "IART-signature";

    /**
     * A second set of plain lowercase names for platform, network, OS version, time, app version,
     * uuid and location coordinates.
     */
    public static final String PLATFORM = "platform";
    public static final String NETWORKTYPE = "network";
    public static final String DEVICE_VERSION = "osversion";
    public static final String TIMEMAP = "timestamp";
    public static final String VERSION = "version";
    public static final String UUID = "uuid";
    public static final String LOCATIONX = "locationx";
    public static final String LOCATIONY = "locationy";

    /**
     * 分页-当前页
     */
    public static final String PAGE_NUM = "pageNum";

    /**
     * 分页-每页条数
     */
    public static final String PAGE_SIZE = "pageSize";


    //图片
    public static final String imageUrl = "https://ss0.bdstatic.com/70cFuHSh_Q1YnxGkpoWK1HF6hhy/it/u=1395795238," +
            "2602873872&fm=26&gp=0.jpg";
    public static final String imageUr2 = "https://ss0.bdstatic.com/70cFuHSh_Q1YnxGkpoWK1HF6hhy/it/u=123264134," +
            "1006717034&fm=26&gp=0.jpg";
    public static final String imageUr3 = "https://ss0.bdstatic.com/70cFuHSh_Q1YnxGkpoWK1HF6hhy/it/u=2251685202," +
            "1682262040&fm=26&gp=0.jpg";
    //视频
    public static final String videoUrl1 = "http://clips.vorwaerts-gmbh.de/big_buck_bunny.mp4";
    public static final String videoUrl2 = "http://devimages.apple" +
            ".com/iphone/samples/bipbop/bipbopall.m3u8";


    public static final String VIDEO_ADDRESS = "https://vod.platform.example";



}
