/*
 * ParcelBlockWriter writes numbered field headers into a Parcel, and the caller writes each
 * field's payload straight to the Parcel between headers. beginNested opens a block inside the
 * current field. A second writer over the same Parcel, rewound to position 0, reads the data back:
 * seekField moves past earlier fields to the asked id, or returns false when it is absent, and the
 * caller then reads the payload.
 */
package app.parcel;

import static org.junit.Assert.*;

import android.os.Parcel;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ParcelBlockWriterTest {
    @Test
    public void fieldsAndNestedFieldsAreFoundAgain() throws Exception {
        Parcel p = Parcel.obtain();
        ParcelBlockWriter w = new ParcelBlockWriter(p);
        w.writeField(1);
        p.writeInt(10);
        w.writeField(2);
        p.writeInt(20);
        // Field 12 carries a nested block holding fields 1 and 2.
        w.writeField(12);
        ParcelBlockWriter n = w.beginNested();
        n.writeField(1);
        p.writeString("inner");
        n.writeField(2);
        w.writeField(13);

        // Reading needs the position back at 0 and a new writer, since the first one has already
        // moved to the end.
        p.setDataPosition(0);
        ParcelBlockWriter r = new ParcelBlockWriter(p);
        // Seeking 2 skips field 1's int, so the next read returns 20.
        assertTrue(r.seekField(2));
        assertEquals(20, p.readInt());
        assertTrue(r.seekField(12));
        assertTrue(r.beginNested().seekField(1));
        assertEquals("inner", p.readString());
        // Id 5 lies between 2 and 12, already passed, and is reported missing.
        assertFalse(r.seekField(5));
        // The last block, 13, was never closed: a later id is missing, not sought forever.
        assertFalse(CompletableFuture.supplyAsync(() -> r.seekField(14)).get(5, TimeUnit.SECONDS));
        p.recycle();
    }

    @Test
    public void closedLastBlocksAreReadAndLaterIdsAreMissing() {
        Parcel p = Parcel.obtain();
        ParcelBlockWriter w = new ParcelBlockWriter(p);
        w.writeField(1);
        p.writeInt(10);
        w.writeField(3);
        ParcelBlockWriter n = w.beginNested();
        n.writeField(4);
        p.writeString("last");
        // Closing the nested block and then the outer one finishes both last fields, so they can
        // be read back.
        n.closeField();
        w.closeField();

        p.setDataPosition(0);
        ParcelBlockWriter r = new ParcelBlockWriter(p);
        assertTrue(r.seekField(3));
        ParcelBlockWriter nested = r.beginNested();
        assertTrue(nested.seekField(4));
        assertEquals("last", p.readString());
        // A missing id is reported as false both inside the nested block and in the outer one.
        assertFalse(nested.seekField(5));
        assertFalse(r.seekField(9));
        p.recycle();
    }
}
