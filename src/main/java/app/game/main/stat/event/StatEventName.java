package app.game.main.stat.event;

/**
 * Ids of the statistics events that the code names rather than numbers.
 */
public final class StatEventName {

    public static final int TAG_CLICK = 409001;
    public static final int CATEGORY_SWITCH = 409002;
    public static final int POST_CLICK = 409003;
    public static final int MJ_POST_CLICK = 409004;
    public static final int CLICK_COMMUNITY_POST_ITEM = 409005;
    public static final int IMPORTANT_GAME_CLICK = 409006;

    private StatEventName() {
    }
}
