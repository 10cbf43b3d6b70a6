package r;

/**
 * Stand-in for the project's hidden-string look-up, which is not part of this source: returns a
 * placeholder made from the index alone, never the hidden text.
 */
public final class k {

    private k() {
    }

    public static String a(int index) {
        return "#" + index;
    }
}
