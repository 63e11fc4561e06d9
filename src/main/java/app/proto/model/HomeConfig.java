/*
 * Holds the home screen's configuration: one string, two single nested messages and four lists of
 * nested messages, with bits marking which single fields were set. The parsing constructor reads
 * tags in any order, appends list entries as they arrive and overwrites single fields, then makes
 * every list read-only. The Builder gathers the same data, and buildPartial copies its lists into
 * read-only ones. a and f walk the fields in the same order under the same bit tests, so a change
 * to one needs the same change in the other.
 */
package app.proto.model;

import f.n.b.b;
import f.n.b.c_2;
import f.n.b.d_2;
import f.n.b.e_2;
import f.n.b.f_2;
import f.n.b.g_2;
import f.n.b.h_2;
import f.n.b.m;
import f.n.b.n;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import com.app.listing.QuickEntrance;
import app.listing.Banner;
import app.listing.CategoryInfo;
import app.listing.GameInfo;
import app.listing.SearchKeyInfo;

/**
 * The home config of ExDataProto: the customer-service page URL (1), the home banners (2), the
 * current game (3), the game categories (4), the default search key (5), the mine tab's quick
 * entrances (6) and the mine tab's banners (7); the single fields with a presence bit.
 */
public final class HomeConfig extends g_2 implements m {
  public static n<HomeConfig> PARSER = new b<HomeConfig>() {
    @Override
    public HomeConfig c(d_2 input, f_2 extensionRegistry) throws h_2 {
      return new HomeConfig(input, extensionRegistry);
    }
  };

  // Presence bits: customerServiceUrl 0x01, currentSoft 0x02, searchDefaultKey 0x04.
  public int bits;
  /**
   * Stays at its default when field 1 is absent. Use hasCustomerService, not the string's content,
   * to tell whether field 1 arrived.
   */
  public String customerServiceUrl = "";
  public List<Banner> banner = Collections.emptyList();
  /**
   * Null until field 3 is read or setCurrentSoft is called. Callers should go through
   * currentSoft(), which never returns null.
   */
  public GameInfo currentSoft;
  public List<CategoryInfo> category = Collections.emptyList();
  public SearchKeyInfo searchDefaultKey;
  public List<QuickEntrance> mineTabQuickEntrance = Collections.emptyList();
  public List<Banner> mineTabBanner = Collections.emptyList();

  public HomeConfig(g_2.a_2<?, ?> builder) {
    super(builder);
  }

  public HomeConfig(d_2 input, f_2 extensionRegistry) throws h_2 {
    try {
      boolean done = false;
      while (!done) {
        int tag = input.u();
        switch (tag) {
          case 0:
            done = true;
            break;
          // Every tag here is a field number × 8 plus wire type 2: 10 URL, 18 home banners, 26
          // current game, 34 categories, 42 search key, 50 quick entrances, 58 mine-tab banners.
          case 10:
            bits |= 0x00000001;
            customerServiceUrl = input.h().p();
            break;
          // Entries under tag 18 and tag 58 use the same Banner parser, so only the tag decides
          // which list an entry joins.
          case 18:
            // The shared empty list can't take elements, so the first entry swaps in an ArrayList.
            // The three lists below follow the same pattern.
            if (banner.isEmpty()) {
              banner = new ArrayList<Banner>();
            }
            banner.add(input.n(Banner.PARSER, extensionRegistry));
            break;
          // A repeated tag 26 or 42 replaces the earlier object. Only the list fields accumulate
          // duplicates.
          case 26:
            bits |= 0x00000002;
            currentSoft = input.n(GameInfo.PARSER, extensionRegistry);
            break;
          case 34:
            if (category.isEmpty()) {
              category = new ArrayList<CategoryInfo>();
            }
            category.add(input.n(CategoryInfo.PARSER, extensionRegistry));
            break;
          case 42:
            bits |= 0x00000004;
            searchDefaultKey = input.n(SearchKeyInfo.PARSER, extensionRegistry);
            break;
          case 50:
            if (mineTabQuickEntrance.isEmpty()) {
              mineTabQuickEntrance = new ArrayList<QuickEntrance>();
            }
            mineTabQuickEntrance.add(input.n(QuickEntrance.PARSER, extensionRegistry));
            break;
          case 58:
            if (mineTabBanner.isEmpty()) {
              mineTabBanner = new ArrayList<Banner>();
            }
            mineTabBanner.add(input.n(Banner.PARSER, extensionRegistry));
            break;
          // Any tag not listed above goes to n. Parsing stops when n returns false.
          default:
            if (!n(input, extensionRegistry, tag)) {
              done = true;
            }
            break;
        }
      }
    } catch (h_2 e) {
      throw e.j(this);
    } catch (IOException e) {
      throw new h_2(e.getMessage()).j(this);
    } finally {
      // This runs even when parsing throws, so all four lists are read-only either way.
      banner = Collections.unmodifiableList(banner);
      category = Collections.unmodifiableList(category);
      mineTabQuickEntrance = Collections.unmodifiableList(mineTabQuickEntrance);
      mineTabBanner = Collections.unmodifiableList(mineTabBanner);
      m();
    }
  }

