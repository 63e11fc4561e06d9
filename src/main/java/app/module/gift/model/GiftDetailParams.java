package app.module.gift.model;

import java.util.List;

import app.listing.GameInfo;
import app.listing.GiftData;

/**
 * What the gift detail popup shows: the gifts, the one to start on, where it was opened from,
 * the game and the recharge gift's name.
 */
public class GiftDetailParams {
    private List<GiftData> giftList;
    private int position;
    private int sourceType;
    private GameInfo gameInfo;
    private String rechargeGiftName = "";

    public List<GiftData> getGiftList() {
        return giftList;
    }

    public void setGiftList(List<GiftData> giftList) {
        this.giftList = giftList;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public int getSourceType() {
        return sourceType;
    }

    public void setSourceType(int sourceType) {
        this.sourceType = sourceType;
    }

    public GameInfo getGameInfo() {
        return gameInfo;
    }

    public void setGameInfo(GameInfo gameInfo) {
        this.gameInfo = gameInfo;
    }

    public String getRechargeGiftName() {
        return rechargeGiftName;
    }

    public void setRechargeGiftName(String rechargeGiftName) {
        this.rechargeGiftName = rechargeGiftName;
    }
}
