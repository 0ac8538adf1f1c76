/*
 * Reports a change in location permission as two separate values: whether permission is granted,
 * and an int status code for the request.
 */
package com.zalrivan.gart.android.event;

/**
 * 定位权限的改变
 */
public class LocationPermissionEvent {

    /**
     * 是否开启定位权限
     */
    private boolean hasPermission;

    /**
     * 权限申请状态
     */
    private int status;

    /**
     * Nothing ties status to hasPermission; the sender chooses both.
     */
    public LocationPermissionEvent(boolean hasPermission, int status) {
        this.hasPermission = hasPermission;
        this.status = status;
    }

    public boolean isHasPermission() {
        return hasPermission;
    }

    public void setHasPermission(boolean hasPermission) {
        this.hasPermission = hasPermission;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
