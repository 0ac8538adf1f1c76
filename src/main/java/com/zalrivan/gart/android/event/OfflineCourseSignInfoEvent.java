/*
 * Mutable holder for sign-up details: name, gender as an int, idcard, address and phone.
 * Implementing Serializable lets it travel in a Bundle or Intent extra. It declares no
 * serialVersionUID, so one is computed from the class shape and changes when the fields change.
 */
package com.zalrivan.gart.android.event;

import java.io.Serializable;

public class OfflineCourseSignInfoEvent implements Serializable {

    private String name;
    private int gender;
    private String idcard;
    private String address;
    private String phone;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public String getIdcard() {
        return idcard;
    }

    public void setIdcard(String idcard) {
        this.idcard = idcard;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
