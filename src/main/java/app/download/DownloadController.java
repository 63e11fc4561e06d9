package app.download;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import app.listing.GameInfo;
import common.util.AppContext;

/**
 * Downloads game packages into the app's files, one thread per task; a package is at its path
 * once its download has finished.
 */
public final class DownloadController {

    private static final Set<String> RUNNING = Collections.synchronizedSet(new HashSet<>());

    private DownloadController() {
    }

    public static boolean isDownloading(String taskId) {
        return RUNNING.contains(taskId);
    }

    /** Starts the task unless it is already running. */
    public static void enqueue(DownloadTask task) {
        if (!RUNNING.add(task.getTaskId())) {
            return;
        }
        new Thread(() -> {
            File target = file(task.getTaskId());
            File partial = new File(target.getPath() + ".part");
            try (InputStream in = new URL(task.getUrl()).openStream();
                 OutputStream out = new FileOutputStream(partial)) {
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                }
            } catch (IOException e) {
                partial.delete();
            }
            partial.renameTo(target);
            RUNNING.remove(task.getTaskId());
        }, "download-" + task.getTaskId()).start();
    }

    /** The downloaded package of the game, or null when it hasn't been downloaded. */
    public static String getPath(GameInfo gameInfo) {
        File file = file(gameInfo.getBase().getPkgName());
        return file.exists() ? file.getPath() : null;
    }

    private static File file(String taskId) {
        File dir = new File(AppContext.getContext().getFilesDir(), "downloads");
        dir.mkdirs();
        return new File(dir, taskId + ".apk");
    }
}
