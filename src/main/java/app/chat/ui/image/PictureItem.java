package app.chat.ui.image;

/**
 * Where a picture message's image comes from: the original file, the local copy and its URL.
 */
public final class PictureItem {
    private String picUrl;
    private String localPath;
    private String originPath;

    public String getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public String getLocalPath() {
        return localPath;
    }

    public void setLocalPath(String localPath) {
        this.localPath = localPath;
    }

    public String getOriginPath() {
        return originPath;
    }

    public void setOriginPath(String originPath) {
        this.originPath = originPath;
    }
}
