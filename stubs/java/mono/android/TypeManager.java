/*
 * Stand-in for the Mono for Android runtime (not the real runtime): creates the managed
 * counterpart of each Java peer. The managed program is not here; its part (the example and the
 * tests) loads each managed type under its registered name with load().
 */
package mono.android;

import java.util.Collections;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.Map;

public class TypeManager {
	/** A managed type as the managed program loads it: it creates a peer's counterpart. */
	public interface ManagedType {
		Object activate (Object peer, String signature, Object[] args);
	}

	private static final Map<String, ManagedType> types = Collections.synchronizedMap (new HashMap<> ());
	private static final Map<Object, Object> counterparts = Collections.synchronizedMap (new IdentityHashMap<> ());

	public static void load (String typeName, ManagedType type)
	{
		types.put (typeName, type);
	}

	public static void Activate (String typeName, String signature, Object instance, Object[] args)
	{
		ManagedType type = types.get (typeName);
		if (type == null)
			throw new TypeNotPresentException (typeName, null);
		counterparts.put (instance, type.activate (instance, signature, args));
	}

	static Object counterpart (Object peer)
	{
		Object managed = counterparts.get (peer);
		if (managed == null)
			throw new IllegalStateException ("no managed counterpart for " + peer.getClass ().getName ());
		return managed;
	}
}
