/*
 * Empty class with no fields, usable only as a marker object.
 */
package com.zalrivan.gart.android.ui.news.bean;

public class NewsEvent {
}
