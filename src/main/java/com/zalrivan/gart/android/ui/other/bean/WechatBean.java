/*
 * Payment request fields parsed by Gson and exposed through getters only; nothing here checks or
 * combines them.
 */
package com.zalrivan.gart.android.ui.other.bean;

import com.google.gson.annotations.SerializedName;
import com.zalrivan.gart.android.base.bean.BaseBean;

public class WechatBean extends BaseBean {
    private String appid;
    private String mch_id;
    private String prepayId;
    /**
     * "package" is a Java keyword, so the JSON key of that name is mapped onto this field instead.
     */
    @SerializedName("package")
    private String packageWx;
    private String nonce_str;
    private long timestamp;
    private String paysign;

    public String getAppid() {
        return appid;
    }

    public String getMch_id() {
        return mch_id;
    }

    public String getPrepayId() {
        return prepayId;
    }

    public String getPackageWx() {
        return packageWx;
    }

    public String getNonce_str() {
        return nonce_str;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public String getPaysign() {
        return paysign;
    }
}
