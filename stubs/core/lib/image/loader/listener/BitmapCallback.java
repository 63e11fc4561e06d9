// Stand-in for core.lib.image.loader.listener.BitmapCallback (the maker's in-house image library,
// which no registry serves): told the bitmap of a loaded image URL.
package core.lib.image.loader.listener;

import android.graphics.Bitmap;

public interface BitmapCallback {

    /** The loaded bitmap, or null when the image could not be loaded. */
    void onBitmapLoaded(Bitmap bitmap);
}
