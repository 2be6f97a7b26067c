/*
 * Forwards the Java suggestion-visibility callbacks to a managed implementation in the Mono
 * runtime. Each public callback calls a matching native method, and the static initializer
 * registers those methods with mono.android.Runtime before any instance is used. The constructor
 * ties each new instance to its managed peer, and the reference list keeps Java objects reachable
 * while that peer holds them.
 */
package mono.com.linkedin.android.spyglass.suggestions.interfaces;

public class OnSuggestionsVisibilityChangeListenerImplementor
	implements
		mono.android.IGCUserPeer,
		com.linkedin.android.spyglass.suggestions.interfaces.OnSuggestionsVisibilityChangeListener
{
/** @hide */
	public static final String __md_methods;
	static {
		// Each newline-terminated entry pairs a native method name and its JNI signature with a
		// managed handler and invoker type, and the trailing empty string closes the list.
		__md_methods = 
			"n_onSuggestionsDisplayed:()V:GetOnSuggestionsDisplayedHandler:Com.Linkedin.Android.Spyglass.Suggestions.Interfaces.IOnSuggestionsVisibilityChangeListenerInvoker, Spyglass\n" +
			"n_onSuggestionsHidden:()V:GetOnSuggestionsHiddenHandler:Com.Linkedin.Android.Spyglass.Suggestions.Interfaces.IOnSuggestionsVisibilityChangeListenerInvoker, Spyglass\n" +
			"";
		mono.android.Runtime.register ("Com.Linkedin.Android.Spyglass.Suggestions.Interfaces.IOnSuggestionsVisibilityChangeListenerImplementor, Spyglass", OnSuggestionsVisibilityChangeListenerImplementor.class, __md_methods);
	}


	public OnSuggestionsVisibilityChangeListenerImplementor ()
	{
		super ();
		// Only an instance of exactly this class activates the managed peer here, so a subclass
		// instance skips this call.
		if (getClass () == OnSuggestionsVisibilityChangeListenerImplementor.class)
			mono.android.TypeManager.Activate ("Com.Linkedin.Android.Spyglass.Suggestions.Interfaces.IOnSuggestionsVisibilityChangeListenerImplementor, Spyglass", "", this, new java.lang.Object[] {  });
	}


	public void onSuggestionsDisplayed ()
	{
		n_onSuggestionsDisplayed ();
	}

	private native void n_onSuggestionsDisplayed ();


	public void onSuggestionsHidden ()
	{
		n_onSuggestionsHidden ();
	}

	private native void n_onSuggestionsHidden ();

	private java.util.ArrayList refList;
	public void monodroidAddReference (java.lang.Object obj)
	{
		// The list is created on the first add, so clearing before any add does nothing.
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
