/*
 * Holds a record of optional numeric and text fields plus a repeated list of ListingItem, tracks
 * which fields are present in the bit mask bits, and converts it to and from a tagged binary form.
 * Parsing goes through PARSER or parseFrom into the reading constructor, which fills fields tag by
 * tag and then freezes items. a() writes only the present fields, after f() has computed and
 * cached the encoded size. Builder collects values under its own bit layout, and buildPartial
 * translates that layout into the message's. i() reports whether timestamp, name, width, height
 * and count are all present.
 */
package app.listing;

import f.n.b.b;
import f.n.b.c_2;
import f.n.b.d_2;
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
 * Immutable-by-convention message whose fields are public; text fields are held as Object so they
 * can hold either a String or its c_2 form, and presence is read from bits rather than from field
 * values, so a field set to 0 or "" still counts as present when its bit is set.
 */
public final class Listing extends g_2 implements m {
  /**
   * Shared parser whose c method builds a Listing through the reading constructor, so every parse
   * applies initFields first and freezes items at the end.
   */
  public static n<Listing> PARSER = new b<Listing>() {
    @Override
    public Listing c(
        d_2 input,
        f_2 extensionRegistry) throws h_2 {
      return new Listing(input, extensionRegistry);
    }
  };

  /**
   * Leaves every field at its Java default (items and text fields null); only the static
   * initializer uses it, and it calls initFields right after.
   */
  public Listing(boolean noInit) {}

  public static Builder newBuilder() { return Builder.create(); }
  public static Builder newBuilder(Listing prototype) {
    // Copies the prototype's present fields into a fresh builder; passing the default instance
    // yields an empty builder because mergeFrom returns early for it.
    return newBuilder().mergeFrom(prototype);
  }

  public Builder toBuilder() { return newBuilder(this); }

  @Override
  public void a(f.n.b.e_2 output) throws IOException {
    // Called for its side effect of computing and caching memoizedSerializedSize before the writes
    // below; its return value is not used here.
    f();
    // Each field is written only when its presence bit is set, so a field holding a default value
    // but with its bit clear is left out of the output.
    if (((bits & 0x00000001) == 0x00000001)) {
      output.d0(1, timestamp);
    }
    if (((bits & 0x00000002) == 0x00000002)) {
      output.E(2, getNameBytes());
    }
    if (((bits & 0x00000004) == 0x00000004)) {
      output.K(3, width);
    }
    if (((bits & 0x00000008) == 0x00000008)) {
      output.K(4, height);
    }
    if (((bits & 0x00000010) == 0x00000010)) {
      output.b0(5, count);
    }
    if (((bits & 0x00000020) == 0x00000020)) {
      output.d0(6, offset);
    }
    if (((bits & 0x00000040) == 0x00000040)) {
      output.d0(7, limit);
    }
    if (((bits & 0x00000080) == 0x00000080)) {
      output.E(8, getTitleBytes());
    }
    if (((bits & 0x00000100) == 0x00000100)) {
      output.K(9, scale);
    }
    // Items carry no presence bit: every element is written under field 10, one entry per element,
    // and an empty list writes nothing.
    for (int i = 0; i < items.size(); i++) {
      output.Q(10, items.get(i));
    }
    // From here on the bit positions no longer line up with field numbers: bit 0x200 belongs to
    // description, written as field 12, since items takes field 10 without a bit.
    if (((bits & 0x00000200) == 0x00000200)) {
      output.E(12, getDescriptionBytes());
    }
    if (((bits & 0x00000400) == 0x00000400)) {
      output.b0(13, columns);
    }
    if (((bits & 0x00000800) == 0x00000800)) {
      output.b0(14, size);
    }
    if (((bits & 0x00001000) == 0x00001000)) {
      output.b0(15, page);
    }
    if (((bits & 0x00002000) == 0x00002000)) {
      output.b0(16, index);
    }
    if (((bits & 0x00004000) == 0x00004000)) {
      output.b0(17, level);
    }
    if (((bits & 0x00008000) == 0x00008000)) {
      output.d0(18, total);
    }
    if (((bits & 0x00010000) == 0x00010000)) {
      output.b0(19, mode);
    }
    if (((bits & 0x00020000) == 0x00020000)) {
      output.b0(20, kind);
    }
    if (((bits & 0x00040000) == 0x00040000)) {
      output.E(21, getCursorBytes());
    }
    if (((bits & 0x00080000) == 0x00080000)) {
      output.E(22, getTokenBytes());
    }
    if (((bits & 0x00100000) == 0x00100000)) {
      output.b0(23, flags);
    }
    if (((bits & 0x00200000) == 0x00200000)) {
      output.d0(24, expires);
    }
    if (((bits & 0x00400000) == 0x00400000)) {
      output.d0(25, updated);
    }
  }

