/*
 * Returns the raw 20-byte SHA-1 digest of a string's UTF-8 bytes, not a hex string.
 */
package com.zalrivan.gart.android.utils;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class Tools {
    public static byte[] sha1(String text) throws NoSuchAlgorithmException, UnsupportedEncodingException {
        return MessageDigest.getInstance("SHA-1").digest(text.getBytes("UTF-8"));
    }
}
