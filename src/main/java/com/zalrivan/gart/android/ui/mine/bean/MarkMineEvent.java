/*
 * Declares no fields or methods, so its instances carry nothing beyond their type.
 */
package com.zalrivan.gart.android.ui.mine.bean;

public class MarkMineEvent {
}
