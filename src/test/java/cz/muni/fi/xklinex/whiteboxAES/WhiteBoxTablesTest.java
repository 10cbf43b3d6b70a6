/*
 * Checks the white-box AES table types: lookups index by the byte read as unsigned, tables are
 * equal only when both class and cells match, and W32b converts between four bytes and a long in
 * little-endian order.
 */
package cz.muni.fi.xklinex.whiteboxAES;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import org.junit.Test;

public class WhiteBoxTablesTest {

    @Test
    public void lookupsReadTheCellOfTheUnsignedByte() {
        // Fresh tables hold default cells, so each lookup gives an empty State or 0; 0xFF and 0x80
        // are negative as Java bytes, so they must be widened to unsigned before indexing.
        assertEquals(new State(), new T1Box().lookup((byte) 0xFF));
        assertEquals(0L, new T2Box().lookup((byte) 0x80));
        assertEquals(0L, new T3Box().lookup((byte) 0x00));
        // (byte) -1 maps to index 255.
        assertEquals(255, AES.posIdx((byte) -1));
    }

    @Test
    public void tablesAreEqualByClassAndCells() {
        assertEquals(new T1Box(), new T1Box());
        assertEquals(new T1Box().hashCode(), new T1Box().hashCode());
        assertEquals(new T2Box(), new T2Box());
        assertNotEquals(new T2Box(), new T3Box());
        assertNotEquals(new TBox8to128(), new T1Box());
    }

    @Test
    public void wordsGoToAndFromLongsLittleEndian() {
        W32b word = new W32b();
        // Bit 32 of the input is dropped: set keeps only the low four bytes, least significant
        // first, and getLong returns them unsigned as 0x8403_0201.
        word.set(0x1_8403_0201L);
        assertArrayEquals(new byte[] {0x01, 0x02, 0x03, (byte) 0x84}, word.get());
        assertEquals(0x8403_0201L, word.getLong());
        assertEquals(0xFFFF_FFFFL, Utils.byte2long(new byte[] {-1, -1, -1, -1}));
    }
}
