package app.protocol.header;

import android.content.Context;
import android.content.pm.PackageManager;

import app.init.UserInfoManager;
import app.listing.ClientInfo;
import common.util.AppContext;

/**
 * The client header that requests carry, made from the installed app.
 */
public final class ClientHeader {

    private ClientHeader() {
    }

    /** A header with the app's version name, and the logged-in user's uin and login key. */
    public static ClientInfo create() {
        ClientInfo.Builder builder = ClientInfo.newBuilder();
        Context context = AppContext.getContext();
        try {
            String versionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            if (versionName != null) {
                builder.setVersion(versionName);
            }
        } catch (PackageManager.NameNotFoundException e) {
            // The app's own package is always installed; without it the header has no version.
        }
        if (UserInfoManager.getUserInfo().isLogined()) {
            builder.setUin(UserInfoManager.getUserInfo().getUin());
            builder.setLoginKey(UserInfoManager.getUserInfo().getLoginKey());
        }
        return builder.build();
    }
}
