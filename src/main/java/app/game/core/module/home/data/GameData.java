package app.game.core.module.home.data;

import app.listing.GameInfo;
import app.listing.RecommendData;
import f.g.a.a.a.f.c_2;

/** The important-game row of the home page list (view type 7): a game with its video or banner. */
public class GameData extends c_2 {
    public int viewType = 7;
    public long itemId;
    public String jumpUrl;
    public int marginStart;
    public int marginEnd;
    public RecommendData recommendData;
    public String gameName;
    public String pkgName;
    public long mGameId;
    /** 1 for a game open for reservation. */
    public int gameType;
    public String iconUrl;
    public String category;
    public String serverDesc;
    public String openServerTime;
    public String videoUrl;
    public String bannerUrl;
    public String coverUrl;
    public String description;
    /** 0 no button, 1 group chat, 2 reserve. */
    public int buttonType;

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

    /**
     * Takes the game and what the card shows of it; a game open for reservation gets the reserve
     * button, any other the group-chat button.
     */
    public void setGame(GameInfo game) {
        recommendData = RecommendData.newBuilder().setRecommendData(game).build();
        gameName = game.getBase().getAppName();
        pkgName = game.getBase().getPkgName();
        iconUrl = game.getBase().getIconUrl();
        category = game.getBase().getCategory();
        mGameId = game.getId();
        gameType = game.getGameType();
        serverDesc = game.getServerDesc();
        openServerTime = game.getOpenServerTime();
        description = game.getDescription();
        buttonType = gameType == 1 ? 2 : 1;
    }

    public void setBannerUrl(String bannerUrl) {
        this.bannerUrl = bannerUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }
}
