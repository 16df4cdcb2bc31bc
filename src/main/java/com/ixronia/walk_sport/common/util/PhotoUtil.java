/*
 * Converts between views, drawables, bitmaps and PNG bytes, scales image data, and saves PNG bytes
 * to the device gallery. Bitmaps created here use ARGB_8888 pixels. On Android 10 and later,
 * saveImageToGallery writes the given bytes straight into a MediaStore entry. On older versions it
 * decodes the bytes and lets MediaStore insert the bitmap. Failures while saving are printed and
 * not reported to the caller.
 */
package com.ixronia.walk_sport.common.util;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;

import androidx.core.content.ContextCompat;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;

/**
 * 图片工具
 */
public class PhotoUtil {

    /**
     * 把View绘制成图片，View未测量（宽或高为0）时返回null
     */
    public static Bitmap getViewBitmap(View view) {
        if (view.getWidth() <= 0 || view.getHeight() <= 0) {
            return null;
        }
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        // Drawing onto a canvas backed by the new bitmap renders the view and its children at
        // their current laid-out size.
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    public static byte[] bitmaptoByte(Bitmap bitmap) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // PNG is lossless, so the quality value 100 does not change the output.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        return out.toByteArray();
    }

    /**
     * 图片数据缩放到指定宽高
     */
    public static Bitmap getScaleBitmap(byte[] data, int width, int height) {
        // The data must decode as an image. The target width and height need not keep its aspect
        // ratio, so unequal values stretch the picture.
        Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
        return Bitmap.createScaledBitmap(bitmap, width, height, true);
    }

    /**
     * 资源图片转Bitmap
     */
    public static Bitmap getResourcesBitmap(Context context, int resId) {
        Drawable drawable = ContextCompat.getDrawable(context, resId);
        if (drawable instanceof BitmapDrawable) {
            // A bitmap drawable already holds pixels, so its bitmap is returned as is, without
            // drawing.
            return ((BitmapDrawable) drawable).getBitmap();
        }
        // Vector and shape drawables can report -1 when they have no intrinsic size, so each side
        // is raised to at least 1 pixel to keep createBitmap valid.
        int width = Math.max(drawable.getIntrinsicWidth(), 1);
        int height = Math.max(drawable.getIntrinsicHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        // Bounds must be set before draw, or the drawable paints into an empty area.
        drawable.setBounds(0, 0, width, height);
        drawable.draw(new Canvas(bitmap));
        return bitmap;
    }

    /**
     * 保存图片到相册
     */
    public static void saveImageToGallery(Context context, byte[] data, String name) {
        // The millisecond timestamp keeps repeated saves with the same name apart, giving names of
        // the form name_<millis>.png.
        String fileName = name + "_" + System.currentTimeMillis() + ".png";
        ContentResolver resolver = context.getContentResolver();
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                ContentValues values = new ContentValues();
                values.put(MediaStore.Images.Media.DISPLAY_NAME, fileName);
                values.put(MediaStore.Images.Media.MIME_TYPE, "image/png");
                // RELATIVE_PATH places the file in the shared Pictures folder; the column exists
                // only from Android 10, hence the version check.
                values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES);
                Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                try (OutputStream out = resolver.openOutputStream(uri)) {
                    out.write(data);
                }
            } else {
                // This path decodes the bytes to a bitmap, so MediaStore encodes the image itself
                // instead of storing the given bytes.
                Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
                MediaStore.Images.Media.insertImage(resolver, bitmap, fileName, name);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