  /**
   * Cache for f(); -1 means not yet computed, and any other value is returned as is on later
   * calls.
   */
  public int memoizedSerializedSize = -1;
  @Override
  public int f() {
    // Reads the cache into a local so the computed total can be built in the same variable before
    // being stored.
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    if (((bits & 0x00000001) == 0x00000001)) {
      size += f.n.b.e_2
        .w(1, timestamp);
    }
    if (((bits & 0x00000002) == 0x00000002)) {
      size += f.n.b.e_2
        .d(2, getNameBytes());
    }
    if (((bits & 0x00000004) == 0x00000004)) {
      size += f.n.b.e_2
        .j(3, width);
    }
    if (((bits & 0x00000008) == 0x00000008)) {
      size += f.n.b.e_2
        .j(4, height);
    }
    if (((bits & 0x00000010) == 0x00000010)) {
      size += f.n.b.e_2
        .u(5, count);
    }
    if (((bits & 0x00000020) == 0x00000020)) {
      size += f.n.b.e_2
        .w(6, offset);
    }
    if (((bits & 0x00000040) == 0x00000040)) {
      size += f.n.b.e_2
        .w(7, limit);
    }
    if (((bits & 0x00000080) == 0x00000080)) {
      size += f.n.b.e_2
        .d(8, getTitleBytes());
    }
    if (((bits & 0x00000100) == 0x00000100)) {
      size += f.n.b.e_2
        .j(9, scale);
    }
    for (int i = 0; i < items.size(); i++) {
      size += f.n.b.e_2
        .p(10, items.get(i));
    }
    if (((bits & 0x00000200) == 0x00000200)) {
      size += f.n.b.e_2
        .d(12, getDescriptionBytes());
    }
    if (((bits & 0x00000400) == 0x00000400)) {
      size += f.n.b.e_2
        .u(13, columns);
    }
    if (((bits & 0x00000800) == 0x00000800)) {
      // The local variable size shadows the field, so the field must be reached through this.size
      // here.
      size += f.n.b.e_2
        .u(14, this.size);
    }
    if (((bits & 0x00001000) == 0x00001000)) {
      size += f.n.b.e_2
        .u(15, page);
    }
    if (((bits & 0x00002000) == 0x00002000)) {
      size += f.n.b.e_2
        .u(16, index);
    }
    if (((bits & 0x00004000) == 0x00004000)) {
      size += f.n.b.e_2
        .u(17, level);
    }
    if (((bits & 0x00008000) == 0x00008000)) {
      size += f.n.b.e_2
        .w(18, total);
    }
    if (((bits & 0x00010000) == 0x00010000)) {
      size += f.n.b.e_2
        .u(19, mode);
    }
    if (((bits & 0x00020000) == 0x00020000)) {
      size += f.n.b.e_2
        .u(20, kind);
    }
    if (((bits & 0x00040000) == 0x00040000)) {
      size += f.n.b.e_2
        .d(21, getCursorBytes());
    }
    if (((bits & 0x00080000) == 0x00080000)) {
      size += f.n.b.e_2
        .d(22, getTokenBytes());
    }
    if (((bits & 0x00100000) == 0x00100000)) {
      size += f.n.b.e_2
        .u(23, flags);
    }
    if (((bits & 0x00200000) == 0x00200000)) {
      size += f.n.b.e_2
        .w(24, expires);
    }
    if (((bits & 0x00400000) == 0x00400000)) {
      size += f.n.b.e_2
        .w(25, updated);
    }
    // Stores the total so later calls, including the one at the start of a(), return without
    // recomputing.
    memoizedSerializedSize = size;
    return size;
  }

