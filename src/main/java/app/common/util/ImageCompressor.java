/*
 * Decodes the file at path into a bitmap, shrinks it in proportion when its longer side is over
 * maxSide, and returns the JPEG bytes at the given quality.
 */
package app.common.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

/** Scales a picture so that its longer side is at most maxSide and encodes it as JPEG. */
public final class ImageCompressor {
    private ImageCompressor() {
    }

    public static byte[] compress(Context context, String path, int maxSide, int quality) throws IOException {
        Bitmap bitmap = BitmapFactory.decodeFile(path);
        // decodeFile gives null for a missing or undecodable file, and that becomes an
        // IOException.
        if (bitmap == null) {
            throw new IOException("not a picture: " + path);
        }
        int longer = Math.max(bitmap.getWidth(), bitmap.getHeight());
        if (longer > maxSide) {
            // Example: for 4000×3000 with maxSide 1000, the scale is 0.25 and the result is
            // 1000×750. A picture already within maxSide keeps its size.
            float scale = (float) maxSide / longer;
            bitmap = Bitmap.createScaledBitmap(bitmap, Math.round(bitmap.getWidth() * scale),
                    Math.round(bitmap.getHeight() * scale), true);
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        return out.toByteArray();
    }
}
