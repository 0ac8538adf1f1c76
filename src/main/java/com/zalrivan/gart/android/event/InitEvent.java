/*
 * Holds no data; its class type alone is the signal it carries.
 */
package com.zalrivan.gart.android.event;

public class InitEvent {
}
