/*
 * Adapts a managed test to the AndroidX Predicate interface so Java APIs that take a Predicate can
 * call it. The test method forwards its argument to the native n_test and returns that boolean
 * unchanged.
 */
package braverix;

public class MediaContentReceiver_ClipPredicate
	extends java.lang.Object
	implements
		mono.android.IGCUserPeer,
		androidx.core.util.Predicate
{
/** @hide */
	public static final String __md_methods;
	static {
		__md_methods = 
			"n_test:(Ljava/lang/Object;)Z:GetTest_Ljava_lang_Object_Handler:AndroidX.Core.Util.IPredicateInvoker, Xamarin.AndroidX.Core\n" +
			"";
		// The plus sign in the registered name marks a managed nested type, which the Java class
		// name writes with an underscore instead.
		mono.android.Runtime.register ("Engage.Droid.Views.Mention.MediaContentReceiver+ClipPredicate, Engage.Droid", MediaContentReceiver_ClipPredicate.class, __md_methods);
	}

	public MediaContentReceiver_ClipPredicate ()
	{
		super ();
		if (getClass () == MediaContentReceiver_ClipPredicate.class)
			mono.android.TypeManager.Activate ("Engage.Droid.Views.Mention.MediaContentReceiver+ClipPredicate, Engage.Droid", "", this, new java.lang.Object[] {  });
	}


	/**
	 * The parameter is a raw Object, so any type check on it happens in the managed handler.
	 */
	public boolean test (java.lang.Object p0)
	{
		return n_test (p0);
	}

	private native boolean n_test (java.lang.Object p0);

	private java.util.ArrayList refList;
	public void monodroidAddReference (java.lang.Object obj)
	{
		if (refList == null)
			refList = new java.util.ArrayList ();
		refList.add (obj);
	}

	public void monodroidClearReferences ()
	{
		if (refList != null)
			refList.clear ();
	}
}
