/*
 * Keeps weak references to open screens, keyed by name, so that closeAllActivity can finish them
 * in one pass. getInstance creates the single instance on its first call and returns it
 * afterwards.
 */
package com.zalrivan.gart.android.appmanager;

import android.app.Activity;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

/**
 * 登录流程中打开的界面，登录成功后一起关闭
 */
public class ActivityTaskManager {
    private static ActivityTaskManager instance;
    private final Map<String, WeakReference<Activity>> activities = new HashMap<>();

    public static ActivityTaskManager getInstance() {
        if (instance == null) {
            instance = new ActivityTaskManager();
        }
        return instance;
    }

    /**
     * 同名的界面只保留最新的一个
     */
    public void putActivity(String name, Activity activity) {
        // The weak reference lets a destroyed screen be collected. A second put under the same
        // name drops the first screen from the close list.
        activities.put(name, new WeakReference<>(activity));
    }

    public void closeAllActivity() {
        for (WeakReference<Activity> reference : activities.values()) {
            Activity activity = reference.get();
            // Screens that were already collected, or that are already finishing, are skipped.
            if (activity != null && !activity.isFinishing()) {
                activity.finish();
            }
        }
        activities.clear();
    }
}
