/*
 * Holds the category list of a message and fills it in one of two ways. A Builder's buildPartial
 * copies its list in, or the reading constructor takes tags from the input until it meets a zero
 * tag or n returns false. Either way the list ends up read-only, and a() and f() both walk it in
 * the same order under field 1.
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
import app.listing.CategoryInfo;

/**
 * The game categories of ExDataProto (field 3): the categories, in the order the group tab shows
 * them, under field 1.
 */
public final class CategoryData extends g_2 implements m {
  public static n<CategoryData> PARSER = new b<CategoryData>() {
    @Override
    public CategoryData c(d_2 input, f_2 extensionRegistry) throws h_2 {
      return new CategoryData(input, extensionRegistry);
    }
  };

  public List<CategoryInfo> category = Collections.emptyList();

  public CategoryData(g_2.a_2<?, ?> builder) {
    super(builder);
  }

  public CategoryData(d_2 input, f_2 extensionRegistry) throws h_2 {
    try {
      boolean done = false;
      while (!done) {
        int tag = input.u();
        switch (tag) {
          case 0:
            done = true;
            break;
          // Tag 10 is field 1 with wire type 2 (1 << 3 | 2 = 10), a length-delimited entry; each
          // one adds a category, so repeated entries keep their arrival order.
          case 10:
            // The starting list is the shared empty list, which takes no adds, so the first entry
            // swaps in a fresh ArrayList.
            if (category.isEmpty()) {
              category = new ArrayList<CategoryInfo>();
            }
            category.add(input.n(CategoryInfo.PARSER, extensionRegistry));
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
      // Runs even when reading fails, so a partly read message still holds a read-only list.
      category = Collections.unmodifiableList(category);
      m();
    }
  }

  public static Builder newBuilder() { return new Builder(); }

  public List<CategoryInfo> categories() {
    return category;
  }

  public int categoryCount() {
    return category.size();
  }

  @Override
  public final boolean i() {
    return true;
  }

  @Override
  public void a(e_2 output) throws IOException {
    for (CategoryInfo value : category) {
      output.Q(1, value);
    }
  }

  @Override
  public int f() {
    int size = 0;
    for (CategoryInfo value : category) {
      size += e_2.p(1, value);
    }
    return size;
  }

  public static final class Builder extends g_2.a_2<CategoryData, Builder> implements m {
    public List<CategoryInfo> category = new ArrayList<CategoryInfo>();

    public Builder addCategoryInfo(CategoryInfo value) {
      if (value == null) {
        throw new NullPointerException();
      }
      category.add(value);
      return this;
    }

    @Override
    public CategoryData buildPartial() {
      CategoryData result = new CategoryData(this);
      // Copies the builder's list so that later addCategoryInfo calls don't change a message that
      // is already built.
      result.category = Collections.unmodifiableList(new ArrayList<CategoryInfo>(category));
      return result;
    }
  }
}
