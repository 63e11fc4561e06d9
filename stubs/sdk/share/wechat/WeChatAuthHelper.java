// Stand-in for the app's WeChat sign-in (the WeChat OpenSDK's OAuth): there is no WeChat here, so
// nobody is signed in and requestAuth answers with no auth code.
package sdk.share.wechat;

public final class WeChatAuthHelper {

    /** Hears the OAuth code of a sign-in, or null when nobody signed in. */
    public interface AuthCallback {
        void onAuthResult(String code);
    }

    private WeChatAuthHelper() {
    }

    public static void requestAuth(AuthCallback callback) {
        callback.onAuthResult(null);
    }
}
