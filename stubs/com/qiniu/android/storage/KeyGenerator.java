/* Stand-in for Qiniu's KeyGenerator: names an upload's progress record. */
package com.qiniu.android.storage;

import java.io.File;

public interface KeyGenerator {
    String gen(String key, File file);
}
