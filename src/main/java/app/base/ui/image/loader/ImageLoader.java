/*
 * Loads an image URL into a Bitmap and reports the outcome once to a BitmapCallback, through the
 * single shared ImageLoader. Glide does the fetching and decoding, and the anonymous target only
 * forwards the outcome.
 */
package app.base.ui.image.loader;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import common.util.AppContext;
import core.lib.image.loader.listener.BitmapCallback;

/** Loads pictures from URLs as bitmaps, with Glide. */
public final class ImageLoader {
    private static final ImageLoader INSTANCE = new ImageLoader();

    private ImageLoader() {
    }

    public static ImageLoader getInstance() {
        return INSTANCE;
    }

    public void loadBitmap(String url, final BitmapCallback callback) {
        // The application context keeps the load independent of any activity, so closing a screen
        // does not cancel it.
        Glide.with(AppContext.getContext()).asBitmap().load(url).into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                callback.onBitmapLoaded(resource);
            }

            @Override
            public void onLoadFailed(Drawable errorDrawable) {
                // A failed load still calls the callback, with null, so callers must handle a null
                // bitmap.
                callback.onBitmapLoaded(null);
            }

            @Override
            public void onLoadCleared(Drawable placeholder) {
            }
        });
    }
}
