/*
 * When the popup library asks for content, builds a single full-size image view and loads the
 * source into it with Glide.
 */
package com.veltevio.chat_lib.module.choose_pic.view;

import android.app.Activity;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.lxj.xpopup.core.FullScreenPopupView;

import java.io.File;

/** A picture shown full screen, from its URL or its local file; a tap closes it. */
public class CheckBigImagePopUp extends FullScreenPopupView {
    private final String source;

    public CheckBigImagePopUp(Activity activity, String source) {
        super(activity);
        this.source = source;
    }

    public String getSource() {
        return source;
    }

    @Override
    protected void addInnerContent() {
        ImageView image = new ImageView(getContext());
        image.setScaleType(ImageView.ScaleType.FIT_CENTER);
        // A tap anywhere on the picture dismisses the popup.
        image.setOnClickListener(v -> dismiss());
        fullPopupContainer.addView(image, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // Any source starting with "http", https included, is loaded as a URL; every other string
        // is taken as a local file path, and a null source throws here.
        if (source.startsWith("http")) {
            Glide.with(getContext()).load(source).into(image);
        } else {
            Glide.with(getContext()).load(new File(source)).into(image);
        }
    }
}
