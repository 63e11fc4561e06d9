package app.chat.helper;

/**
 * The ids of the statistics events the group chat reports.
 */
public final class AppSettings {
    private AppSettings() {
    }

    public static int getSendClickId() {
        return 171001;
    }

    public static int getPictureClickId() {
        return 171002;
    }

    public static int getEmoticonClickId() {
        return 171003;
    }

    public static int enterGroupEvent() {
        return 171004;
    }

    public static int clickNoticeEvent() {
        return 171005;
    }

    public static int clickRulesEvent() {
        return 171006;
    }

    public static int clickServiceEvent() {
        return 171007;
    }

    public static int showAnnouncementEvent() {
        return 171008;
    }

    public static int sendEvent() {
        return 171009;
    }

    public static int shareEvent() {
        return 171010;
    }

    public static int getGiftGuideCode() {
        return 171011;
    }

    public static int getRedPacketClickCode() {
        return 171012;
    }

    public static int getRemindCode() {
        return 171013;
    }

    public static int getMembersAddedCode() {
        return 171014;
    }

    public static int CLICK_RED_PACKET_SLIDE() {
        return 171015;
    }

    public static int redPacketGrabEvent() {
        return 171016;
    }
}
