/*
 * Converts images between files, Bitmaps and Base64 strings using Android's Base64. Encoding uses
 * NO_WRAP, so each encoded string is a single line. Failures are printed and reported through the
 * return value: null or an empty string from the encoders, false from base64ToFile.
 */
package com.zalrivan.gart.android.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class ImageBase64Utils {
    /**
     * 图片转成base64字符串
     *
     * @param path
     * @return
     */
    public static String imageToBase64(String path) {
        // A null or empty path returns null before any file is opened.
        if (TextUtils.isEmpty(path)) {
            return null;
        }
        InputStream is = null;
        byte[] data = null;
        String result = null;
        // A missing or unreadable file throws IOException (FileNotFoundException is a subclass),
        // which is printed and leaves result null.
        try {
            is = new FileInputStream(path);
            //创建一个字符流大小的数组。
            data = new byte[is.available()];
            //写入数组
            is.read(data);
            //用默认的编码格式进行编码
            result = Base64.encodeToString(data, Base64.NO_WRAP);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (null != is) {
                try {
                    is.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

        }
        return result;
    }

    public static boolean base64ToFile(String base64Code, String filePath) {
        // DEFAULT decoding also accepts input containing line breaks; malformed Base64 throws
        // IllegalArgumentException, which this method does not catch.
        byte[] buffer = Base64.decode(base64Code, Base64.DEFAULT);
        for (int i = 0; i < buffer.length; ++i) {
            if (buffer[i] < 0) {
                buffer[i] += 256;
            }
        }

        OutputStream out = null;
        try {
            // FileOutputStream creates the file or truncates an existing one; true is returned
            // only after write and flush both succeed.
            out = new FileOutputStream(filePath);
            out.write(buffer);
            out.flush();
            out.close();
            return true;
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (null != out) {
                try {
                    out.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return false;
    }


    public static String bitmapToBase64(Bitmap bitmap) {
        StringBuffer result = new StringBuffer();
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
            // PNG is lossless, so compress ignores the quality value 100 and the whole bitmap is
            // kept.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);

            baos.flush();
            baos.close();

            byte[] bitmapBytes = baos.toByteArray();
            result.append(Base64.encodeToString(bitmapBytes, Base64.NO_WRAP));
        } catch (IOException e) {
            e.printStackTrace();
        }
        return result.toString();
    }

    public static Bitmap base64ToBitmap(String base64String) {
        // Decodes with NO_WRAP to match the encoders above; decodeByteArray returns null when the
        // bytes are not an image format it can read.
        byte[] bytes = Base64.decode(base64String, Base64.NO_WRAP);
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }
}
