package app.base.ui.image.loader;

import android.graphics.Bitmap;

/** Told the bitmap loaded from a URL, or null when it could not be loaded. */
public interface ImageCallback {
    void onBitmapLoaded(Bitmap bitmap);
}
