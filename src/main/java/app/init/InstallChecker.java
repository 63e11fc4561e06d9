/*
 * Answers whether a package is installed by asking the package manager for its info.
 */
package app.init;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * Tells whether a game's package is installed on the device.
 */
public final class InstallChecker {

    private static final InstallChecker INSTANCE = new InstallChecker();

    public static InstallChecker getInstance() {
        return INSTANCE;
    }

    public boolean isInstalled(Context context, String pkgName) {
        try {
            // A missing package throws NameNotFoundException, which alone reads as false; any
            // other exception reaches the caller.
            context.getPackageManager().getPackageInfo(pkgName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
