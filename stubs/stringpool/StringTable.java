package stringpool;

/**
 * Stand-in for the project's hidden-string table, which is not part of this source. Registrations
 * do nothing; a look-up returns a placeholder made from the index alone, never the hidden text.
 */
public final class StringTable {

    private StringTable() {
    }

    public static void load(Class<?> owner, int index) {
    }

    public static String get(int index) {
        return "#" + index;
    }
}
