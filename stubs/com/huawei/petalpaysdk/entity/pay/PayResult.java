/* Stand-in for Huawei Petal Pay's PayResult: the return code and message and the signed trade info (JSON). */
package com.huawei.petalpaysdk.entity.pay;

public class PayResult {
    private final String returnCode;
    private final String returnMsg;
    private final String tradeInfo;

    public PayResult(String returnCode, String returnMsg, String tradeInfo) {
        this.returnCode = returnCode;
        this.returnMsg = returnMsg;
        this.tradeInfo = tradeInfo;
    }

    public String getReturnCode() {
        return returnCode;
    }

    public String getReturnMsg() {
        return returnMsg;
    }

    public String getTradeInfo() {
        return tradeInfo;
    }
}
