package com.zalrivan.gart.android.core;

/**
 * App-wide keys.
 */
public class AppKey {

    /** Name of the SharedPreferences file that holds the app's own flags (e.g. the agreement). */
    public static final String STRORAG_ZALRIVAN = "zalrivan";
}
