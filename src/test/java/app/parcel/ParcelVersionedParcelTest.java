/*
 * Tests ParcelVersionedParcel by writing fields with ids 1 to 5 into one Parcel, then reading back
 * the raw ints and the fields by id. Each field is laid out as a size, its id and its payload, and
 * a reader only finds ids ahead of its position.
 */
package app.parcel;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Point;
import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ParcelVersionedParcelTest {

    private static Parcel written() {
        Parcel parcel = Parcel.obtain();
        ParcelVersionedParcel writer = new ParcelVersionedParcel(parcel, 0, 0, "");
        writer.h(1);
        writer.j(7);
        writer.h(2);
        writer.l("two");
        writer.h(3);
        writer.i(null);
        writer.h(4);
        writer.i(new byte[] {4, 5});
        writer.h(5);
        writer.k(new Point(3, 9));
        writer.finishHeader();
        return parcel;
    }

    @Test
    public void writesSizedHeadersBeforeEachPayload() {
        Parcel parcel = written();
        parcel.setDataPosition(0);
        // 12 bytes is the size int, the id int and the int 7, so the size counts its own header.
        assertEquals(12, parcel.readInt());
        assertEquals(1, parcel.readInt());
        assertEquals(7, parcel.readInt());
        parcel.readInt();
        assertEquals(2, parcel.readInt());
        assertEquals("two", parcel.readString());
        assertEquals(12, parcel.readInt());
        assertEquals(3, parcel.readInt());
        // A null byte array is written as length -1, which again makes a 12-byte field.
        assertEquals(-1, parcel.readInt());
    }

    @Test
    public void readsEachFieldBackByIdAndMissesPassedOrAbsentIds() {
        Parcel parcel = written();
        ParcelVersionedParcel reader = new ParcelVersionedParcel(parcel, 0, parcel.dataSize(), "");
        assertTrue(reader.c(2));
        assertEquals("two", reader.g());
        assertTrue(reader.c(3));
        assertNull(reader.b());
        assertTrue(reader.c(4));
        assertArrayEquals(new byte[] {4, 5}, reader.b());
        assertTrue(reader.c(5));
        assertEquals(new Point(3, 9), reader.f());
        // Id 1 lies behind the position reached at id 5, so c reports it missing instead of going
        // back.
        assertFalse(reader.c(1));

        reader = new ParcelVersionedParcel(parcel, 0, parcel.dataSize(), "");
        // A fresh reader starts at the front, so id 1 is found, while id 9 was never written.
        assertTrue(reader.c(1));
        assertEquals(7, reader.d());
        assertFalse(reader.c(9));
    }
}
