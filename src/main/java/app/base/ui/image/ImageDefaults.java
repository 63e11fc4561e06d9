package app.base.ui.image;

import com.ll.llmj.R;

/** The pictures shown while an image loads. */
public final class ImageDefaults {

    private ImageDefaults() {
    }

    /** The grey placeholder of a picture still loading or failed. */
    public static int placeholder() {
        return R.drawable.bg_image_placeholder;
    }
}
