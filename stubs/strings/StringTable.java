package strings;

/**
 * Stand-in for the project's hidden-string table, which is not part of this source. Registrations
 * do nothing; a look-up returns a placeholder made from the index alone, never the hidden text.
 */
public final class StringTable {

    private StringTable() {
    }

    public static void init(Class<?> owner, int index) {
    }

    public static void initClass(Class<?> owner, int index) {
    }

    public static void initialize(Class<?> owner, int index) {
    }

    public static void load(Class<?> owner, int index) {
    }

    public static void mark(Class<?> owner, int index) {
    }

    public static void register(Class<?> owner, int index) {
    }

    public static String get(int index) {
        return "#" + index;
    }

    public static String getString(int index) {
        return "#" + index;
    }

    public static String lookup(int index) {
        return "#" + index;
    }
}
