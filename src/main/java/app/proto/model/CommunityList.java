/*
 * Holds a page of rows as a list, filled either from a Builder or by reading repeated field-1
 * entries from the input in arrival order. The list is read-only once it is built or parsed, and
 * itemList hands out that same list. a() and f() walk it index by index.
 */
package app.proto.model;

import f.n.b.b;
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

/**
 * A page of the home page list: its rows under field 1.
 */
public final class CommunityList extends g_2 implements m {
  public static n<CommunityList> PARSER = new b<CommunityList>() {
    @Override
    public CommunityList c(d_2 input, f_2 extensionRegistry) throws h_2 {
      return new CommunityList(input, extensionRegistry);
    }
  };

  public List<CommunityItem> item = Collections.emptyList();

  public CommunityList(g_2.a_2<?, ?> builder) {
    super(builder);
  }

  public CommunityList(d_2 input, f_2 extensionRegistry) throws h_2 {
    try {
      boolean done = false;
      while (!done) {
        int tag = input.u();
        switch (tag) {
          case 0:
            done = true;
            break;
          // Tag 10 is field 1 with wire type 2 (1 << 3 | 2 = 10); each such entry adds one row, so
          // a page with no entries keeps the empty list.
          case 10:
            // The shared empty list can't take adds, so the first row swaps in a new ArrayList.
            if (item.isEmpty()) {
              item = new ArrayList<CommunityItem>();
            }
            item.add(input.n(CommunityItem.PARSER, extensionRegistry));
            break;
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
      // Runs after a failed read too, leaving the rows read before the failure in a read-only
      // list.
      item = Collections.unmodifiableList(item);
      m();
    }
  }

  public static Builder newBuilder() { return new Builder(); }

  public List<CommunityItem> itemList() {
    return item;
  }

  public int itemCount() {
    return item.size();
  }

  @Override
  public final boolean i() {
    return true;
  }

  @Override
  public void a(e_2 output) throws IOException {
    for (int i = 0; i < item.size(); i++) {
      output.Q(1, item.get(i));
    }
  }

  @Override
  public int f() {
    int size = 0;
    for (int i = 0; i < item.size(); i++) {
      size += e_2.p(1, item.get(i));
    }
    return size;
  }

  public static final class Builder extends g_2.a_2<CommunityList, Builder> implements m {
    public List<CommunityItem> item = new ArrayList<CommunityItem>();

    public Builder addItem(CommunityItem value) {
      if (value == null) {
        throw new NullPointerException();
      }
      item.add(value);
      return this;
    }

    @Override
    public CommunityList buildPartial() {
      CommunityList result = new CommunityList(this);
      // Copying before wrapping keeps later addItem calls from reaching a page that is already
      // built.
      result.item = Collections.unmodifiableList(new ArrayList<CommunityItem>(item));
      return result;
    }
  }
}
