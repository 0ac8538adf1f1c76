/* Stand-in for MobTech's MobSDK (share service): keeps the user's privacy-policy answer, which ShareSDK needs before sharing. */
package com.mob;

public class MobSDK {
    private static boolean sPolicyGranted;

    /** callback: the SDK's operation callback, unused here (the app passes null). */
    public static void submitPolicyGrantResult(boolean granted, Object callback) {
        sPolicyGranted = granted;
    }

    public static boolean isPolicyGranted() {
        return sPolicyGranted;
    }
}
