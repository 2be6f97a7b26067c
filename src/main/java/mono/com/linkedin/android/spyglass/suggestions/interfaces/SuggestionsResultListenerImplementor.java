/*
 * Passes a suggestions result and the text it answers to a managed listener in the Mono runtime.
 * The static initializer registers the single native callback together with its handler, and the
 * public method hands both arguments straight to that native method. The constructor binds each
 * direct instance to its managed peer, and the reference list keeps Java objects alive while the
 * peer needs them.
 */
package mono.com.linkedin.android.spyglass.suggestions.interfaces;

public class SuggestionsResultListenerImplementor
	implements
		mono.android.IGCUserPeer,
		com.linkedin.android.spyglass.suggestions.interfaces.SuggestionsResultListener
{
/** @hide */
	public static final String __md_methods;
	static {
		// The JNI signature here takes a SuggestionsResult and a String and returns void, and it
		// must match the native method declared below or binding fails.
		__md_methods = 
			"n_onReceiveSuggestionsResult:(Lcom/linkedin/android/spyglass/suggestions/SuggestionsResult;Ljava/lang/String;)V:GetOnReceiveSuggestionsResult_Lcom_linkedin_android_spyglass_suggestions_SuggestionsResult_Ljava_lang_String_Handler:Com.Linkedin.Android.Spyglass.Suggestions.Interfaces.ISuggestionsResultListenerInvoker, Spyglass\n" +
			"";
		mono.android.Runtime.register ("Com.Linkedin.Android.Spyglass.Suggestions.Interfaces.ISuggestionsResultListenerImplementor, Spyglass", SuggestionsResultListenerImplementor.class, __md_methods);
	}


	public SuggestionsResultListenerImplementor ()
	{
		super ();
		// A subclass instance does not reach Activate from this constructor.
		if (getClass () == SuggestionsResultListenerImplementor.class)
			mono.android.TypeManager.Activate ("Com.Linkedin.Android.Spyglass.Suggestions.Interfaces.ISuggestionsResultListenerImplementor, Spyglass", "", this, new java.lang.Object[] {  });
	}


	public void onReceiveSuggestionsResult (com.linkedin.android.spyglass.suggestions.SuggestionsResult result, java.lang.String text)
	{
		n_onReceiveSuggestionsResult (result, text);
	}

	private native void n_onReceiveSuggestionsResult (com.linkedin.android.spyglass.suggestions.SuggestionsResult result, java.lang.String text);

	private java.util.ArrayList refList;
	public void monodroidAddReference (java.lang.Object obj)
	{
		// refList starts as null and is only allocated when the first reference is added.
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
