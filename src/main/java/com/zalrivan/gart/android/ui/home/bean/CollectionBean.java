/*
 * Carries one collection string, read-only here because no method assigns it.
 */
package com.zalrivan.gart.android.ui.home.bean;

import com.zalrivan.gart.android.base.bean.BaseBean;

public class CollectionBean extends BaseBean {

    private String collection;

    public String getCollection() {
        return collection;
    }
}
