/*
 * Immutable result of a location attempt: a status code, a success flag and a city name, all fixed
 * by the constructor and only read afterwards.
 */
package com.zalrivan.gart.android.event;

public class LocationInfoEvent {

    private int status;
    private boolean success;
    private String city;

    public LocationInfoEvent(int status, boolean success, String city) {
        this.status = status;
        this.success = success;
        this.city = city;
    }

    public int getStatus() {
        return status;
    }

    public boolean isSuccess() {
        return success;
    }

    public String getCity() {
        return city;
    }
}
