package app.chat.cache;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The local files of the pictures sent in this session, found again by their file name (the last
 * part of the URL the upload gives them). Cleared when the session is released.
 */
public final class AttachmentCache {
    private static final AttachmentCache INSTANCE = new AttachmentCache();

    private final Map<String, String> pathsByName = new LinkedHashMap<>();

    public static AttachmentCache getInstance() {
        return INSTANCE;
    }

    public synchronized void add(String localPath) {
        if (localPath != null && !localPath.isEmpty()) {
            pathsByName.put(new File(localPath).getName(), localPath);
        }
    }

    /** The local file of the picture at the URL, or null when none was sent from here. */
    public synchronized String getLocalPath(String url) {
        if (url == null || url.isEmpty()) {
            return null;
        }
        return pathsByName.get(url.substring(url.lastIndexOf('/') + 1));
    }

    public synchronized void clear() {
        pathsByName.clear();
    }
}
