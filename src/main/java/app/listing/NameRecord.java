/*
 * Holds five optional text fields, each kept in an Object field as either a String or a c_2 value,
 * with one presence bit per field in bitField0_. The reading constructor sets a field's value and
 * bit for tags 10, 18, 26, 34 and 42. a() writes those fields back under numbers 1 to 5, and f()
 * sizes them the same way; both use only fields whose bit is set. The bytes getters store the c_2
 * form they return, and the String getters store the String when i() on the c_2 value is true, so
 * a field's form can change between calls. The nested Builder uses the same bit layout and copies
 * values and bits into a new message in buildPartial.
 */
package app.listing;

import f.n.b.c_2;
import f.n.b.d_2;
import f.n.b.e_2;
import f.n.b.f_2;
import f.n.b.g_2;
import f.n.b.h_2;
import java.io.IOException;

public final class NameRecord extends g_2
        implements f.n.b.m {
    public static f.n.b.n<NameRecord> PARSER = new f.n.b.b<NameRecord>() {
        @Override
        public NameRecord c(d_2 input, f_2 extensionRegistry)
                throws h_2 {
            return new NameRecord(input, extensionRegistry);
        }
    };
    public static final NameRecord DEFAULT_INSTANCE = new NameRecord(true);
    // Presence bits of the optional fields.
    public int bitField0_;
    /**
     * Bits 0x01, 0x02, 0x04, 0x08 and 0x10 mark name, alias, path, owner and label, in that order.
     */
    public Object name;
    public Object alias;
    public Object path;
    public Object owner;
    public Object label;

    /**
     * -1 means unchecked; i() stores 1 on its first call, since no field is required.
     */
    public byte memoizedIsInitialized = -1;
    /**
     * Filled by the first f() call and reused by every later one, including the call made at the
     * start of a().
     */
    public int memoizedSerializedSize = -1;

    static {
        // The boolean constructor leaves all five fields null; this sets them to the empty string.
        DEFAULT_INSTANCE.initFields();
    }

    public NameRecord(g_2.a_2 builder) {
        super(builder);
    }

    /**
     * Sets no field and no bit; used only to create DEFAULT_INSTANCE.
     */
    public NameRecord(boolean unused) {
    }

    // Reads tagged fields until the end of input; unknown tags go to the base class.
    public NameRecord(d_2 input, f_2 extensionRegistry)
            throws h_2 {
        // Gives every field "", so a tag that never appears leaves the empty string with its bit
        // clear.
        initFields();
        try {
            boolean done = false;
            while (!done) {
                int tag = input.u();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    case 10:
                        // A repeated tag overwrites the earlier value, and the bit is set even
                        // when the value read is empty, so a() writes it back.
                        bitField0_ |= 0x00000001;
                        name = input.h();
                        break;
                    case 18:
                        bitField0_ |= 0x00000002;
                        alias = input.h();
                        break;
                    case 26:
                        bitField0_ |= 0x00000004;
                        path = input.h();
                        break;
                    case 34:
                        bitField0_ |= 0x00000008;
                        owner = input.h();
                        break;
                    case 42:
                        bitField0_ |= 0x00000010;
                        label = input.h();
                        break;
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
            h_2 ex =
                    new h_2(e.getMessage());
            ex.j(this);
            throw ex;
        } finally {
            m();
        }
    }

    public static Builder newBuilder() {
        return Builder.create();
    }

    public static Builder newBuilder(NameRecord prototype) {
        return newBuilder().mergeFrom(prototype);
    }

    public static NameRecord getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public boolean hasPath() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
    }

    // Decodes the stored bytes and keeps the string when they are valid UTF-8.
    public String getPath() {
        java.lang.Object ref = path;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            c_2 bs =
                    (c_2) ref;
            String s = bs.p();
            // When i() is false the field keeps the c_2 value, so every later call runs p() again.
            if (bs.i()) {
                path = s;
            }
            return s;
        }
    }

    /**
     * Converts a String with c_2.d and stores the result, so a() and f() reuse the same c_2
     * object; getPath then has to run p() on it again.
     */
    public c_2 getPathBytes() {
        java.lang.Object ref = path;
        if (ref instanceof String) {
            c_2 b =
                    c_2.d((String) ref);
            path = b;
            return b;
        } else {
            return (c_2) ref;
        }
    }

    public boolean hasLabel() {
        return ((bitField0_ & 0x00000010) == 0x00000010);
    }

    /**
     * Label has only this bytes form here; it is the value a() writes under number 5 when bit 0x10
     * is set.
     */
    public c_2 getLabelBytes() {
        java.lang.Object ref = label;
        if (ref instanceof String) {
            c_2 b =
                    c_2.d((String) ref);
            label = b;
            return b;
        } else {
            return (c_2) ref;
        }
    }

    public boolean hasOwner() {
        return ((bitField0_ & 0x00000008) == 0x00000008);
    }

    /**
     * The presence bit is not consulted, so an owner that was never set returns the "" from
     * initFields; hasOwner tells the two cases apart.
     */
    public String getOwner() {
        java.lang.Object ref = owner;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            c_2 bs =
                    (c_2) ref;
            String s = bs.p();
            if (bs.i()) {
                owner = s;
            }
            return s;
        }
    }

    /**
     * Shares the owner field with getOwner, so the two convert it back and forth: calling
     * getOwnerBytes and then getOwner leaves a String again whenever i() is true.
     */
    public c_2 getOwnerBytes() {
        java.lang.Object ref = owner;
        if (ref instanceof String) {
            c_2 b =
                    c_2.d((String) ref);
            owner = b;
            return b;
        } else {
            return (c_2) ref;
        }
    }

    public boolean hasAlias() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
    }

    /**
     * Works like getOwner, but on alias.
     */
    public String getAlias() {
        java.lang.Object ref = alias;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            c_2 bs =
                    (c_2) ref;
            String s = bs.p();
            if (bs.i()) {
                alias = s;
            }
            return s;
        }
    }

    /**
     * Stores the converted c_2 form, so a later a() writes alias without converting it again.
     */
    public c_2 getAliasBytes() {
        java.lang.Object ref = alias;
        if (ref instanceof String) {
            c_2 b =
                    c_2.d((String) ref);
            alias = b;
            return b;
        } else {
            return (c_2) ref;
        }
    }

    public boolean hasName() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
    }

    /**
     * Returns the String form of name; an unset name yields "".
     */
    public String getName() {
        java.lang.Object ref = name;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            c_2 bs =
                    (c_2) ref;
            String s = bs.p();
            if (bs.i()) {
                name = s;
            }
            return s;
        }
    }

    /**
     * Used by both f() and a() for field 1, so the first of them converts a String name and the
     * second reuses the stored value.
     */
    public c_2 getNameBytes() {
        java.lang.Object ref = name;
        if (ref instanceof String) {
            c_2 b =
                    c_2.d((String) ref);
            name = b;
            return b;
        } else {
            return (c_2) ref;
        }
    }

    /**
     * Called before parsing and for the default instance; bits are left untouched, so every field
     * reads as absent until a tag or a merge sets it.
     */
    public final void initFields() {
        name = "";
        alias = "";
        path = "";
        owner = "";
        label = "";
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
        // Fills the size cache before writing; the value returned is not used.
        f();
        // Fields are written in number order 1 to 5, and only when their bit is set, so a field
        // left at "" that was never read or merged is omitted.
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
            output.E(1, getNameBytes());
        }
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
            output.E(2, getAliasBytes());
        }
        if (((bitField0_ & 0x00000004) == 0x00000004)) {
            output.E(3, getPathBytes());
        }
        if (((bitField0_ & 0x00000008) == 0x00000008)) {
            output.E(4, getOwnerBytes());
        }
        if (((bitField0_ & 0x00000010) == 0x00000010)) {
            output.E(5, getLabelBytes());
        }
    }

    @Override
    public int f() {
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        // Each set field adds e_2.d(number, bytes); with only name and label set, the sum has two
        // terms and the other three fields add nothing.
        size = 0;
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
            size += e_2
                    .d(1, getNameBytes());
        }
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
            size += e_2
                    .d(2, getAliasBytes());
        }
        if (((bitField0_ & 0x00000004) == 0x00000004)) {
            size += e_2
                    .d(3, getPathBytes());
        }
        if (((bitField0_ & 0x00000008) == 0x00000008)) {
            size += e_2
                    .d(4, getOwnerBytes());
        }
        if (((bitField0_ & 0x00000010) == 0x00000010)) {
            size += e_2
                    .d(5, getLabelBytes());
        }
        memoizedSerializedSize = size;
        return size;
    }

    public Builder toBuilder() {
        return newBuilder(this);
    }

    public static final class Builder extends
            g_2.a_2<
                    NameRecord, Builder>
            implements f.n.b.m {
        /**
         * Same bit layout as the message, so buildPartial copies each bit to the same position.
         */
        public int bitField0_;
        public Object name = "";
        public Object alias = "";
        public Object path = "";
        public Object owner = "";
        public Object label = "";

        public Builder() {
            maybeForceBuilderInitialization();
        }

        public static Builder create() {
            return new Builder();
        }

        @Override
        public Builder clone() {
            // buildPartial copies the current values, and mergeFrom then takes only those whose
            // bit is set, so the clone keeps the same presence.
            return create().mergeFrom(buildPartial());
        }

        public final void maybeForceBuilderInitialization() {
        }

        public Builder mergeFrom(NameRecord other) {
            // Any instance with no bits set would also change nothing, so this shortcut alters no
            // result.
            if (other == getDefaultInstance()) return this;
            // Copies the raw Object, String or c_2 as it currently is, and only for fields set in
            // other, so an unset field in other never clears a value here.
            if (other.hasName()) {
                bitField0_ |= 0x00000001;
                name = other.name;
            }
            if (other.hasAlias()) {
                bitField0_ |= 0x00000002;
                alias = other.alias;
            }
            if (other.hasPath()) {
                bitField0_ |= 0x00000004;
                path = other.path;
            }
            if (other.hasOwner()) {
                bitField0_ |= 0x00000008;
                owner = other.owner;
            }
            if (other.hasLabel()) {
                bitField0_ |= 0x00000010;
                label = other.label;
            }
            return this;
        }

        public NameRecord buildPartial() {
            // The builder constructor sets no fields itself, so every value and bit comes from the
            // assignments below.
            NameRecord result = new NameRecord(this);
            int from_bitField0_ = bitField0_;
            int to_bitField0_ = 0;
            // Values are copied for every field, but bits only for the set ones; for example,
            // builder bits 0x05 give a message where only name and path are present.
            if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                to_bitField0_ |= 0x00000001;
            }
            result.name = name;
            if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
                to_bitField0_ |= 0x00000002;
            }
            result.alias = alias;
            if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
                to_bitField0_ |= 0x00000004;
            }
            result.path = path;
            if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
                to_bitField0_ |= 0x00000008;
            }
            result.owner = owner;
            if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
                to_bitField0_ |= 0x00000010;
            }
            result.label = label;
            result.bitField0_ = to_bitField0_;
            return result;
        }
    }
}