  /**
   * Hands the whole byte array to PARSER, which ends up in the reading constructor; input errors
   * surface as h_2.
   */
  public static Listing parseFrom(byte[] data) throws h_2 {
    return PARSER.a(data);
  }


  // Presence bits of the optional fields, in field order (the repeated items field has none).
  public int bits;
  public long timestamp;
  public boolean hasTimestamp() { return ((bits & 0x00000001) == 0x00000001); }

  public long getTimestamp() { return timestamp; }

  // Holds either a String or its c_2 bytes; converted lazily on access.
  public Object name;
  public boolean hasName() { return ((bits & 0x00000002) == 0x00000002); }

  /**
   * Returns the String form, converting stored c_2 bytes through p() when needed.
   */
  public String getName() {
    Object object = name;
    if (object instanceof String) {
      return (String) object;
    }
    c_2 s = (c_2) object;
    String str = s.p();
    // The converted String replaces the stored bytes only when s.i() is true; otherwise the bytes
    // stay and each call converts again.
    if (s.i()) name = str;
    return str;
  }

  /**
   * Returns the c_2 form and, when a String was stored, replaces it with the converted bytes so
   * later writes and size computations reuse them.
   */
  public c_2 getNameBytes() {
    Object object = name;
    if (object instanceof String) {
      c_2 buf = c_2.d((String)object);
      name = buf;
      return buf;
    } else {
      return (c_2) object;
    }
  }

  public float width;
  public boolean hasWidth() { return ((bits & 0x00000004) == 0x00000004); }

  public float getWidth() { return width; }

  public float height;
  public boolean hasHeight() { return ((bits & 0x00000008) == 0x00000008); }

  public float getHeight() { return height; }

  public int count;
  public boolean hasCount() { return ((bits & 0x00000010) == 0x00000010); }

  public int getCount() { return count; }

  public long offset;
  public boolean hasOffset() { return ((bits & 0x00000020) == 0x00000020); }

  public long getOffset() { return offset; }

  public long limit;
  public boolean hasLimit() { return ((bits & 0x00000040) == 0x00000040); }

  public long getLimit() { return limit; }

  /**
   * Same String-or-c_2 storage as name, read back through getTitleBytes, with its presence
   * reported by hasLabel.
   */
  public Object title;
  public boolean hasLabel() { return ((bits & 0x00000080) == 0x00000080); }

  public c_2 getTitleBytes() {
    Object object = title;
    if (object instanceof String) {
      c_2 buf = c_2.d((String)object);
      title = buf;
      return buf;
    } else {
      return (c_2) object;
    }
  }

  public float scale;
  public boolean hasScale() { return ((bits & 0x00000100) == 0x00000100); }

  public float getScale() { return scale; }

  /**
   * An immutable empty list after initFields and an unmodifiable list after parsing or
   * buildPartial, so callers cannot add to it.
   */
  public List<ListingItem> items;

  /**
   * Returns the stored list itself rather than a copy; it is unmodifiable for instances made by
   * parsing, by buildPartial or as the default instance.
   */
  public List<ListingItem> getItems() {
    return items;
  }
  public Object description;
  public boolean hasDescription() { return ((bits & 0x00000200) == 0x00000200); }

  public c_2 getDescriptionBytes() {
    Object object = description;
    if (object instanceof String) {
      c_2 buf = c_2.d((String)object);
      description = buf;
      return buf;
    } else {
      return (c_2) object;
    }
  }

  public int columns;
  public boolean hasColumns() { return ((bits & 0x00000400) == 0x00000400); }

  public int getColumns() { return columns; }

  public int size;
  public boolean hasSize() { return ((bits & 0x00000800) == 0x00000800); }

  public int getSize() { return size; }

