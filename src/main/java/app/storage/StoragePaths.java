/*
 * Computes the app's file and directory paths, migrates two older config files, and creates the
 * directories and empty files the rest of the app expects. initPaths must run before the migrate
 * methods or any path field is read, because only initPaths assigns those fields; loginConfigPath
 * alone is set when the class loads. Errors from file operations are printed and swallowed, so
 * startup continues even if a directory or file could not be made.
 */
package app.storage;

import android.Manifest;
import android.content.Context;
import android.os.Environment;

import app.config.AppConstants;
import app.listing.AppChannel;

import common.util.AppContext;
import app.core.base.FileUtils;
import app.util.log.Logger;
import app.core.base.permission.PermissionUtils;

import java.io.File;
import java.io.IOException;

/**
 * Centralizes all storage path initialization and directory/file setup.
 */
public class StoragePaths {
    
    // Cached file paths (initialized at startup)
    public static String appRootDir;
    public static String externalFilesDir;
    public static String cameraDir;
    public static String userInfoFile;
    public static String imageCacheDir;
    public static String downloadDir;
    public static String downloadConfigDir;
    public static String deviceConfigFile;
    public static String sharedDeviceConfigFile;
    public static String oldDeviceConfigFile;
    
    // Public login config path (external storage)
    public static final String loginConfigPath;
    
    static {
        // With AppConstants.platform set to PI_LiuLiu_Community the folder is "llgame"; only
        // PI_XXAppStore selects "storefront".
        loginConfigPath = Environment.getExternalStorageDirectory().getPath() 
                + "/" + (AppConstants.platform == AppChannel.PI_XXAppStore ? "storefront" : "llgame") 
                + "/login.config";
    }
    
    /**
     * Initializes all storage paths and creates necessary directories/files.
     */
    public static void initPaths(Context context) {
        appRootDir = Environment.getExternalStorageDirectory().getPath() 
                + File.separator + context.getPackageName();
        
        // Falls back to internal storage when getExternalFilesDir returns null; migrateUserInfo
        // checks for this case.
        if (context.getExternalFilesDir(null) != null) {
            externalFilesDir = context.getExternalFilesDir(null).getPath();
        } else {
            externalFilesDir = context.getFilesDir().getPath();
        }
        
        createDirIfMissing(appRootDir);
        createDirIfMissing(externalFilesDir);
        
        // Camera directory: use external if permission granted, otherwise the app files directory
        if (PermissionUtils.hasPermission(AppContext.getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            // With write permission, photos go to the shared DCIM/Camera folder; without it, to
            // externalFilesDir + "/image/".
            cameraDir = Environment.getExternalStorageDirectory().getPath() + "/DCIM/Camera/";
        } else {
            cameraDir = externalFilesDir + "/image/";
        }
        
        String usersDir = externalFilesDir + "/users/";
        downloadDir = externalFilesDir + "/downloads/";
        imageCacheDir = externalFilesDir + "/imageCache/";
        userInfoFile = externalFilesDir + "/userInfo.config";
        downloadConfigDir = externalFilesDir + "/downloadConfig/";
        deviceConfigFile = externalFilesDir + "/device/device.config";
        // The pre-migration location under appRootDir, which migrateLegacyDeviceConfig moves to
        // sharedDeviceConfigFile rather than to deviceConfigFile.
        oldDeviceConfigFile = appRootDir + "/device/device.config";
        sharedDeviceConfigFile = Environment.getExternalStorageDirectory().getPath() 
                + "/.kestrel/device/device.config";
        
        // Migrate old device config if it exists
        migrateLegacyDeviceConfig();
        
        // Migrate user info from old location
        migrateUserInfo(context);
        
        // Ensure all necessary directories and files exist
        createDirIfMissing(imageCacheDir);
        createDirIfMissing(downloadDir);
        createDirIfMissing(downloadConfigDir);
        createDirIfMissing(cameraDir);
        // Both files are created only after the migrations above, so an existing file there is not
        // overwritten by a fresh empty one.
        createFileIfMissing(userInfoFile);
        createFileIfMissing(deviceConfigFile);
    }
    
    /**
     * Moves the device config from the app root folder to the shared external location.
     */
    public static void migrateLegacyDeviceConfig() {
        // Without write permission the old file is left where it is and the method returns.
        if (!PermissionUtils.hasPermission(AppContext.getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            Logger.e("FilePath", "sdcard is not granted!!!");
            return;
        }
        
        if (FileUtils.exists(oldDeviceConfigFile)) {
            try {
                FileUtils.copy(oldDeviceConfigFile, sharedDeviceConfigFile);
                // Runs only if copy did not throw, so a failed copy never deletes the only
                // version.
                FileUtils.delete(oldDeviceConfigFile);
                Logger.e("FilePath", "copy old to new success!");
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    
    /**
     * Migrates user info from old location to new location.
     */
    public static void migrateUserInfo(Context context) {
        // If external storage fell back to internal, oldInfoPath and userInfoFile name the same
        // file, and copying then deleting would remove it; returning early keeps it.
        if (externalFilesDir.equals(context.getFilesDir().getPath())) {
            Logger.e("FilePath", "DATA_ROOT_PATH is FilesDir");
            return;
        }
        
        String oldInfoPath = context.getFilesDir().getPath() + "/userInfo.config";
        if (!FileUtils.exists(oldInfoPath)) {
            Logger.e("FilePath", "old userInfo.config is not exist");
            return;
        }
        
        try {
            FileUtils.copy(oldInfoPath, userInfoFile);
            FileUtils.delete(oldInfoPath);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    
    /**
     * Creates directory if it doesn't exist.
     */
    public static void createDirIfMissing(String dirPath) {
        try {
            File dir = new File(dirPath);
            if (!dir.exists()) {
                // Creates missing parent folders too; the boolean result is not checked.
                dir.mkdirs();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    
    /**
     * Creates file if it doesn't exist. Ensures parent directories exist.
     */
    public static void createFileIfMissing(String filePath) {
        try {
            File file = new File(filePath);
            // A path with no parent makes getParentFile return null, and the resulting exception
            // is caught and printed.
            if (!file.getParentFile().exists()) {
                file.getParentFile().mkdirs();
                // A brand-new parent cannot already hold the file, so it is created without an
                // exists check.
                file.createNewFile();
            } else if (!file.exists()) {
                file.createNewFile();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
