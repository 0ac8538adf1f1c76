/*
 * Read-only venue record of name, logo, business hours, address and double coordinates, with no
 * method here assigning them. It implements Serializable, so an instance can go through Java
 * serialization, such as being placed in an Android Intent extra.
 */
package com.zalrivan.gart.android.ui.home.bean;

import com.zalrivan.gart.android.base.bean.BaseBean;

import java.io.Serializable;

public class ShakyVenueBean extends BaseBean implements Serializable {

    private String name;
    private String logo;
    private String businesshours;
    private String address;
    private double locationx;
    private double locationy;

    public String getName() {
        return name;
    }

    public String getLogo() {
        return logo;
    }

    public String getBusinesshours() {
        return businesshours;
    }

    public String getAddress() {
        return address;
    }

    public double getLocationx() {
        return locationx;
    }

    public double getLocationy() {
        return locationy;
    }
}
