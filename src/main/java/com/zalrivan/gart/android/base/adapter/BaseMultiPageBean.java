/*
 * Items in a multi-layout pager report a type that selects each page's layout.
 */
package com.zalrivan.gart.android.base.adapter;

public interface BaseMultiPageBean {
    int getItemType();
}
