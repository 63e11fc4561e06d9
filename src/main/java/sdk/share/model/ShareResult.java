/*
 * Pairs an outcome code with the share channel it came from, both fixed at construction; toString
 * turns the code into the message shown to the user.
 */
package sdk.share.model;

/**
 * How a share ended: code 2 shared, 1 cancelled, 0 failed; platform is the ShareChannels channel.
 */
public class ShareResult {
    public static final int CODE_FAILED = 0;
    public static final int CODE_CANCELLED = 1;
    public static final int CODE_SHARED = 2;

    private final int code;
    private final int platform;

    public ShareResult(int code, int platform) {
        this.code = code;
        this.platform = platform;
    }

    public int getCode() {
        return code;
    }

    public int getPlatform() {
        return platform;
    }

    @Override
    public String toString() {
        // Unknown codes fall to the failure text.
        return code == CODE_SHARED ? "分享成功" : code == CODE_CANCELLED ? "分享已取消" : "分享失败";
    }
}
