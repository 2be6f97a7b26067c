/*
 * Exposes a managed mention-suggestion controller to Java so the mention library can call it
 * through three interfaces: it reports and toggles whether suggestions are shown, receives
 * suggestion results for a bucket, and answers query tokens with a list. Each public method passes
 * its arguments unchanged to a private native counterpart and returns that counterpart's result.
 * Class initialisation binds those native methods to managed handlers, so the binding is in place
 * before any instance exists.
 */
package braverix;

public class FreeFloatingMentionManager
	extends java.lang.Object
	implements
		mono.android.IGCUserPeer,
		com.linkedin.android.spyglass.suggestions.interfaces.SuggestionsVisibilityManager,
		com.linkedin.android.spyglass.suggestions.interfaces.SuggestionsResultListener,
		com.linkedin.android.spyglass.tokenization.interfaces.QueryTokenReceiver
{
/** @hide */
	public static final String __md_methods;
	static {
		// Each newline-terminated entry pairs a native method name and its JNI signature with a
		// handler getter and the managed invoker type that supplies it. The trailing empty string
		// only closes the concatenation.
		__md_methods = 
			"n_isDisplayingSuggestions:()Z:GetIsDisplayingSuggestionsHandler:Com.Linkedin.Android.Spyglass.Suggestions.Interfaces.ISuggestionsVisibilityManagerInvoker, Spyglass\n" +
			"n_displaySuggestions:(Z)V:GetDisplaySuggestions_ZHandler:Com.Linkedin.Android.Spyglass.Suggestions.Interfaces.ISuggestionsVisibilityManagerInvoker, Spyglass\n" +
			"n_onReceiveSuggestionsResult:(Lcom/linkedin/android/spyglass/suggestions/SuggestionsResult;Ljava/lang/String;)V:GetOnReceiveSuggestionsResult_Lcom_linkedin_android_spyglass_suggestions_SuggestionsResult_Ljava_lang_String_Handler:Com.Linkedin.Android.Spyglass.Suggestions.Interfaces.ISuggestionsResultListenerInvoker, Spyglass\n" +
			"n_onQueryReceived:(Lcom/linkedin/android/spyglass/tokenization/QueryToken;)Ljava/util/List;:GetOnQueryReceived_Lcom_linkedin_android_spyglass_tokenization_QueryToken_Handler:Com.Linkedin.Android.Spyglass.Tokenization.Interfaces.IQueryTokenReceiverInvoker, Spyglass\n" +
			"";
		mono.android.Runtime.register ("Engage.Droid.Views.Mention.FreeFloatingMentionManager, Engage.Droid", FreeFloatingMentionManager.class, __md_methods);
	}

	public FreeFloatingMentionManager ()
	{
		super ();
		// The exact-class check means only the most derived wrapper activates a managed peer. A
		// Java subclass whose constructor reaches this super call skips the check, so one object
		// never gets two peers.
		if (getClass () == FreeFloatingMentionManager.class)
			mono.android.TypeManager.Activate ("Engage.Droid.Views.Mention.FreeFloatingMentionManager, Engage.Droid", "", this, new java.lang.Object[] {  });
	}


	public boolean isDisplayingSuggestions ()
	{
		return n_isDisplayingSuggestions ();
	}

	private native boolean n_isDisplayingSuggestions ();


	public void displaySuggestions (boolean p0)
	{
		n_displaySuggestions (p0);
	}

	private native void n_displaySuggestions (boolean p0);


	public void onReceiveSuggestionsResult (com.linkedin.android.spyglass.suggestions.SuggestionsResult p0, java.lang.String p1)
	{
		n_onReceiveSuggestionsResult (p0, p1);
	}

	private native void n_onReceiveSuggestionsResult (com.linkedin.android.spyglass.suggestions.SuggestionsResult p0, java.lang.String p1);


	/**
	 * The raw List comes straight from the managed handler, and no element type is checked here.
	 */
	public java.util.List onQueryReceived (com.linkedin.android.spyglass.tokenization.QueryToken p0)
	{
		return n_onQueryReceived (p0);
	}

	private native java.util.List n_onQueryReceived (com.linkedin.android.spyglass.tokenization.QueryToken p0);

	/**
	 * Created lazily on the first add. It holds objects so they stay reachable from this peer
	 * until monodroidClearReferences empties it. The list itself is kept after clearing.
	 */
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
