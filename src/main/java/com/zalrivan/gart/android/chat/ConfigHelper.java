/*
 * Builds the TUIKit configuration with read status shown. It puts a fresh GeneralConfig into the
 * object returned by TUIKitConfigs.getConfigs(), so every other general setting keeps its default.
 */
package com.zalrivan.gart.android.chat;

import com.tencent.qcloud.tim.uikit.config.GeneralConfig;
import com.tencent.qcloud.tim.uikit.config.TUIKitConfigs;

/**
 * TUIKit 初始化配置
 */
public class ConfigHelper {

    public TUIKitConfigs getConfigs() {
        GeneralConfig config = new GeneralConfig();
        // 显示消息的已读状态
        config.setShowRead(true);
        TUIKitConfigs configs = TUIKitConfigs.getConfigs();
        configs.setGeneralConfig(config);
        return configs;
    }
}
