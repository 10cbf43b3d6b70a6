/*
 * Names a TBox8to32 as its own type; equals compares exact classes, so it never equals a T2Box
 * even with the same 256 values.
 */
package cz.muni.fi.xklinex.whiteboxAES;

import strings.StringTable;

public class T3Box extends TBox8to32 {
    private static final long serialVersionUID = 0L;

    static {
        StringTable.mark(T3Box.class, 690);
    }
}
