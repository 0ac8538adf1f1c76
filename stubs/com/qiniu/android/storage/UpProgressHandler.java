/* Stand-in for Qiniu's UpProgressHandler: written from this app's calls. */
package com.qiniu.android.storage;

public interface UpProgressHandler {
    void progress(String key, double percent);
}
