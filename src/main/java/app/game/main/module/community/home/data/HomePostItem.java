package app.game.main.module.community.home.data;

import app.listing.GameInfo;
import app.listing.Post;
import f.g.a.a.a.f.c_2;

/**
 * A post row of the home page list: the post it shows, the side margins of its card and the view
 * type that picks its holder.
 */
public abstract class HomePostItem extends c_2 {
    public int viewType;
    public long itemId;
    public String jumpUrl;
    public int marginStart;
    public int marginEnd;
    public Post post;
    /** How the card shows the post's game (0: as the post gives it). */
    public int gameInfoExtra;

    protected HomePostItem(int viewType) {
        this.viewType = viewType;
    }

    @Override
    public int d() {
        return viewType;
    }

    public int getViewType() {
        return viewType;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }

    public void setItemId(long itemId) {
        this.itemId = itemId;
    }

    public void setJumpUrl(String jumpUrl) {
        this.jumpUrl = jumpUrl;
    }

    public void setPost(Post post) {
        this.post = post;
    }

    /** The game the post is about, or null. */
    public GameInfo getGameInfo() {
        return post == null ? null : post.getGame();
    }
}
