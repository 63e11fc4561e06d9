/*
 * Reads the whole file at the path into memory in one call, and any failure reaches the caller as
 * IOException.
 */
package common.util.file;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

/**
 * Reads a file's bytes.
 */
public final class FileUtil {

    private FileUtil() {
    }

    public static byte[] readFileBytes(String path) throws IOException {
        return Files.readAllBytes(new File(path).toPath());
    }
}
