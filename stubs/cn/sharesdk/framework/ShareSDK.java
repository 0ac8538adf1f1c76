/* Stand-in for ShareSDK (a share service reaching WeChat and Weibo, not here): hands out platforms and records each share made. */
package cn.sharesdk.framework;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ShareSDK {
    private static final List<Platform.ShareParams> SHARES = Collections.synchronizedList(new ArrayList<Platform.ShareParams>());

    public static Platform getPlatform(String name) {
        return new Platform(name);
    }

    /** Every share made so far, oldest first. */
    public static List<Platform.ShareParams> getShares() {
        synchronized (SHARES) {
            return new ArrayList<>(SHARES);
        }
    }

    static void record(Platform.ShareParams params) {
        SHARES.add(params);
    }
}
