package common.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/**
 * Opens a web address outside the app, in the browser, and builds the login parameters that web
 * pages are given.
 */
public final class UrlLauncher {

    private UrlLauncher() {
    }

    public static void openUrl(Context context, String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /** The login query a web page logs the user in with: uin, login key, client key, product, extra and whether the app asked. */
    public static String buildParams(String uin, String loginKey, String clientKey, int productId, String extra, boolean fromApp) {
        return "uin=" + encode(uin) + "&loginKey=" + encode(loginKey) + "&clientKey=" + encode(clientKey)
                + "&productId=" + productId + "&extra=" + encode(extra) + "&fromApp=" + (fromApp ? 1 : 0);
    }

    private static String encode(String value) {
        try {
            return URLEncoder.encode(value == null ? "" : value, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }
}
