/* Stand-in for Huawei Petal Pay's TradeInfo: read by Gson from PayResult's trade info. */
package com.huawei.petalpaysdk.entity.pay;

public class TradeInfo {
    private String transOrderRst;
    private String sign;

    public String getTransOrderRst() {
        return transOrderRst;
    }

    public String getSign() {
        return sign;
    }

    @Override
    public String toString() {
        return "TradeInfo{transOrderRst=" + transOrderRst + ", sign=" + sign + "}";
    }
}