  public static Builder newBuilder() { return new Builder(); }

  public boolean hasCustomerService() {
    return ((bits & 0x00000001) == 0x00000001);
  }

  public String customerServiceUrl() {
    return customerServiceUrl;
  }

  /**
   * The returned list is read-only after parsing or buildPartial, so calling add on it throws
   * UnsupportedOperationException.
   */
  public List<Banner> bannerList() {
    return banner;
  }

  public int bannerCount() {
    return banner.size();
  }

  /**
   * True only when field 3 was read or setCurrentSoft was called. currentSoft() returns an object
   * whether or not this is true.
   */
  public boolean hasCurrentSoft() {
    return ((bits & 0x00000002) == 0x00000002);
  }

  /** Empty when the message carries none. */
  public GameInfo currentSoft() {
    return currentSoft != null ? currentSoft : GameInfo.newBuilder().build();
  }

  public List<CategoryInfo> categoryList() {
    return category;
  }

  public int categoryCount() {
    return category.size();
  }

  public boolean hasSearchDefaultKey() {
    return ((bits & 0x00000004) == 0x00000004);
  }

  /** Empty when the message carries none. */
  public SearchKeyInfo searchDefaultKey() {
    return searchDefaultKey != null ? searchDefaultKey : SearchKeyInfo.newBuilder().build();
  }

  public List<QuickEntrance> mineTabQuickEntranceList() {
    return mineTabQuickEntrance;
  }

  public int mineTabQuickEntranceCount() {
    return mineTabQuickEntrance.size();
  }

  public List<Banner> mineTabBannerList() {
    return mineTabBanner;
  }

  public int mineTabBannerCount() {
    return mineTabBanner.size();
  }

  @Override
  public final boolean i() {
    return true;
  }

  @Override
  public void a(e_2 output) throws IOException {
    // Fields go out in field-number order, 1 through 7. Each list yields one call per element, in
    // list order.
    if (((bits & 0x00000001) == 0x00000001)) {
      output.E(1, c_2.d(customerServiceUrl));
    }
    for (int i = 0; i < banner.size(); i++) {
      output.Q(2, banner.get(i));
    }
    if (((bits & 0x00000002) == 0x00000002)) {
      output.Q(3, currentSoft);
    }
    for (int i = 0; i < category.size(); i++) {
      output.Q(4, category.get(i));
    }
    if (((bits & 0x00000004) == 0x00000004)) {
      output.Q(5, searchDefaultKey);
    }
    for (int i = 0; i < mineTabQuickEntrance.size(); i++) {
      output.Q(6, mineTabQuickEntrance.get(i));
    }
    for (int i = 0; i < mineTabBanner.size(); i++) {
      output.Q(7, mineTabBanner.get(i));
    }
  }

