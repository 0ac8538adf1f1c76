/*
 * Stand-in for Bugly's CrashReport (the served 4.1.9.3 reports to Bugly's servers, which can't be
 * reached from here, and its crash handler ends the test process): written from this app's calls.
 * It keeps the settings it is started with and reports nowhere.
 */
package com.tencent.bugly.crashreport;

import android.content.Context;

public class CrashReport {
    private static String appId;
    private static UserStrategy strategy;

    public static void initCrashReport(Context context, String id, boolean debug, UserStrategy userStrategy) {
        appId = id;
        strategy = userStrategy;
    }

    public static class UserStrategy {
        private String appVersion;
        private String appPackageName;
        private long appReportDelay;

        public UserStrategy(Context context) {
        }

        public void setAppVersion(String appVersion) {
            this.appVersion = appVersion;
        }

        public void setAppPackageName(String appPackageName) {
            this.appPackageName = appPackageName;
        }

        public void setAppReportDelay(long appReportDelay) {
            this.appReportDelay = appReportDelay;
        }
    }
}
