package app.game.core.module.discount.logic;

import app.listing.DiscountInfo;
import app.listing.GameInfo;

/** The discount a game is sold at. */
public final class DiscountCalculator {

    private DiscountCalculator() {
    }

    /** The discount in 折 (8.5 for 85%), or 0 when the game has none. */
    public static float getDiscount(GameInfo game) {
        DiscountInfo info = game.getDiscountInfo();
        return info == null ? 0f : info.getDiscount() / 10f;
    }
}
