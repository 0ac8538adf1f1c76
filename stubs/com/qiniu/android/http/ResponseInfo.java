/* Stand-in for Qiniu's ResponseInfo: an upload's status and error. */
package com.qiniu.android.http;

public class ResponseInfo {
    public static final int CANCELLED = -2;
    public static final int INVALID_FILE = -3;
    public static final int IO_ERROR = -4;
    public static final int INVALID_TOKEN = -5;

    public final int statusCode;
    public final String error;

    public ResponseInfo(int statusCode, String error) {
        this.statusCode = statusCode;
        this.error = error;
    }

    /**
     * Only the status counts here, while Qiniu also requires no error.
     */
    public boolean isOK() {
        return statusCode == 200;
    }
}
