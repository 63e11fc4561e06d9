package sdk.share;

/**
 * The ways a page can be shared: the system's share sheet or copying the link.
 */
public final class ShareChannels {
    public static final int NONE = 0;
    public static final int SYSTEM = 1;
    public static final int COPY_LINK = 2;

    private ShareChannels() {
    }

    public static String getChannelName(int platform) {
        switch (platform) {
            case SYSTEM:
                return "系统分享";
            case COPY_LINK:
                return "复制链接";
            default:
                return "";
        }
    }

    public static int getChannelId(int platform) {
        return platform;
    }
}
