package app.chat.picker;

/**
 * A picture of the chat: the file it was picked from (originPath), the compressed copy when one
 * was made, the local path shown meanwhile, and the file name and URL the upload gives it.
 */
public final class PictureItem {
    private String originPath = "";
    private String compressedPath = "";
    private String localPath = "";
    private String fileName = "";
    private String picUrl = "";

    public String getOriginPath() {
        return originPath;
    }

    public void setOriginPath(String originPath) {
        this.originPath = originPath;
    }

    public String getCompressedPath() {
        return compressedPath;
    }

    public void setCompressedPath(String compressedPath) {
        this.compressedPath = compressedPath;
    }

    public String getLocalPath() {
        return localPath;
    }

    public void setLocalPath(String localPath) {
        this.localPath = localPath;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }
}