  public int page;
  public boolean hasPage() { return ((bits & 0x00001000) == 0x00001000); }

  public int getPage() { return page; }

  public int index;
  public boolean hasIndex() { return ((bits & 0x00002000) == 0x00002000); }

  public int getIndex() { return index; }


  public boolean hasLevel() { return ((bits & 0x00004000) == 0x00004000); }

  public int level;
  public int getLevel() { return level; }

  public long total;
  public boolean hasTotal() { return ((bits & 0x00008000) == 0x00008000); }

  public long getTotal() { return total; }

  public int mode;
  public boolean hasMode() { return ((bits & 0x00010000) == 0x00010000); }

  public int getMode() { return mode; }

  public int kind;
  public boolean hasKind() { return ((bits & 0x00020000) == 0x00020000); }

  public int getKind() { return kind; }

  public Object cursor;
  public boolean hasCursor() { return ((bits & 0x00040000) == 0x00040000); }

  public String getCursor() {
    Object object = cursor;
    if (object instanceof String) {
      return (String) object;
    }
    c_2 s = (c_2) object;
    String str = s.p();
    if (s.i()) cursor = str;
    return str;
  }

  public c_2 getCursorBytes() {
    Object object = cursor;
    if (object instanceof String) {
      c_2 buf = c_2.d((String)object);
      cursor = buf;
      return buf;
    } else {
      return (c_2) object;
    }
  }

  public Object token;
  public boolean hasToken() { return ((bits & 0x00080000) == 0x00080000); }

  public String getToken() {
    Object object = token;
    if (object instanceof String) {
      return (String) object;
    }
    c_2 s = (c_2) object;
    String str = s.p();
    if (s.i()) token = str;
    return str;
  }

  public c_2 getTokenBytes() {
    Object object = token;
    if (object instanceof String) {
      c_2 buf = c_2.d((String)object);
      token = buf;
      return buf;
    } else {
      return (c_2) object;
    }
  }

  public int flags;
  public boolean hasFlags() { return ((bits & 0x00100000) == 0x00100000); }

  public int getFlags() { return flags; }

  public long expires;
  public boolean hasExpires() { return ((bits & 0x00200000) == 0x00200000); }

  public long getExpires() { return expires; }

  public long updated;
  public boolean hasUpdated() { return ((bits & 0x00400000) == 0x00400000); }

  public long getUpdated() { return updated; }

  /**
   * Sets the values absent fields report: zero, empty strings and an empty items list, except
   * mode, which starts at 1 to match the Builder's default. It does not touch bits.
   */
  public final void initFields() {
    timestamp = 0L;
    name = "";
    width = 0F;
    height = 0F;
    count = 0;
    offset = 0L;
    limit = 0L;
    title = "";
    scale = 0F;
    items = Collections.emptyList();
    description = "";
    columns = 0;
    size = 0;
    page = 0;
    index = 0;
    level = 0;
    total = 0L;
    mode = 1;
    kind = 0;
    cursor = "";
    token = "";
    flags = 0;
    expires = 0L;
    updated = 0L;
  }

