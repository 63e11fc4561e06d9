package app.init;

import com.app.listing.QuickEntrance;

import java.util.List;

import app.listing.Banner;
import app.listing.CategoryInfo;
import app.listing.GameInfo;
import app.listing.SearchKeyInfo;

/**
 * What the init config gave, kept for the pages that show it. Each value stays null until a config
 * reply carries it.
 */
public final class InitManager {
    public static List<Banner> sMainHomeBanner;
    public static GameInfo sCurrentSoft;
    public static String sCustomerServiceUrl;
    public static List<CategoryInfo> sCategoryList;
    public static SearchKeyInfo sSearchDefaultKey;
    public static List<QuickEntrance> sMineTabQuickEntrance;
    public static List<Banner> sMineTabBanner;

    private InitManager() {
    }
}
