/*
 * Stand-in for the Mono for Android runtime (not the real runtime): the interface by which the
 * runtime's GC bridge keeps objects reachable from a Java peer, and lets them go.
 */
package mono.android;

public interface IGCUserPeer {
	void monodroidAddReference (Object obj);
	void monodroidClearReferences ();
}
