// Stand-in for core.lib.image.loader.ImageOptions (the maker's in-house image library, which no
// registry serves): how an image is loaded into a view, here the drawable shown until it is there.
package core.lib.image.loader;

public class ImageOptions {

    /** The drawable resource shown while the image loads, or 0 for none. */
    public int placeholder;

    /** No placeholder. */
    public static ImageOptions defaultOptions() {
        return new ImageOptions();
    }
}
