package cz.muni.fi.xklinex.whiteboxAES;

import java.io.Serializable;

/** White-box AES helpers shared by the lookup tables. */
public class AES implements Serializable {

    private static final long serialVersionUID = 0L;

    /** Position of a byte value in a 256-entry table: the byte read as unsigned, 0 to 255. */
    public static int posIdx(final byte b) {
        return b & 0xFF;
    }
}
