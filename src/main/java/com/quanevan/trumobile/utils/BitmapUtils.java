package com.quanevan.trumobile.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

/**
 * Images that arrive as Base64 text (logos and icons).
 */
public class BitmapUtils {

    /**
     * Null when the text is not Base64 or not an image.
     */
    public static Bitmap decodeBase64ToBitmap(String input) {
        try {
            byte[] bytes = Base64.decode(input, Base64.DEFAULT);
            return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    /**
     * Scales the bitmap to heightDp (in dp) keeping its width-to-height ratio.
     */
    public static Bitmap resizeBitMapByRatio(Context context, Bitmap bitmap, int heightDp) {
        int height = Math.round(heightDp * context.getResources().getDisplayMetrics().density);
        int width = Math.max(1, Math.round((float) bitmap.getWidth() * height / bitmap.getHeight()));
        return Bitmap.createScaledBitmap(bitmap, width, height, true);
    }
}
