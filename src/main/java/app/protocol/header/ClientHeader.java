package app.protocol.header;

import android.content.Context;
import android.content.pm.PackageManager;

import java.util.UUID;

import app.config.Configs;
import app.init.UserInfoManager;
import app.listing.ClientInfo;
import app.sdk.data.DeviceIdProvider;
import app.util.prefs.PrefsUtils;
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

    /** This install's key, made once and kept in the preferences. */
    public static final String clientKey = installValue("CLIENT_KEY");

    /** The platform the app runs on (1: Android). */
    public static final class Platform {
        public final int id;

        Platform(int id) {
            this.id = id;
        }
    }

    /** What the app tells its web pages about itself: install id, product, version, platform, device id. */
    public static final class ServerInfo {
        public final String uuid = installValue("CLIENT_UUID");
        public final Configs.ProductId productID = Configs.PRODUCT_ID;
        public final String version = String.valueOf(AppContext.getAppVersionName(AppContext.getContext()));
        public final Platform platformType = new Platform(1);
        public final String fdid = new DeviceIdProvider(AppContext.getContext()).getOAID();
    }

    public static ServerInfo getServerInfo() {
        return new ServerInfo();
    }

    private static String installValue(String key) {
        String value = PrefsUtils.getString(key, "");
        if (value.isEmpty()) {
            value = UUID.randomUUID().toString();
            PrefsUtils.putString(key, value);
        }
        return value;
    }
}
