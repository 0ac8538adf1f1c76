/*
 * Stateless wrapper that hands the device-maker check to RomUtils.
 */
package com.zalrivan.gart.android.utils;

import com.blankj.utilcode.util.RomUtils;

public class DeviceUtils {
    /**
     * 华为设备才显示华为支付
     */
    public static boolean isHuawei() {
        return RomUtils.isHuawei();
    }
}
