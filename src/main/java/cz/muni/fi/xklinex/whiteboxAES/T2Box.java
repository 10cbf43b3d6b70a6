/*
 * Names a TBox8to32 as its own type; equals compares exact classes, so it never matches a T3Box
 * holding the same values.
 */
package cz.muni.fi.xklinex.whiteboxAES;

import strings.StringTable;

public class T2Box extends TBox8to32 {
    private static final long serialVersionUID = 0L;

    static {
        StringTable.mark(T2Box.class, 793);
    }
}
