package com.zalrivan.gart.android.ui.home.offline.bean;

/**
 * An address sent for saving is the same record as a listed one.
 */
public class AddAddressQuestBean extends OfflineAddressBean.RowsBean {
}
