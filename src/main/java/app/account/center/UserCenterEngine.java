package app.account.center;

/**
 * The account side of the app's channel: the channel that registrations and logins are made in,
 * 0 when the build has none.
 */
public final class UserCenterEngine {

    private static final UserCenterEngine INSTANCE = new UserCenterEngine();

    private int channel;

    private UserCenterEngine() {
    }

    public static UserCenterEngine getInstance() {
        return INSTANCE;
    }

    public int getChannel() {
        return channel;
    }
}
