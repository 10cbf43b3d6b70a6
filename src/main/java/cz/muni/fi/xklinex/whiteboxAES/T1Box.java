/*
 * Names a TBox8to128 as its own type; equals compares exact classes, so it never matches a plain
 * table with identical rows.
 */
package cz.muni.fi.xklinex.whiteboxAES;

import strings.StringTable;

public class T1Box extends TBox8to128 {
    private static final long serialVersionUID = 0L;

    static {
        StringTable.mark(T1Box.class, 1133);
    }
}
