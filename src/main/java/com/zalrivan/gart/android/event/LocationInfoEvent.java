package com.zalrivan.gart.android.event;

public class LocationInfoEvent {
}
