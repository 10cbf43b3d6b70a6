package cz.muni.fi.xklinex.whiteboxAES;

import java.io.Serializable;
import java.util.Arrays;

import strings.StringTable;

/**
 * Lookup table mapping each of the 256 byte values to a 32-bit value held in a long.
 */
public class TBox8to32 implements Serializable {
    private static final long serialVersionUID = 0L;

    public static final int ROWS = 0;
    public static final int IWIDTH = 0;

    /**
     * After init all 256 entries are 0.
     */
    protected long[] tbl = null;

    static {
        StringTable.mark(TBox8to32.class, 510);
    }

    public TBox8to32() {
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
        final TBox8to32 other = (TBox8to32) obj;
        // Compares the long values element by element; classes must match exactly.
        return Arrays.equals(this.tbl, other.tbl);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(this.tbl) + 291;
    }

    /**
     * Initializes Lookup Table.
     */
    public final void init() {
        // Replaces the table, discarding any earlier entries.
        this.tbl = initNew();
    }

    /*
     * Returns one cell of the lookup table
     */
    public long lookup(final byte key) {
        // The array has 256 slots; the index comes from AES.posIdx.
        return this.tbl[AES.posIdx(key)];
    }

    public static long[] initNew() {
        return new long[256];
    }

}
