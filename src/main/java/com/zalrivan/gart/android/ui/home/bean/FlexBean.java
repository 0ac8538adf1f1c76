/*
 * Mutable record of an id, a name and an int status, each with a getter and setter; status
 * defaults to 0 until set, and the id and name to null.
 */
package com.zalrivan.gart.android.ui.home.bean;

public class FlexBean {

    private String id;
    private String name;
    private int status;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
