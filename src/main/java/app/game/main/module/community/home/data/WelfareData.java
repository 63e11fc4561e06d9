package app.game.main.module.community.home.data;

/** A welfare post row (view type 3). */
public class WelfareData extends HomePostItem {
    /** The card style, when the post gives one. */
    public Integer styleType;

    public WelfareData() {
        super(3);
    }
}
