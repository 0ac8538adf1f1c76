package com.zalrivan.gart.android.core;

public class AppKey {
}
