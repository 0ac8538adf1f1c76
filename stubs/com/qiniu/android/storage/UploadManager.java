/*
 * Stand-in for Qiniu's UploadManager (Qiniu's upload server can't be had here): put stores the
 * file under its key in a local folder, the "bucket" (system property "qiniu.bucket", by default
 * qiniu-bucket in the temp folder), and answers the key and the file's Qiniu hash (etag) on the
 * main thread. The copy runs on the caller's thread in chunks, reporting progress, honouring the
 * cancellation signal and resuming from the recorder's progress record.
 */
package com.qiniu.android.storage;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.persistent.FileRecorder;
import com.qiniu.android.utils.UrlSafeBase64;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class UploadManager {
    private static final int BLOCK = 4 << 20;
    private static final int CHUNK = 256 << 10;
    private final FileRecorder recorder;
    private final KeyGenerator keyGenerator;

    /** threads: the SDK's upload concurrency; uploads here run one at a time on the caller's thread. */
    public UploadManager(FileRecorder recorder, KeyGenerator keyGenerator, int threads) {
        this.recorder = recorder;
        this.keyGenerator = keyGenerator;
    }

    public void put(String filePath, String key, String token, final UpCompletionHandler completionHandler, UploadOptions options) {
        File file = new File(filePath);
        ResponseInfo info;
        JSONObject response = null;
        if (TextUtils.isEmpty(token)) {
            info = new ResponseInfo(ResponseInfo.INVALID_TOKEN, "invalid token");
        } else if (!file.isFile()) {
            info = new ResponseInfo(ResponseInfo.INVALID_FILE, "no such file: " + filePath);
        } else {
            try {
                String hash = etag(file);
                String name = key != null ? key : hash;
                if (store(file, name, options)) {
                    info = new ResponseInfo(200, null);
                    response = new JSONObject().put("key", name).put("hash", hash);
                } else {
                    info = new ResponseInfo(ResponseInfo.CANCELLED, "cancelled by user");
                }
            } catch (IOException | JSONException | NoSuchAlgorithmException e) {
                info = new ResponseInfo(ResponseInfo.IO_ERROR, e.getMessage());
            }
        }
        final ResponseInfo answer = info;
        final JSONObject body = response;
        final String answerKey = key;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                completionHandler.complete(answerKey, answer, body);
            }
        });
    }

    /** Copies file into the bucket as name; false when cancelled (the progress record stays for a resume). */
    private boolean store(File file, String name, UploadOptions options) throws IOException {
        File target = new File(System.getProperty("qiniu.bucket", new File(System.getProperty("java.io.tmpdir"), "qiniu-bucket").getPath()), name);
        File part = new File(target.getPath() + ".part");
        target.getParentFile().mkdirs();
        String recordKey = recorder != null && keyGenerator != null ? keyGenerator.gen(name, file) : null;
        long done = 0;
        byte[] record = recordKey != null ? recorder.get(recordKey) : null;
        // The record here is only the copied byte count as text, not the SDK's record of uploaded
        // blocks, and it counts only while it equals the .part file's length.
        if (record != null && part.length() == Long.parseLong(new String(record))) {
            done = part.length();
        }
        // The copy ends before put returns, so the caller's thread is held for the whole file,
        // whereas the SDK uploads in the background.
        try (InputStream in = new FileInputStream(file); FileOutputStream out = new FileOutputStream(part, done > 0)) {
            if (in.skip(done) != done) {
                throw new IOException("file changed: " + file);
            }
            byte[] buffer = new byte[CHUNK];
            int n;
            while ((n = in.read(buffer)) > 0) {
                if (options != null && options.cancellationSignal != null && options.cancellationSignal.isCancelled()) {
                    return false;
                }
                out.write(buffer, 0, n);
                done += n;
                if (recordKey != null) {
                    recorder.set(recordKey, String.valueOf(done).getBytes());
                }
                if (options != null && options.progressHandler != null) {
                    options.progressHandler.progress(name, (double) done / file.length());
                }
            }
        }
        if ((target.exists() && !target.delete()) || !part.renameTo(target)) {
            throw new IOException("cannot store " + target);
        }
        if (recordKey != null) {
            recorder.del(recordKey);
        }
        return true;
    }

    /** Qiniu's hash: SHA-1 over 4 MB blocks, URL-safe Base64 with a one-byte prefix. */
    static String etag(File file) throws IOException, NoSuchAlgorithmException {
        ByteArrayOutputStream digests = new ByteArrayOutputStream();
        byte[] buffer = new byte[BLOCK];
        int blocks = 0;
        try (InputStream in = new FileInputStream(file)) {
            int n;
            while ((n = readBlock(in, buffer)) > 0 || blocks == 0) {
                MessageDigest sha1 = MessageDigest.getInstance("SHA-1");
                sha1.update(buffer, 0, n);
                digests.write(sha1.digest());
                blocks++;
                if (n < BLOCK) {
                    break;
                }
            }
        }
        byte[] hash = digests.toByteArray();
        byte prefix = 0x16;
        if (blocks > 1) {
            hash = MessageDigest.getInstance("SHA-1").digest(hash);
            prefix = (byte) 0x96;
        }
        byte[] tagged = new byte[hash.length + 1];
        tagged[0] = prefix;
        System.arraycopy(hash, 0, tagged, 1, hash.length);
        return UrlSafeBase64.encodeToString(tagged);
    }

    private static int readBlock(InputStream in, byte[] buffer) throws IOException {
        int total = 0;
        int n;
        while (total < buffer.length && (n = in.read(buffer, total, buffer.length - total)) > 0) {
            total += n;
        }
        return total;
    }
}
