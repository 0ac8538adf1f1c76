/*
 * Holds a country and a mobile number, each set by its own setter and never read inside this
 * class.
 */
package com.zalrivan.gart.android.ui.mine.bean;

public class VcodeRequestBean {
    private String country;
    private String mobilenumber;

    public void setCountry(String country) {
        this.country = country;
    }

    public void setMobilenumber(String mobilenumber) {
        this.mobilenumber = mobilenumber;
    }
}
