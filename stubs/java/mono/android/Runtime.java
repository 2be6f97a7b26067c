/*
 * Stand-in for the Mono for Android runtime (not the real runtime). register() binds each listed
 * n_… method of a peer through the JNI library built from stubs/native/monostub.c; a call on it
 * comes back to dispatch(), which forwards it to the counterpart's method of the same name
 * without the n_ prefix and returns its answer. callBase() is managed code's base.Method (...).
 */
package mono.android;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.stream.IntStream;

public class Runtime {
	static {
		// Robolectric may load this class in more than one class loader, and a library can belong
		// to one only, so each loads a copy of its own.
		String name = System.mapLibraryName ("monostub");
		Path library = null;
		for (String dir : System.getProperty ("java.library.path").split (File.pathSeparator))
			if (Files.exists (Paths.get (dir, name)))
				library = Paths.get (dir, name);
		if (library == null)
			throw new UnsatisfiedLinkError (name + " is not on java.library.path");
		try {
			Path copy = Files.createTempFile ("monostub", ".so");
			copy.toFile ().deleteOnExit ();
			Files.copy (library, copy, StandardCopyOption.REPLACE_EXISTING);
			System.load (copy.toString ());
		} catch (IOException e) {
			throw new UncheckedIOException (e);
		}
	}

	public static void register (String managedType, Class<?> javaClass, String methods)
	{
		for (String line : methods.split ("\n")) {
			if (line.isEmpty ())
				continue;
			// Only the name and signature fields are used; the third, the handler connector, is
			// ignored in this stub, while the real runtime uses it to find the managed callback.
			String[] fields = line.split (":");
			bind (javaClass, fields [0], fields [1]);
		}
	}

	private static native void bind (Class<?> javaClass, String name, String signature);

	static Object dispatch (Object peer, String name, Object[] args) throws Throwable
	{
		Object managed = TypeManager.counterpart (peer);
		Method method = find (managed.getClass (), name.substring (2), args);
		method.setAccessible (true);
		try {
			return method.invoke (managed, args);
		} catch (InvocationTargetException e) {
			throw e.getCause ();
		}
	}

	public static Object callBase (Object peer, String name, Object... args) throws Throwable
	{
		Method method = find (peer.getClass ().getSuperclass (), name, args);
		return MethodHandles.privateLookupIn (peer.getClass (), MethodHandles.lookup ())
			.unreflectSpecial (method, peer.getClass ())
			.bindTo (peer)
			.invokeWithArguments (args);
	}

	// An overload is told apart by the types of the arguments, not by their number alone.
	private static Method find (Class<?> type, String name, Object[] args)
	{
		for (Class<?> c = type; c != null; c = c.getSuperclass ())
			for (Method m : c.getDeclaredMethods ())
				if (m.getName ().equals (name) && m.getParameterCount () == args.length
						&& IntStream.range (0, args.length).allMatch (i -> args [i] == null
							|| MethodType.methodType (m.getParameterTypes () [i]).wrap ().returnType ().isInstance (args [i])))
					return m;
		throw new AbstractMethodError (type.getName () + " has no " + name + " taking these " + args.length + " arguments");
	}
}
