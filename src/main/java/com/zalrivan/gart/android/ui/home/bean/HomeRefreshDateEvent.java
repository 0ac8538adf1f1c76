/*
 * Declares a type with no fields or methods, so an instance carries no data beyond its class.
 */
package com.zalrivan.gart.android.ui.home.bean;

public class HomeRefreshDateEvent {
}
