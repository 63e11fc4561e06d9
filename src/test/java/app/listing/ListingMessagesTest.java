/*
 * Round-trips the generated RecordGroup and Listing messages through their serializer and parser.
 * A group with only count set must read back with count present and no entries. A Listing built
 * without its required fields must be rejected when parsed.
 */
package app.listing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import org.junit.Test;

import f.n.b.h_2;

/** The given messages through their encoder and PARSER, which rest on the f.n.b runtime. */
public class ListingMessagesTest {

    @Test
    public void recordGroupSurvivesTheRoundTrip() throws Exception {
        RecordGroup sent = RecordGroup.newBuilder().setCount(7).build();
        RecordGroup read = RecordGroup.PARSER.a(sent.toByteArray());
        assertTrue(read.hasCount());
        assertEquals(7, read.getCount());
        // No entries were added, so the repeated field reads back empty.
        assertEquals(0, read.getEntriesCount());
    }

    @Test
    public void listingWithoutItsRequiredFieldsIsRefused() throws Exception {
        // buildPartial skips the required-field check that build would make, which lets the
        // incomplete message be serialized at all.
        Listing partial = Listing.newBuilder().setTimestamp(42L).setWidth(1.5f).buildPartial();
        assertFalse(partial.i());
        try {
            Listing.parseFrom(partial.toByteArray());
            fail("a listing without its name and count parsed");
        } catch (h_2 expected) {
            // the parser checks required fields
        }
    }
}
