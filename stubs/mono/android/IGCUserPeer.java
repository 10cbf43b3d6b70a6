package mono.android;

/**
 * Stand-in for the .NET for Android runtime's peer interface, which the .NET runtime supplies and
 * which does not run here. The app's wrappers implement it to keep the objects their managed peers
 * refer to reachable.
 */
public interface IGCUserPeer {

    void monodroidAddReference(Object obj);

    void monodroidClearReferences();
}
