/*
 * Encodes text as a square QR code with ZXing and paints it into an ARGB bitmap, using one colour
 * for dark modules and another for light ones. The short form uses black on white with a
 * one-module margin. An encoding error is printed and gives null.
 */
package com.ixronia.walk_sport.common.util;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.util.HashMap;
import java.util.Map;

/**
 * 二维码生成
 */
public class ZxingUtils {

    public static Bitmap createQRCode(String content, int size) {
        return createQRCode(content, size, 1, Color.BLACK, Color.WHITE);
    }

    /**
     * @param margin 白边宽度（模块数）
     */
    public static Bitmap createQRCode(String content, int size, int margin, int colorBlack, int colorWhite) {
        Map<EncodeHintType, Object> hints = new HashMap<>();
        // Declaring UTF-8 makes characters outside ASCII be encoded as their UTF-8 bytes.
        hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
        hints.put(EncodeHintType.MARGIN, margin);
        try {
            // The matrix covers size by size pixels, with the modules scaled up to fill that area.
            BitMatrix matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, size, size, hints);
            int width = matrix.getWidth();
            int height = matrix.getHeight();
            int[] pixels = new int[width * height];
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    // Pixels are row-major: column x of row y sits at y * width + x, matching the
                    // stride width passed to setPixels.
                    pixels[y * width + x] = matrix.get(x, y) ? colorBlack : colorWhite;
                }
            }
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
            return bitmap;
        } catch (WriterException e) {
            e.printStackTrace();
            return null;
        }
    }
}
