package mono.android;

/**
 * Stand-in for the .NET for Android runtime's activator, which creates the managed peer of a
 * wrapper; the .NET runtime does not run here, so Activate does nothing and the wrapper stays a
 * plain Java object.
 */
public final class TypeManager {

    private TypeManager() {
    }

    public static void Activate(String managedType, String signature, Object instance, Object[] args) {
    }
}
