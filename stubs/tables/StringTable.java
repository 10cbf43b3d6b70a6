package tables;

/**
 * Stand-in for the project's hidden-string table, which is not part of this source. Registration
 * does nothing; load(int) is the look-up and returns a placeholder made from the index alone.
 */
public final class StringTable {

    private StringTable() {
    }

    public static void register(Class<?> owner, int index) {
    }

    public static String load(int index) {
        return "#" + index;
    }
}
