/*
 * Event carrying a chosen address as an OfflineAddressBean row, a map PoiItem, or both. The fields
 * start null and are filled through setters, so receivers check each one.
 */
package com.zalrivan.gart.android.event;

import com.amap.api.services.core.PoiItem;
import com.zalrivan.gart.android.ui.home.offline.bean.OfflineAddressBean;

public class AddressEvent {

    private OfflineAddressBean.RowsBean addressBean;
    private PoiItem poiItem;

    public OfflineAddressBean.RowsBean getAddressBean() {
        return addressBean;
    }

    public void setAddressBean(OfflineAddressBean.RowsBean addressBean) {
        this.addressBean = addressBean;
    }

    public PoiItem getPoiItem() {
        return poiItem;
    }

    public void setPoiItem(PoiItem poiItem) {
        this.poiItem = poiItem;
    }
}
