package app.game.main.module.community.home.data;

/** A VIP price post row (view type 2). */
public class VipPriceData extends HomePostItem {
    public VipPriceData() {
        super(2);
    }
}
