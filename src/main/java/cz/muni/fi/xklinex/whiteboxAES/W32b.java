/*
 * Wraps a four-byte array as a 32-bit word that converts to and from a long, with byte 0 as the
 * least significant. set writes through Utils.long2byte and getLong reads through Utils.byte2long,
 * so the two round-trip the low 32 bits. Equality and hashing go by the byte contents.
 */
package cz.muni.fi.xklinex.whiteboxAES;

import java.io.Serializable;
import java.util.Arrays;

import strings.StringTable;

/** Four-byte word. */
public class W32b implements Serializable {

    private static final long serialVersionUID = 0L;

    public static final int WIDTH = 0;

    protected byte[] b = null;

    static {
        StringTable.mark(W32b.class, 922);
    }

    public W32b() {
        // Starts as four zero bytes, so getLong returns 0 until set is called.
        this.init();
    }

    @Override
    public boolean equals(final Object obj) {
        if (obj == null) {
            return false;
        }
        if (this.getClass() != obj.getClass()) {
            return false;
        }
        final W32b other = (W32b) obj;
        // Compares the four bytes' contents, not array identity.
        return Arrays.equals(this.b, other.b);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(this.b) + 205;
    }

    public final void init() {
        this.b = initNew();

    }

    public static byte[] initNew() {
        return new byte[4];
    }

    public long getLong() {
        return Utils.byte2long(this.get());
    }

    public byte[] get() {
        // Returns the backing array itself, so writes into it change this word.
        return this.b;
    }

    public void set(final long i) {
        // Keeps only the low 32 bits, least significant first: set(0x11223344L) gives b = {0x44,
        // 0x33, 0x22, 0x11}, and set(0x100000005L) reads back as 5.
        Utils.long2byte(this.b, i);
    }

    @Override
    public String toString() {
        if (this.b == null) {
            return StringTable.get(21779);
        } else {
            final StringBuilder s = new StringBuilder();
            final int len = b.length;
            for (int i = 0; i < len; i++) {
                // Masking with 0xff makes a byte such as (byte) 0xC8 print as 200, not -56.
                s.append(String.format(StringTable.get(21780), b[i] & 0xff));
                // The separator goes between bytes only, never after the last one.
                if (i + 1 != len) {
                    s.append(StringTable.get(21781));
                }
            }
            // Adds the signed view from Arrays.toString after the unsigned list.
            return StringTable.get(21782) + s + StringTable.get(21783) + Arrays.toString(b) + StringTable.get(21784);
        }
    }
}
