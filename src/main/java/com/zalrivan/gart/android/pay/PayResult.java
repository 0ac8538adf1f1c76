/*
 * Parses the raw string once, in the constructor. Getters return null for absent parts or null
 * input. For example, "resultStatus={1};memo={};result={ok}" gives resultStatus "1" and result
 * "ok", and memo is ignored.
 */
package com.zalrivan.gart.android.pay;

/**
 * Alipay's result string, "resultStatus={..};memo={..};result={..}", split into its parts.
 */
public class PayResult {
    private String resultStatus;
    private String result;

    public PayResult(String rawResult) {
        if (rawResult == null) {
            return;
        }
        for (String part : rawResult.split(";")) {
            if (part.startsWith("resultStatus={")) {
                resultStatus = valueOf(part);
            } else if (part.startsWith("result={")) {
                result = valueOf(part);
            }
        }
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }

    private static String valueOf(String part) {
        // Takes the text between the first "{" and the last "}", so braces inside a value are
        // kept.
        return part.substring(part.indexOf("{") + 1, part.lastIndexOf("}"));
    }
}
