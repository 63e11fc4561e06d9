package app.game.main.module.community.home.data;

/** A post row found by search (view type 4). */
public class PostSearchData extends HomePostItem {
    public PostSearchData() {
        super(4);
    }
}
