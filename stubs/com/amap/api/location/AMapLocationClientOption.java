/* Stand-in for Amap location's AMapLocationClientOption: one fix or a fix every interval. */
package com.amap.api.location;

public class AMapLocationClientOption {
    boolean onceLocation;
    long interval = 2000;

    public enum AMapLocationMode {
        Hight_Accuracy
    }

    /** The address always comes with the fix here. */
    public AMapLocationClientOption setNeedAddress(boolean needAddress) {
        return this;
    }

    /** There is one source of fixes here: the setting. */
    public AMapLocationClientOption setLocationMode(AMapLocationMode mode) {
        return this;
    }

    public AMapLocationClientOption setInterval(long interval) {
        this.interval = interval;
        return this;
    }

    public AMapLocationClientOption setOnceLocation(boolean onceLocation) {
        this.onceLocation = onceLocation;
        return this;
    }
}