  // Reads tagged fields until the end of input or until an unknown tag cannot be handled.
  public Listing(
      d_2 input,
      f_2 extensionRegistry)
      throws h_2 {
    // Defaults are set before reading so that any field missing from the input still returns its
    // default value.
    initFields();
    // Local flag used only to record whether items has been replaced by a fresh ArrayList; its
    // 0x200 bit is unrelated to the description bit in bits.
    int mutable_bitField0_ = 0;
    try {
      boolean done = false;
      while (!done) {
        // A tag of 0 ends the loop; every other value selects a field case or falls to default.
        int tag = input.u();
        switch (tag) {
          case 0:
            done = true;
            break;
          default: {
            // Tags with no case are handed to n, and reading stops when it returns false.
            if (!n(input, extensionRegistry, tag)) {
              done = true;
            }
            break;
          }
          // Case tags pair with the field numbers used in a(); for example tag 8 fills timestamp,
          // which a() writes as field 1, and tag 82 adds to items, written as field 10. A repeated
          // tag for a single-valued field overwrites the earlier value, so the last one read wins.
          case 8: {
            bits |= 0x00000001;
            timestamp = input.w();
            break;
          }
          case 18: {
            bits |= 0x00000002;
            name = input.h();
            break;
          }
          case 29: {
            bits |= 0x00000004;
            width = input.k();
            break;
          }
          case 37: {
            bits |= 0x00000008;
            height = input.k();
            break;
          }
          case 40: {
            bits |= 0x00000010;
            count = input.v();
            break;
          }
          case 48: {
            bits |= 0x00000020;
            offset = input.w();
            break;
          }
          case 56: {
            bits |= 0x00000040;
            limit = input.w();
            break;
          }
          case 66: {
            bits |= 0x00000080;
            title = input.h();
            break;
          }
          case 77: {
            bits |= 0x00000100;
            scale = input.k();
            break;
          }
          case 82: {
            // The first item read swaps the shared empty list for a new ArrayList; later items are
            // appended to it, so three item entries in the input give a list of three.
            if (!((mutable_bitField0_ & 0x00000200) == 0x00000200)) {
              items = new ArrayList<ListingItem>();
              mutable_bitField0_ |= 0x00000200;
            }
            items.add(input.n(ListingItem.PARSER, extensionRegistry));
            break;
          }
          case 98: {
            bits |= 0x00000200;
            description = input.h();
            break;
          }
          case 104: {
            bits |= 0x00000400;
            columns = input.v();
            break;
          }
          case 112: {
            bits |= 0x00000800;
            size = input.v();
            break;
          }
          case 120: {
            bits |= 0x00001000;
            page = input.v();
            break;
          }
          case 128: {
            bits |= 0x00002000;
            index = input.v();
            break;
          }
          case 136: {
            bits |= 0x00004000;
            level = input.v();
            break;
          }
          case 144: {
            bits |= 0x00008000;
            total = input.w();
            break;
          }
          case 152: {
            bits |= 0x00010000;
            mode = input.v();
            break;
          }
          case 160: {
            bits |= 0x00020000;
            kind = input.v();
            break;
          }
          case 170: {
            bits |= 0x00040000;
            cursor = input.h();
            break;
          }
          case 178: {
            bits |= 0x00080000;
            token = input.h();
            break;
          }
          case 184: {
            bits |= 0x00100000;
            flags = input.v();
            break;
          }
          case 192: {
            bits |= 0x00200000;
            expires = input.w();
            break;
          }
          case 200: {
            bits |= 0x00400000;
            updated = input.w();
            break;
          }
        }
      }
    } catch (h_2 e) {
      // Passes this partly filled message to j before rethrowing, so whatever was read before the
      // failure travels with the error.
      e.j(this);
      throw e;
    } catch (IOException e) {
      // Other I/O failures are rethrown as h_2 with the same message, so callers only have to
      // handle h_2.
      h_2 exception = new h_2(e.getMessage());
      exception.j(this);
      throw exception;
    } finally {
      // Runs on success and on failure alike, so items is unmodifiable even when parsing stops
      // partway through.
      if (((mutable_bitField0_ & 0x00000200) == 0x00000200)) {
        items = Collections.unmodifiableList(items);
      }
      m();
    }
  }

  /**
   * Starts from a builder; field values and bits are assigned afterwards by buildPartial, not
   * here.
   */
  public Listing(g_2.a_2 builder) {
    super(builder);
  }


  /**
   * Shared instance with every field at its default and no presence bits set; mergeFrom uses
   * identity with it to skip merging.
   */
  public static final Listing DEFAULT_INSTANCE;


