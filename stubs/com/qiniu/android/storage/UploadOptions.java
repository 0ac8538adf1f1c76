/* Stand-in for Qiniu's UploadOptions: the progress handler and cancellation signal are used here. */
package com.qiniu.android.storage;

import java.util.Map;

public class UploadOptions {
    final UpProgressHandler progressHandler;
    final UpCancellationSignal cancellationSignal;

    public UploadOptions(Map<String, String> params, String mimeType, boolean checkCrc,
                         UpProgressHandler progressHandler, UpCancellationSignal cancellationSignal) {
        this.progressHandler = progressHandler;
        this.cancellationSignal = cancellationSignal;
    }
}