  /**
   * This must count exactly what a passes to output: the same bit checks and the same list
   * entries. If it doesn't, the size will not match the written fields.
   */
  @Override
  public int f() {
    int size = 0;
    if (((bits & 0x00000001) == 0x00000001)) {
      size += e_2.d(1, c_2.d(customerServiceUrl));
    }
    for (int i = 0; i < banner.size(); i++) {
      size += e_2.p(2, banner.get(i));
    }
    if (((bits & 0x00000002) == 0x00000002)) {
      size += e_2.p(3, currentSoft);
    }
    for (int i = 0; i < category.size(); i++) {
      size += e_2.p(4, category.get(i));
    }
    if (((bits & 0x00000004) == 0x00000004)) {
      size += e_2.p(5, searchDefaultKey);
    }
    for (int i = 0; i < mineTabQuickEntrance.size(); i++) {
      size += e_2.p(6, mineTabQuickEntrance.get(i));
    }
    for (int i = 0; i < mineTabBanner.size(); i++) {
      size += e_2.p(7, mineTabBanner.get(i));
    }
    return size;
  }

  /**
   * The lists start as fresh ArrayLists, so add calls append directly without the swap that
   * parsing needs.
   */
  public static final class Builder extends g_2.a_2<HomeConfig, Builder> implements m {
    public int bits;
    public String customerServiceUrl = "";
    public List<Banner> banner = new ArrayList<Banner>();
    public GameInfo currentSoft;
    public List<CategoryInfo> category = new ArrayList<CategoryInfo>();
    public SearchKeyInfo searchDefaultKey;
    public List<QuickEntrance> mineTabQuickEntrance = new ArrayList<QuickEntrance>();
    public List<Banner> mineTabBanner = new ArrayList<Banner>();

    /**
     * Null is rejected before the bit is set, so on this path a set 0x01 bit always comes with a
     * non-null string. setCurrentSoft and setSearchDefaultKey keep the same rule for their bits.
     */
    public Builder setCustomerServiceUrl(String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      bits |= 0x00000001;
      customerServiceUrl = value;
      return this;
    }

    public Builder addBanner(Banner value) {
      if (value == null) {
        throw new NullPointerException();
      }
      banner.add(value);
      return this;
    }

    public Builder setCurrentSoft(GameInfo value) {
      if (value == null) {
        throw new NullPointerException();
      }
      bits |= 0x00000002;
      currentSoft = value;
      return this;
    }

    public Builder addCategory(CategoryInfo value) {
      if (value == null) {
        throw new NullPointerException();
      }
      category.add(value);
      return this;
    }

    public Builder setSearchDefaultKey(SearchKeyInfo value) {
      if (value == null) {
        throw new NullPointerException();
      }
      bits |= 0x00000004;
      searchDefaultKey = value;
      return this;
    }

    public Builder addMineTabQuickEntrance(QuickEntrance value) {
      if (value == null) {
        throw new NullPointerException();
      }
      mineTabQuickEntrance.add(value);
      return this;
    }

    public Builder addMineTabBanner(Banner value) {
      if (value == null) {
        throw new NullPointerException();
      }
      mineTabBanner.add(value);
      return this;
    }

    /**
     * Lists are copied into new read-only lists. The two single nested messages are assigned by
     * reference, so the message holds the same objects as the builder.
     */
    @Override
    public HomeConfig buildPartial() {
      HomeConfig result = new HomeConfig(this);
      result.bits = bits;
      result.customerServiceUrl = customerServiceUrl;
      result.banner = Collections.unmodifiableList(new ArrayList<Banner>(banner));
      result.currentSoft = currentSoft;
      result.category = Collections.unmodifiableList(new ArrayList<CategoryInfo>(category));
      result.searchDefaultKey = searchDefaultKey;
      result.mineTabQuickEntrance = Collections.unmodifiableList(new ArrayList<QuickEntrance>(mineTabQuickEntrance));
      result.mineTabBanner = Collections.unmodifiableList(new ArrayList<Banner>(mineTabBanner));
      return result;
    }
  }
}
