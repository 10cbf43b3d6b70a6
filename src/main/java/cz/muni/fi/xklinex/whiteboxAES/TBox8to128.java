/*
 * Holds a 256-row lookup table whose rows are State objects, one for each byte value. The
 * constructor fills every row through init. lookup turns the key byte into a row index with
 * AES.posIdx, and equality and hashing go by the deep contents of the rows.
 */
package cz.muni.fi.xklinex.whiteboxAES;

import java.io.Serializable;
import java.util.Arrays;

import strings.StringTable;

public class TBox8to128 implements Serializable {
    private static final long serialVersionUID = 0L;

    public static final int ROWS = 0;
    public static final int IWIDTH = 0;

    protected State[] tbl = null;

    static {
        StringTable.mark(TBox8to128.class, 580);
    }

    public TBox8to128() {
        // init is final, so this call from the constructor cannot dispatch to a subclass override.
        this.init();
    }

    @Override
    public boolean equals(final Object obj) {
        if (obj == null) {
            return false;
        }
        // Exact class match: a T1Box and a TBox8to128 with equal rows are unequal.
        if (this.getClass() != obj.getClass()) {
            return false;
        }
        final TBox8to128 other = (TBox8to128) obj;
        return Arrays.deepEquals(this.tbl, other.tbl);
    }

    @Override
    public int hashCode() {
        return Arrays.deepHashCode(this.tbl) + 511;
    }

    /**
     * Initializes Lookup Table.
     */
    public final void init() {
        this.tbl = initNew();

        // initNew leaves all 256 slots null; this loop gives each row its own State, so no row is
        // null right after init.
        for (int row = 0; row < 256; row++) {
            this.tbl[row] = new State();
        }
    }

    /*
     * Returns one cell of the lookup table
     */
    public State lookup(final byte key) {
        return this.tbl[AES.posIdx(key)];
    }

    @Override
    public String toString() {
        // The length part reads -1 when tbl is null.
        return StringTable.get(6460) + Arrays.toString(this.tbl) + StringTable.get(6461) + (tbl != null ? tbl.length : -1) + StringTable.get(6462);
    }

    /**
     * Returns a fresh array of 256 null slots that the caller must fill.
     */
    public static State[] initNew() {
        return new State[256];
    }

}
