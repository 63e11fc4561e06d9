// Stand-in for com.xxlib.widget.RoundAngleImageView (the maker's in-house widget library, which no
// registry serves): an ImageView drawn with rounded corners, loading its images by URL with Glide.
package com.xxlib.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import core.lib.image.loader.ImageOptions;
import core.lib.image.loader.listener.BitmapCallback;

public class RoundAngleImageView extends ImageView {
    private final Path clipPath = new Path();
    private float cornerRadius;
    private boolean overrideScaleType = true;

    public RoundAngleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCornerRadius(float cornerRadius) {
        this.cornerRadius = cornerRadius;
        invalidate();
    }

    /** True (the default): loaded images are stretched to the view; false: its scale type stays. */
    public void setOverrideScaleType(boolean overrideScaleType) {
        this.overrideScaleType = overrideScaleType;
    }

    /** Shows the image at url (nothing for an empty one). */
    public void loadImage(String url, ImageOptions options) {
        if (overrideScaleType) {
            setScaleType(ScaleType.FIT_XY);
        }
        RequestBuilder<Drawable> request = Glide.with(this).load(url);
        if (options != null && options.placeholder != 0) {
            request = request.placeholder(options.placeholder);
        }
        request.into(this);
    }

    /** Loads the image at url and hands its bitmap (null when it can't be loaded) to callback. */
    public void loadBitmap(String url, final BitmapCallback callback) {
        Glide.with(this).asBitmap().load(url).into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                callback.onBitmapLoaded(resource);
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                callback.onBitmapLoaded(null);
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }
        });
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (cornerRadius > 0) {
            clipPath.reset();
            clipPath.addRoundRect(new RectF(0, 0, getWidth(), getHeight()), cornerRadius, cornerRadius, Path.Direction.CW);
            canvas.clipPath(clipPath);
        }
        super.onDraw(canvas);
    }
}
