/* Stand-in for Qiniu's FileRecorder: keeps upload progress records as files in a folder. */
package com.qiniu.android.storage.persistent;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

public class FileRecorder {
    private final File directory;

    public FileRecorder(String directory) throws IOException {
        this.directory = new File(directory);
        if (!this.directory.isDirectory() && !this.directory.mkdirs()) {
            throw new IOException("cannot create " + directory);
        }
    }

    public void set(String key, byte[] data) throws IOException {
        try (FileOutputStream out = new FileOutputStream(new File(directory, key))) {
            out.write(data);
        }
    }

    /** null when there is no record. */
    public byte[] get(String key) {
        // Uses the raw key as the file name and never expires records, while Qiniu hashes the key
        // and drops old ones.
        File file = new File(directory, key);
        byte[] data = new byte[(int) file.length()];
        try (FileInputStream in = new FileInputStream(file)) {
            return in.read(data) == data.length ? data : null;
        } catch (IOException e) {
            return null;
        }
    }

    public void del(String key) {
        new File(directory, key).delete();
    }
}
