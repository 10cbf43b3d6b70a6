package mono.android;

/**
 * Stand-in for the .NET for Android runtime's type registry, which does not run here: register
 * does nothing, so the wrappers load without a managed side.
 */
public final class Runtime {

    private Runtime() {
    }

    public static void register(String managedType, Class<?> javaClass, String methods) {
    }
}
