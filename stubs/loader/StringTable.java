package loader;

/**
 * Stand-in for the project's hidden-string table, which is not part of this source. Registrations
 * do nothing.
 */
public final class StringTable {

    private StringTable() {
    }

    public static void register(Class<?> owner, int index) {
    }
}
