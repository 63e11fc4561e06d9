package sdk.share.model;

import app.init.ShareCallback;

/**
 * What to share (a web page or a picture, with its title, icon and text) and who hears the result.
 */
public class ShareParams {
    public final boolean isImage;
    public final String url;
    public final String title;
    public final String iconUrl;
    public final String content;
    public final ShareCallback callback;

    private ShareParams(boolean isImage, String url, String title, String iconUrl, String content, ShareCallback callback) {
        this.isImage = isImage;
        this.url = url;
        this.title = title;
        this.iconUrl = iconUrl;
        this.content = content;
        this.callback = callback;
    }

    public static ShareParams createImageShare(String imageUrl, String title, String iconUrl, String content, ShareCallback callback) {
        return new ShareParams(true, imageUrl, title, iconUrl, content, callback);
    }

    public static ShareParams createWebShare(String url, String title, String iconUrl, String content, ShareCallback callback) {
        return new ShareParams(false, url, title, iconUrl, content, callback);
    }

    /** The text a channel shares: the title, the content and the link. */
    public String text() {
        return (title == null ? "" : title + "\n") + (content == null ? "" : content + "\n") + (url == null ? "" : url);
    }
}
