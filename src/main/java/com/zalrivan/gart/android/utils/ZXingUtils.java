/*
 * Renders text as a QR code bitmap with ZXing. The content is encoded into a BitMatrix of the
 * requested size, copied pixel by pixel into an ARGB bitmap, and, when a logo is given, the logo
 * is drawn on a mutable copy.
 */
package com.zalrivan.gart.android.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.util.HashMap;
import java.util.Map;

/**
 * 生成二维码图片
 */
public class ZXingUtils {

    public static Bitmap createQRImage(String content, int width, int height) {
        return createQRImage(content, width, height, null);
    }

    /**
     * @param logo 不为空时画在中间，占宽度的五分之一
     * @return 内容为空或编码失败时为 null
     */
    public static Bitmap createQRImage(String content, int width, int height, Bitmap logo) {
        // Non-positive sizes also return null, before any encoding is tried.
        if (CheckUtil.isEmpty(content) || width <= 0 || height <= 0) {
            return null;
        }
        Map<EncodeHintType, Object> hints = new HashMap<>();
        hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
        // Level H keeps the code readable with about 30% of it damaged, which leaves room for the
        // centre logo.
        hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
        hints.put(EncodeHintType.MARGIN, 1);
        BitMatrix matrix;
        try {
            matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, width, height, hints);
        } catch (WriterException e) {
            LogUtil.e("二维码生成失败：" + e.getMessage());
            return null;
        }
        int[] pixels = new int[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                pixels[y * width + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);
        if (logo != null) {
            // A bitmap made from a pixel array is immutable and Canvas needs a mutable one, hence
            // the copy.
            bitmap = bitmap.copy(Bitmap.Config.ARGB_8888, true);
            // For 500×500: size 100, left and top 200, so the logo covers 200 to 300 on both axes.
            int size = width / 5;
            int left = (width - size) / 2;
            int top = (height - size) / 2;
            new Canvas(bitmap).drawBitmap(logo, null, new Rect(left, top, left + size, top + size), null);
        }
        return bitmap;
    }
}
