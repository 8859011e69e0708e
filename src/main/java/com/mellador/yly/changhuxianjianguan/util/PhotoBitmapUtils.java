/*
 * Rotates a photo upright in place. Most failures leave the file as it was, and the path passed in
 * is returned in every case.
 */
package com.mellador.yly.changhuxianjianguan.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;

import java.io.FileOutputStream;
import java.io.IOException;

public class PhotoBitmapUtils {

    /**
     * Turns a photo upright as its EXIF orientation says, writing it back to the same file, and
     * returns its path.
     */
    public static String amendRotatePhoto(String path, Context context) {
        try {
            // A photo without the orientation tag reads as ORIENTATION_NORMAL, which gives 0
            // degrees, so nothing is written.
            int orientation = new ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_NORMAL);
            // Only the three rotation values turn the image; flipped or transposed orientations
            // count as 0.
            int degrees = orientation == ExifInterface.ORIENTATION_ROTATE_90 ? 90
                    : orientation == ExifInterface.ORIENTATION_ROTATE_180 ? 180
                    : orientation == ExifInterface.ORIENTATION_ROTATE_270 ? 270 : 0;
            Bitmap bitmap = BitmapFactory.decodeFile(path);
            // If decoding fails, bitmap is null and the file is left untouched.
            if (degrees != 0 && bitmap != null) {
                Matrix matrix = new Matrix();
                matrix.postRotate(degrees);
                Bitmap rotated = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
                try (FileOutputStream out = new FileOutputStream(path)) {
                    // Overwrites the same path as JPEG at quality 90, whatever format the file had
                    // before.
                    rotated.compress(Bitmap.CompressFormat.JPEG, 90, out);
                }
            }
        } catch (IOException e) {
            // An unreadable file or a failed write is only printed; the caller still gets the path
            // back.
            e.printStackTrace();
        }
        return path;
    }

}
