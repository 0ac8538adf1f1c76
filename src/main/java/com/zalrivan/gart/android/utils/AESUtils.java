/*
 * Decrypts a Base64 ciphertext with a string key and turns every missing input or failure into a
 * logged empty string.
 */
package com.zalrivan.gart.android.utils;

import android.content.Context;
import android.util.Base64;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * 课程播放地址解密：AES/ECB/PKCS5Padding，密钥为 key 的 UTF-8 字节（16 字节即 AES-128），密文为 Base64。
 */
public class AESUtils {

    /**
     * 解密失败或密文为空时返回 ""
     */
    public static Object aesDecrypt(Context context, String content, String key) {
        if (CheckUtil.isEmpty(content) || CheckUtil.isEmpty(key)) {
            return "";
        }
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"));
            // A wrong key length, malformed Base64 or bad padding each throws into the catch;
            // though the method is typed Object, every path returns a String.
            return new String(cipher.doFinal(Base64.decode(content, Base64.DEFAULT)), StandardCharsets.UTF_8);
        } catch (Exception e) {
            LogUtil.e("播放地址解密失败：" + e.getMessage());
            return "";
        }
    }
}
