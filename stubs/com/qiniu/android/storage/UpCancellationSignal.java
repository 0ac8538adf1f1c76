/* Stand-in for Qiniu's UpCancellationSignal: written from this app's calls. */
package com.qiniu.android.storage;

public interface UpCancellationSignal {
    boolean isCancelled();
}
