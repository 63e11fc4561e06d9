/*
 * Static helpers on string paths: an existence check, a copy that overwrites, a delete, and a
 * download from a URL into a file. copy and download first make any missing parent folders.
 * download reports failure by returning false and removing what it wrote, while copy lets the
 * IOException through to its caller.
 */
package app.core.base;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

/**
 * File operations on paths.
 */
public final class FileUtils {

    private FileUtils() {
    }

    public static boolean exists(String path) {
        return new File(path).exists();
    }

    /** Copies src over dst, making dst's folders when they are missing. */
    public static void copy(String src, String dst) throws IOException {
        File target = new File(dst);
        // A bare file name has no parent, so no folders are made for it.
        if (target.getParentFile() != null) {
            target.getParentFile().mkdirs();
        }
        Files.copy(new File(src).toPath(), target.toPath(), StandardCopyOption.REPLACE_EXISTING);
    }

    public static boolean delete(String path) {
        return new File(path).delete();
    }

    public static boolean download(String url, String localPath) {
        File target = new File(localPath);
        File dir = target.getParentFile();
        if (dir != null) {
            dir.mkdirs();
        }
        try (InputStream in = new URL(url).openStream(); OutputStream out = new FileOutputStream(target)) {
            byte[] buffer = new byte[8192];
            // read blocks until it has at least one byte and returns -1 only at the end of the
            // stream, so the loop stops there.
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return true;
        } catch (IOException e) {
            // Removing the file here means a false return never leaves a half-written file at
            // localPath.
            target.delete();
            return false;
        }
    }
}