  public static Listing getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  /**
   * Cache for i(): -1 not yet checked, 0 incomplete, 1 complete.
   */
  public byte memoizedIsInitialized = -1;
  @Override
  public final boolean i() {
    byte isInitialized = memoizedIsInitialized;
    // A cached result is returned unchanged, even if fields or bits have been changed since it was
    // computed.
    if (isInitialized != -1) return isInitialized == 1;

    // Required fields are checked in order and the first one absent decides; with only timestamp
    // and name set, the check fails at width and caches 0.
    if (!hasTimestamp()) {
      memoizedIsInitialized = 0;
      return false;
    }
    if (!hasName()) {
      memoizedIsInitialized = 0;
      return false;
    }
    if (!hasWidth()) {
      memoizedIsInitialized = 0;
      return false;
    }
    if (!hasHeight()) {
      memoizedIsInitialized = 0;
      return false;
    }
    if (!hasCount()) {
      memoizedIsInitialized = 0;
      return false;
    }
    // Reached only when all five required fields have their presence bits set.
    memoizedIsInitialized = 1;
    return true;
  }

  /**
   * Mutable builder whose bits follow the message's layout up to scale (0x100); bit 0x200 then
   * marks items as a private copy, so description and every later field sit one bit higher than in
   * the message.
   */
  public static final class Builder extends
      g_2.a_2<
        Listing, Builder>
      implements m {

    public Builder() {
      maybeForceBuilderInitialization();
    }

    public static Builder create() {
      return new Builder();
    }

    @Override
    public Builder clone() {
      // Builds a snapshot and merges it into a new builder; items are adopted by reference and
      // copied only when next changed.
      return create().mergeFrom(buildPartial());
    }

    public Listing buildPartial() {
      Listing result = new Listing(this);
      // Reads the builder's bits in builder layout; to_bitField0_ collects the message layout, and
      // field values are copied regardless of presence.
      int from_bitField0_ = bits;
      int to_bitField0_ = 0;
      if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
        to_bitField0_ |= 0x00000001;
      }
      result.timestamp = timestamp;
      if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
        to_bitField0_ |= 0x00000002;
      }
      result.name = name;
      if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
        to_bitField0_ |= 0x00000004;
      }
      result.width = width;
      if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
        to_bitField0_ |= 0x00000008;
      }
      result.height = height;
      if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
        to_bitField0_ |= 0x00000010;
      }
      result.count = count;
      if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
        to_bitField0_ |= 0x00000020;
      }
      result.offset = offset;
      if (((from_bitField0_ & 0x00000040) == 0x00000040)) {
        to_bitField0_ |= 0x00000040;
      }
      result.limit = limit;
      if (((from_bitField0_ & 0x00000080) == 0x00000080)) {
        to_bitField0_ |= 0x00000080;
      }
      result.title = title;
      if (((from_bitField0_ & 0x00000100) == 0x00000100)) {
        to_bitField0_ |= 0x00000100;
      }
      result.scale = scale;
      // Freezes the builder's list and clears its private-copy mark, because the same list is now
      // shared with the result; a later ensureItemsMutable makes a fresh copy before any change.
      if (((bits & 0x00000200) == 0x00000200)) {
        items = Collections.unmodifiableList(items);
        bits = (bits & ~0x00000200);
      }
      result.items = items;
      // Every bit from here is shifted down by one; for example columns is 0x800 in the builder
      // and 0x400 in the message, and updated goes from 0x800000 to 0x400000.
      if (((from_bitField0_ & 0x00000400) == 0x00000400)) {
        to_bitField0_ |= 0x00000200;
      }
      result.description = description;
      if (((from_bitField0_ & 0x00000800) == 0x00000800)) {
        to_bitField0_ |= 0x00000400;
      }
      result.columns = columns;
      if (((from_bitField0_ & 0x00001000) == 0x00001000)) {
        to_bitField0_ |= 0x00000800;
      }
      result.size = size;
      if (((from_bitField0_ & 0x00002000) == 0x00002000)) {
        to_bitField0_ |= 0x00001000;
      }
      result.page = page;
      if (((from_bitField0_ & 0x00004000) == 0x00004000)) {
        to_bitField0_ |= 0x00002000;
      }
      result.index = index;
      if (((from_bitField0_ & 0x00008000) == 0x00008000)) {
        to_bitField0_ |= 0x00004000;
      }
      result.level = level;
      if (((from_bitField0_ & 0x00010000) == 0x00010000)) {
        to_bitField0_ |= 0x00008000;
      }
      result.total = total;
      if (((from_bitField0_ & 0x00020000) == 0x00020000)) {
        to_bitField0_ |= 0x00010000;
      }
      result.mode = mode;
      if (((from_bitField0_ & 0x00040000) == 0x00040000)) {
        to_bitField0_ |= 0x00020000;
      }
      result.kind = kind;
      if (((from_bitField0_ & 0x00080000) == 0x00080000)) {
        to_bitField0_ |= 0x00040000;
      }
      result.cursor = cursor;
      if (((from_bitField0_ & 0x00100000) == 0x00100000)) {
        to_bitField0_ |= 0x00080000;
      }
      result.token = token;
      if (((from_bitField0_ & 0x00200000) == 0x00200000)) {
        to_bitField0_ |= 0x00100000;
      }
      result.flags = flags;
      if (((from_bitField0_ & 0x00400000) == 0x00400000)) {
        to_bitField0_ |= 0x00200000;
      }
      result.expires = expires;
      if (((from_bitField0_ & 0x00800000) == 0x00800000)) {
        to_bitField0_ |= 0x00400000;
      }
      result.updated = updated;
      // Replaces the bits set by the super constructor with the translated presence mask.
      result.bits = to_bitField0_;
      return result;
    }

    public Builder mergeFrom(Listing other) {
      // Identity check against the default instance: merging it would change nothing, so the
      // builder is returned as is.
      if (other == Listing.getDefaultInstance()) return this;
      if (other.hasTimestamp()) {
        setTimestamp(other.getTimestamp());
      }
      if (other.hasName()) {
        // Text fields are copied in whatever form they are held (String or c_2), with the presence
        // bit set in builder layout; name and title keep their message bits.
        bits |= 0x00000002;
        name = other.name;
      }
      if (other.hasWidth()) {
        setWidth(other.getWidth());
      }
      if (other.hasHeight()) {
        setHeight(other.getHeight());
      }
      if (other.hasCount()) {
        setCount(other.getCount());
      }
      if (other.hasOffset()) {
        setOffset(other.getOffset());
      }
      if (other.hasLimit()) {
        setLimit(other.getLimit());
      }
      if (other.hasLabel()) {
        bits |= 0x00000080;
        title = other.title;
      }
      if (other.hasScale()) {
        setScale(other.getScale());
      }
      // Items are appended: a builder holding 2 items merged with a message holding 3 ends up with
      // 5.
      if (!other.items.isEmpty()) {
        // An empty builder list adopts the other list by reference and clears its private-copy
        // mark, so the shared list is copied before it is changed.
        if (items.isEmpty()) {
          items = other.items;
          bits = (bits & ~0x00000200);
        } else {
          // Copies into a private ArrayList first if the current list may be shared or
          // unmodifiable, then appends.
          ensureItemsMutable();
          items.addAll(other.items);
        }

      }
      if (other.hasDescription()) {
        // Description sits at 0x400 in the builder layout; buildPartial maps it back to 0x200 in
        // the message.
        bits |= 0x00000400;
        description = other.description;
      }
      if (other.hasColumns()) {
        setColumns(other.getColumns());
      }
      if (other.hasSize()) {
        setSize(other.getSize());
      }
      if (other.hasPage()) {
        setPage(other.getPage());
      }
      if (other.hasIndex()) {
        setIndex(other.getIndex());
      }
      if (other.hasLevel()) {
        setLevel(other.getLevel());
      }
      if (other.hasTotal()) {
        setTotal(other.getTotal());
      }
      if (other.hasMode()) {
        setMode(other.getMode());
      }
      if (other.hasKind()) {
        setKind(other.getKind());
      }
      if (other.hasCursor()) {
        // Cursor and token sit one bit above their message positions, 0x40000 and 0x80000.
        bits |= 0x00080000;
        cursor = other.cursor;
      }
      if (other.hasToken()) {
        bits |= 0x00100000;
        token = other.token;
      }
      if (other.hasFlags()) {
        setFlags(other.getFlags());
      }
      if (other.hasExpires()) {
        setExpires(other.getExpires());
      }
      if (other.hasUpdated()) {
        setUpdated(other.getUpdated());
      }
      return this;
    }

    // Presence bits; 0x200 marks that items is this builder's own mutable copy.
    public int bits;

    /**
     * Setter-backed values; each setter sets its builder-layout bit and returns this for chaining.
     */
    public long timestamp ;

    public Builder setTimestamp(long value) {
      bits |= 0x00000001;
      timestamp = value;

      return this;
    }

    /**
     * Holds a String or c_2 and is filled only by mergeFrom, which copies the other message's
     * stored form.
     */
    public Object name = "";

    public float width ;

    public Builder setWidth(float value) {
      bits |= 0x00000004;
      width = value;

      return this;
    }

    public float height ;

    public Builder setHeight(float value) {
      bits |= 0x00000008;
      height = value;

      return this;
    }

    public int count ;

    public Builder setCount(int value) {
      bits |= 0x00000010;
      count = value;

      return this;
    }

    public long offset ;

    public Builder setOffset(long value) {
      bits |= 0x00000020;
      offset = value;
      return this;
    }

    public long limit ;

    public Builder setLimit(long value) {
      bits |= 0x00000040;
      limit = value;
      return this;
    }

    public Object title = "";

    public float scale ;

    public Builder setScale(float value) {
      bits |= 0x00000100;
      scale = value;

      return this;
    }

    public List<ListingItem> items = Collections.emptyList();
    /**
     * Copy-on-write guard: when the mark is clear the list may be shared or unmodifiable, so it is
     * copied into a new ArrayList before use; a second call does nothing.
     */
    public final void ensureItemsMutable() {
      if (!((bits & 0x00000200) == 0x00000200)) {
        items = new ArrayList<ListingItem>(items);
        bits |= 0x00000200;
      }
    }

    public Object description = "";

    public int columns ;

    public Builder setColumns(int value) {
      bits |= 0x00000800;
      columns = value;

      return this;
    }

    public int size ;

    public Builder setSize(int value) {
      bits |= 0x00001000;
      size = value;

      return this;
    }

    public int page ;

    public Builder setPage(int value) {
      bits |= 0x00002000;
      page = value;

      return this;
    }

    public int index ;

    public Builder setIndex(int value) {
      bits |= 0x00004000;
      index = value;

      return this;
    }


    public int level ;

    public Builder setLevel(int value) {
      bits |= 0x00008000;
      level = value;

      return this;
    }

    public long total ;

    public Builder setTotal(long value) {
      bits |= 0x00010000;
      total = value;

      return this;
    }

    /**
     * Starts at 1 to agree with the message default set by initFields, so an unset mode reads the
     * same on both sides.
     */
    public int mode  = 1;

    public Builder setMode(int value) {
      bits |= 0x00020000;
      mode = value;

      return this;
    }

    public int kind ;

    public Builder setKind(int value) {
      bits |= 0x00040000;
      kind = value;

      return this;
    }

    public Object cursor = "";

    public Object token = "";

    public int flags ;

    public Builder setFlags(int value) {
      // Uses 0x200000 in builder layout, which buildPartial maps to the message's 0x100000.
      bits |= 0x00200000;
      flags = value;

      return this;
    }

    public long expires ;

    public Builder setExpires(long value) {
      bits |= 0x00400000;
      expires = value;

      return this;
    }

    public long updated ;

    public Builder setUpdated(long value) {
      // The highest builder bit, 0x800000, which becomes the message's 0x400000 for updated.
      bits |= 0x00800000;
      updated = value;

      return this;
    }

    /**
     * Called from the constructor and does nothing; Builder has no nested builders to set up.
     */
    public final void maybeForceBuilderInitialization() {}

  }

  static {
    // The no-init constructor leaves fields null, so initFields must follow before the instance is
    // used; bits stay 0, so i() on the default instance returns false.
    DEFAULT_INSTANCE = new Listing(true);
    DEFAULT_INSTANCE.initFields();
  }
}
