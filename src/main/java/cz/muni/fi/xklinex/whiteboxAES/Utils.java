package cz.muni.fi.xklinex.whiteboxAES;

import java.io.Serializable;

import strings.StringTable;

/** Helper functions class for Whitebox AES */
public class Utils implements Serializable {

    private static final long serialVersionUID = 0L;

    static {
        StringTable.mark(Utils.class, 1312);
    }

    /** Transforms array of BYTES to long number */
    public static long byte2long(final byte[] b) {
        // Little-endian: {0x01,0x02,0x03,0x04} gives 0x04030201. The 0xFFL masks stop negative
        // bytes from sign-extending.
        return ((b[3] & 0xFFL) << 24) | ((b[2] & 0xFFL) << 16) | ((b[1] & 0xFFL) << 8)
                | (b[0] & 0xFFL);

    }

    /** Transforms long to four bytes */
    public static void long2byte(final byte[] b, final long l) {
        // Keeps only the low 32 bits of l; b needs four slots.
        b[0] = (byte) (l & 0xFF);
        b[1] = (byte) ((l >>> 8) & 0xFF);
        b[2] = (byte) ((l >>> 16) & 0xFF);
        b[3] = (byte) ((l >>> 24) & 0xFF);
    }

}
