/*
 * Holds a custom message with a business id, text, two status strings and a version number. The
 * constructor fills in defaults, and setters overwrite them.
 */
package com.zalrivan.gart.android.ui.mine.bean;

public class CustomHelloMessage {
    /**
     * 用于区分业务
     */
    String businessID;
    /**
     * 消息
     */
    String text;
    String ordStatue;
    String statue;
    /**
     * 消息版本号
     */
    int version;


    public String getStatue() {
        return statue;
    }

    public void setStatue(String statue) {
        this.statue = statue;
    }


    public String getOrdStatue() {
        return ordStatue;
    }

    /**
     * Gives businessID and text fixed defaults and sets version to zero. ordStatue and statue stay
     * null until their setters are called.
     */
    public CustomHelloMessage() {
        businessID = "text_link";
        text = "欢迎加入云通信IM大家庭！";
        version = 0;
    }

    public String getBusinessID() {
        return businessID;
    }

    public void setBusinessID(String businessID) {
        this.businessID = businessID;
    }

    public void setOrdStatue(String ordStatue) {
        this.ordStatue = ordStatue;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    /**
     * Prints all five fields, including version. A null status prints as the word null.
     */
    @Override
    public String toString() {
        return "CustomHelloMessage{" +
                "businessID='" + businessID + '\'' +
                ", text='" + text + '\'' +
                ", ordStatue='" + ordStatue + '\'' +
                ", statue='" + statue + '\'' +
                ", version=" + version +
                '}';
    }
}
