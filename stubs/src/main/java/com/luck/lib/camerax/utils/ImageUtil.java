// Stand-in for the ImageUtil helper missing from PictureSelector's camerax: draws a watermark into a copy of a picture.
package com.luck.lib.camerax.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;

public class ImageUtil {
    /** The watermark's left-bottom corner sits paddingLeft / paddingBottom dp from the picture's left-bottom corner. */
    public static Bitmap createWaterMaskLeftBottom(Context context, Bitmap src, Bitmap watermark, int paddingLeft, int paddingBottom) {
        float density = context.getResources().getDisplayMetrics().density;
        Bitmap result = src.copy(Bitmap.Config.ARGB_8888, true);
        Canvas canvas = new Canvas(result);
        canvas.drawBitmap(watermark, paddingLeft * density, result.getHeight() - watermark.getHeight() - paddingBottom * density, null);
        return result;
    }
}
