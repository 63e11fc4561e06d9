package app.core.base;

import java.io.File;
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
        if (target.getParentFile() != null) {
            target.getParentFile().mkdirs();
        }
        Files.copy(new File(src).toPath(), target.toPath(), StandardCopyOption.REPLACE_EXISTING);
    }

    public static boolean delete(String path) {
        return new File(path).delete();
    }
}
