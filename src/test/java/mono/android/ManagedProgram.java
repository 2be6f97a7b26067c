package mono.android;

import java.util.ArrayList;
import java.util.List;

/**
 * The managed program's part in the tests: loads managed types into the runtime stand-in and
 * records each activation as "type (signature)".
 */
public final class ManagedProgram {
	public static final List<String> activations = new ArrayList<>();

	private ManagedProgram() {
	}

	/**
	 * Records before activating, so a failing activation still leaves its entry; the static list
	 * persists until a test clears it.
	 */
	public static void load(String typeName, TypeManager.ManagedType type) {
		TypeManager.load(typeName, (peer, signature, args) -> {
			activations.add(typeName + " (" + signature + ")");
			return type.activate(peer, signature, args);
		});
	}
}
