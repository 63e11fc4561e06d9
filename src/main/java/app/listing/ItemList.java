/*
 * Holds a repeated list of ListItem values that can be parsed from an input, sized, written out
 * and assembled through a nested Builder. Both the reading constructor and Builder.buildPartial
 * leave the list unmodifiable. A Builder shares a message's list until it has to append, and only
 * then copies it through ensureItemsIsMutable. f() sums and caches the size, and a() calls it
 * before writing each item under number 1, the same field the parser fills from tag 10.
 */
package app.listing;

import f.n.b.d_2;
import f.n.b.e_2;
import f.n.b.f_2;
import f.n.b.g_2;
import f.n.b.h_2;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ItemList extends g_2
        implements f.n.b.m {
    /**
     * Hands every call to the reading constructor, so each parse yields a new ItemList and any h_2
     * it throws reaches the caller unchanged.
     */
    public static f.n.b.n<ItemList> PARSER = new f.n.b.b<ItemList>() {
        @Override
        public ItemList c(d_2 input, f_2 extensionRegistry)
                throws h_2 {
            return new ItemList(input, extensionRegistry);
        }
    };
    public static final ItemList DEFAULT_INSTANCE = new ItemList(true);
    public List<ListItem> items;

    /**
     * -1 means not yet checked; i() then stores 1, because this type has no condition that can
     * fail.
     */
    public byte memoizedIsInitialized = -1;
    /**
     * -1 means not yet computed; f() stores the sum here on its first call and returns the cached
     * value from then on, so the fields must not change after that call.
     */
    public int memoizedSerializedSize = -1;

    static {
        // Needed because the boolean constructor sets no field and leaves items null; after this
        // the shared default holds an empty list.
        DEFAULT_INSTANCE.initFields();
    }

    public ItemList(g_2.a_2 builder) {
        super(builder);
    }

    /**
     * Used only for DEFAULT_INSTANCE; the argument is ignored.
     */
    public ItemList(boolean unused) {
    }

    // Reads tagged fields until the end of input; unknown tags go to the base class.
    public ItemList(d_2 input, f_2 extensionRegistry)
            throws h_2 {
        initFields();
        // Bit 1 records that items was replaced by a fresh ArrayList during this parse, since the
        // emptyList set by initFields cannot take additions.
        int mutable_bitField0_ = 0;
        try {
            boolean done = false;
            while (!done) {
                int tag = input.u();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    case 10: {
                        if ((mutable_bitField0_ & 0x00000001) != 0x00000001) {
                            items = new ArrayList<ListItem>();
                            mutable_bitField0_ |= 0x00000001;
                        }
                        // Each tag-10 occurrence appends one item in input order, so three such
                        // tags give a list of size three.
                        items.add(input.n(ListItem.PARSER, extensionRegistry));
                        break;
                    }
                    default: {
                        if (!n(input, extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                    }
                }
            }
        } catch (h_2 e) {
            e.j(this);
            throw e;
        } catch (IOException e) {
            // The constructor may only throw h_2, so any other IOException is rewrapped, keeping
            // only its message.
            h_2 ex =
                    new h_2(e.getMessage());
            ex.j(this);
            throw ex;
        } finally {
            // Runs on success and on failure, so the list is frozen even when parsing stops
            // partway; if no tag 10 was read, items stays the emptyList.
            if ((mutable_bitField0_ & 0x00000001) == 0x00000001) {
                items = Collections.unmodifiableList(items);
            }
            m();
        }
    }

    public static Builder newBuilder() {
        return Builder.create();
    }

    public static Builder newBuilder(ItemList prototype) {
        return newBuilder().mergeFrom(prototype);
    }

    public static ItemList getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public List<ListItem> getItemsList() {
        return items;
    }

    public final void initFields() {
        items = Collections.emptyList();
    }

    @Override
    public final boolean i() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized != -1) return isInitialized == 1;

        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public void a(e_2 output)
            throws IOException {
        // Called so that memoizedSerializedSize is filled before the items are written; its return
        // value is not used.
        f();
        for (int i = 0; i < items.size(); i++) {
            output.Q(1, items.get(i));
        }
    }

    @Override
    public int f() {
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        for (int i = 0; i < items.size(); i++) {
            size += e_2
                    .p(1, items.get(i));
        }
        memoizedSerializedSize = size;
        return size;
    }

    public Builder toBuilder() {
        return newBuilder(this);
    }

    public static final class Builder extends
            g_2.a_2<
                    ItemList, Builder>
            implements f.n.b.m {
        // Bit 1 is set while the item list is a private mutable copy.
        public int bitField0_;
        public List<ListItem> items =
                Collections.emptyList();

        public Builder() {
            maybeForceBuilderInitialization();
        }

        public static Builder create() {
            return new Builder();
        }

        @Override
        public Builder clone() {
            // buildPartial freezes this builder's list and clears bit 1, so both builders share
            // that list until one of them appends and copies it.
            return create().mergeFrom(buildPartial());
        }

        public final void maybeForceBuilderInitialization() {
        }

        public Builder mergeFrom(ItemList other) {
            // Identity check only; merging the default would change nothing anyway, because its
            // list is empty.
            if (other == getDefaultInstance()) return this;
            if (!other.items.isEmpty()) {
                // Example: an empty builder merging [a, b] just takes that list with bit 1 clear;
                // merging [c] next copies it to a new ArrayList [a, b] and then appends c.
                if (items.isEmpty()) {
                    items = other.items;
                    bitField0_ = (bitField0_ & ~0x00000001);
                } else {
                    ensureItemsIsMutable();
                    items.addAll(other.items);
                }
            }
            return this;
        }

        public ItemList buildPartial() {
            ItemList result = new ItemList(this);
            // Wrapping the list and clearing the bit makes a later append on this builder copy
            // first, so the returned message's list stays as built.
            if ((bitField0_ & 0x00000001) == 0x00000001) {
                items = Collections.unmodifiableList(items);
                bitField0_ = (bitField0_ & ~0x00000001);
            }
            result.items = items;
            return result;
        }

        /**
         * Copies only when bit 1 is clear, so repeated calls after the first reuse the same
         * ArrayList.
         */
        public final void ensureItemsIsMutable() {
            if ((bitField0_ & 0x00000001) != 0x00000001) {
                items =
                        new ArrayList<ListItem>(items);
                bitField0_ |= 0x00000001;
            }
        }
    }
}
