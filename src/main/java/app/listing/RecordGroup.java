/*
 * Holds a repeated list of GroupEntry values plus three optional text fields and an optional int
 * count, each optional field tracked by a bit in bitField0_. The reading constructor appends
 * entries for tag 10 and sets title, summary, note and count for tags 18, 26, 34 and 40. a()
 * writes these under numbers 1 to 5 in that order, and f() caches the matching size. i() returns
 * true only when the i() of each entry does. The nested Builder keeps presence one bit higher than
 * the message, using bit 1 for list ownership, and buildPartial shifts the bits back down.
 */
package app.listing;

import f.n.b.c_2;
import f.n.b.d_2;
import f.n.b.e_2;
import f.n.b.f_2;
import f.n.b.g_2;
import f.n.b.h_2;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class RecordGroup extends g_2
        implements f.n.b.m {
    public static f.n.b.n<RecordGroup> PARSER = new f.n.b.b<RecordGroup>() {
        @Override
        public RecordGroup c(d_2 input, f_2 extensionRegistry)
                throws h_2 {
            return new RecordGroup(input, extensionRegistry);
        }
    };
    public static final RecordGroup DEFAULT_INSTANCE = new RecordGroup(true);
    // Presence bits of the optional fields.
    public int bitField0_;
    /**
     * Unmodifiable after parsing or building; it is a plain ArrayList only while the reading
     * constructor is still appending.
     */
    public List<GroupEntry> entries;
    /**
     * Bits 0x01, 0x02, 0x04 and 0x08 of bitField0_ mark title, summary, note and count.
     */
    public Object title;
    public Object summary;
    public Object note;
    public int count;

    /**
     * -1 unknown, 0 some entry's i() returned false, 1 all entries passed; once set, it is
     * returned without being checked again.
     */
    public byte memoizedIsInitialized = -1;
    public int memoizedSerializedSize = -1;

    static {
        // Without this, entries and the text fields of the default stay null, and getEntriesCount
        // on it would fail.
        DEFAULT_INSTANCE.initFields();
    }

    public RecordGroup(g_2.a_2 builder) {
        super(builder);
    }

    public RecordGroup(boolean unused) {
    }

    // Reads tagged fields until the end of input; unknown tags go to the base class.
    public RecordGroup(d_2 input, f_2 extensionRegistry)
            throws h_2 {
        initFields();
        // Bit 1 means entries has already been replaced by a fresh ArrayList in this parse; only
        // the first tag 10 allocates.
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
                            entries = new ArrayList<GroupEntry>();
                            mutable_bitField0_ |= 0x00000001;
                        }
                        // Each tag-10 occurrence appends one entry; other tags may come between
                        // entries without splitting the list.
                        entries.add(input.n(GroupEntry.PARSER, extensionRegistry));
                        break;
                    }
                    case 18: {
                        bitField0_ |= 0x00000001;
                        title = input.h();
                        break;
                    }
                    case 26: {
                        bitField0_ |= 0x00000002;
                        summary = input.h();
                        break;
                    }
                    case 34: {
                        bitField0_ |= 0x00000004;
                        note = input.h();
                        break;
                    }
                    case 40: {
                        bitField0_ |= 0x00000008;
                        // Read with v() and written back with b0 under number 5; a repeated tag 40
                        // keeps the last value.
                        count = input.v();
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
            h_2 ex =
                    new h_2(e.getMessage());
            ex.j(this);
            throw ex;
        } finally {
            // Runs even when parsing throws, so the partial list is frozen too.
            if ((mutable_bitField0_ & 0x00000001) == 0x00000001) {
                entries = Collections.unmodifiableList(entries);
            }
            m();
        }
    }

    public static Builder newBuilder() {
        return Builder.create();
    }

    public static Builder newBuilder(RecordGroup prototype) {
        return newBuilder().mergeFrom(prototype);
    }

    public static RecordGroup getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public int getEntriesCount() {
        return entries.size();
    }

    /**
     * Delegates to List.get, so an index outside 0 to getEntriesCount() minus 1 throws
     * IndexOutOfBoundsException.
     */
    public GroupEntry getEntries(int index) {
        return entries.get(index);
    }

    public boolean hasCount() {
        return ((bitField0_ & 0x00000008) == 0x00000008);
    }

    /**
     * Returns 0 when unset, because of initFields; hasCount distinguishes an unset count from a
     * stored 0.
     */
    public int getCount() {
        return count;
    }

    public boolean hasNote() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
    }

    /**
     * Converts a String note once and keeps the c_2 value, which a() and f() then share.
     */
    public c_2 getNoteBytes() {
        java.lang.Object ref = note;
        if (ref instanceof String) {
            c_2 b =
                    c_2.d((String) ref);
            note = b;
            return b;
        } else {
            return (c_2) ref;
        }
    }

    public boolean hasSummary() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
    }

    public c_2 getSummaryBytes() {
        java.lang.Object ref = summary;
        if (ref instanceof String) {
            c_2 b =
                    c_2.d((String) ref);
            summary = b;
            return b;
        } else {
            return (c_2) ref;
        }
    }

    public boolean hasTitle() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
    }

    /**
     * Same conversion scheme, applied to title, which is written under number 2.
     */
    public c_2 getTitleBytes() {
        java.lang.Object ref = title;
        if (ref instanceof String) {
            c_2 b =
                    c_2.d((String) ref);
            title = b;
            return b;
        } else {
            return (c_2) ref;
        }
    }

    public final void initFields() {
        entries = Collections.emptyList();
        title = "";
        summary = "";
        note = "";
        count = 0;
    }

    @Override
    public final boolean i() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized != -1) return isInitialized == 1;

        // Stops at the first entry whose i() is false and stores 0; an empty list passes and
        // stores 1.
        for (int i = 0; i < getEntriesCount(); i++) {
            if (!getEntries(i).i()) {
                memoizedIsInitialized = 0;
                return false;
            }
        }
        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public void a(e_2 output)
            throws IOException {
        // Fills the size cache first; the returned value is ignored.
        f();
        for (int i = 0; i < entries.size(); i++) {
            output.Q(1, entries.get(i));
        }
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
            output.E(2, getTitleBytes());
        }
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
            output.E(3, getSummaryBytes());
        }
        if (((bitField0_ & 0x00000004) == 0x00000004)) {
            output.E(4, getNoteBytes());
        }
        if (((bitField0_ & 0x00000008) == 0x00000008)) {
            // count is written with b0 here and sized with u in f(); the two must stay matched for
            // the cached size to fit what is written.
            output.b0(5, count);
        }
    }

    @Override
    public int f() {
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        // Example: two entries and a set title give p(1, e0) + p(1, e1) + d(2, titleBytes); an
        // unset count adds nothing.
        size = 0;
        for (int i = 0; i < entries.size(); i++) {
            size += e_2
                    .p(1, entries.get(i));
        }
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
            size += e_2
                    .d(2, getTitleBytes());
        }
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
            size += e_2
                    .d(3, getSummaryBytes());
        }
        if (((bitField0_ & 0x00000004) == 0x00000004)) {
            size += e_2
                    .d(4, getNoteBytes());
        }
        if (((bitField0_ & 0x00000008) == 0x00000008)) {
            size += e_2
                    .u(5, count);
        }
        memoizedSerializedSize = size;
        return size;
    }

    public Builder toBuilder() {
        return newBuilder(this);
    }

    public static final class Builder extends
            g_2.a_2<
                    RecordGroup, Builder>
            implements f.n.b.m {
        // Bit 1 marks a mutable entry list; the other bits are shifted up by one from the message's.
        public int bitField0_;
        /**
         * Bit 1 of the builder's bitField0_ tracks whether this list may be appended to directly.
         */
        public List<GroupEntry> entries =
                Collections.emptyList();
        public Object title = "";
        public Object summary = "";
        public Object note = "";
        /**
         * Changed through setCount, which also sets its presence bit.
         */
        public int count;

        public Builder() {
            maybeForceBuilderInitialization();
        }

        public static Builder create() {
            return new Builder();
        }

        @Override
        public Builder clone() {
            // buildPartial freezes this builder's entry list and clears bit 1, so the clone and
            // this builder share it until one of them appends.
            return create().mergeFrom(buildPartial());
        }

        public final void maybeForceBuilderInitialization() {
        }

        public Builder mergeFrom(RecordGroup other) {
            if (other == getDefaultInstance()) return this;
            // Example: an empty builder merging [x] takes that list unchanged; a second merge with
            // [y] copies it to [x] and then appends y.
            if (!other.entries.isEmpty()) {
                if (entries.isEmpty()) {
                    entries = other.entries;
                    bitField0_ = (bitField0_ & ~0x00000001);
                } else {
                    ensureEntriesIsMutable();
                    entries.addAll(other.entries);
                }
            }
            // title, summary and note use builder bits 0x02, 0x04 and 0x08, one position above the
            // message's 0x01, 0x02 and 0x04.
            if (other.hasTitle()) {
                bitField0_ |= 0x00000002;
                title = other.title;
            }
            if (other.hasSummary()) {
                bitField0_ |= 0x00000004;
                summary = other.summary;
            }
            if (other.hasNote()) {
                bitField0_ |= 0x00000008;
                note = other.note;
            }
            if (other.hasCount()) {
                // Goes through setCount, so a merged count of 0 still marks count as present.
                setCount(other.getCount());
            }
            return this;
        }

        public RecordGroup buildPartial() {
            RecordGroup result = new RecordGroup(this);
            // Captured before bit 1 is cleared below; only bits 0x02 to 0x10 are read from it, so
            // that clearing does not affect the result.
            int from_bitField0_ = bitField0_;
            if ((bitField0_ & 0x00000001) == 0x00000001) {
                entries = Collections.unmodifiableList(entries);
                bitField0_ = (bitField0_ & ~0x00000001);
            }
            result.entries = entries;
            int to_bitField0_ = 0;
            // Each builder bit moves down one position; for example, builder bits 0x12 (title and
            // count) become message bits 0x09.
            if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
                to_bitField0_ |= 0x00000001;
            }
            result.title = title;
            if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
                to_bitField0_ |= 0x00000002;
            }
            result.summary = summary;
            if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
                to_bitField0_ |= 0x00000004;
            }
            result.note = note;
            if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
                to_bitField0_ |= 0x00000008;
            }
            result.count = count;
            result.bitField0_ = to_bitField0_;
            return result;
        }

        /**
         * Copies at most once until buildPartial or mergeFrom clears bit 1 again.
         */
        public final void ensureEntriesIsMutable() {
            if ((bitField0_ & 0x00000001) != 0x00000001) {
                entries =
                        new ArrayList<GroupEntry>(entries);
                bitField0_ |= 0x00000001;
            }
        }

        /**
         * Sets builder bit 0x10, which buildPartial maps to message bit 0x08 read by hasCount; any
         * int, including 0, marks count as present.
         */
        public Builder setCount(int value) {
            bitField0_ |= 0x00000010;
            count = value;

            return this;
        }
    }
}
