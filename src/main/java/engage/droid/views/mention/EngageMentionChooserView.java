/*
 * Lets a .NET-side mention chooser view work as an Android view that the Spyglass mention library
 * can drive as its suggestion visibility manager, suggestion result listener and query token
 * receiver. Loading the class registers a native method table with the Mono runtime. Each
 * constructor then creates the managed counterpart, and every interface call passes straight
 * through to a native method bound by that table. A reference list keeps Java objects reachable on
 * the managed side's behalf.
 */
package engage.droid.views.mention;

public class EngageMentionChooserView extends mvvmcross.platforms.android.binding.views.MvxFrameControl implements
		mono.android.IGCUserPeer,
		com.linkedin.android.spyglass.suggestions.interfaces.SuggestionsVisibilityManager,
		com.linkedin.android.spyglass.suggestions.interfaces.SuggestionsResultListener,
		com.linkedin.android.spyglass.tokenization.interfaces.QueryTokenReceiver {
	// Native method descriptors bound to the managed handlers
	public static final String __md_methods =
				"n_isDisplayingSuggestions:()Z:GetIsDisplayingSuggestionsHandler:Com.Linkedin.Android.Spyglass.Suggestions.Interfaces.ISuggestionsVisibilityManagerInvoker, Spyglass\n" +
						"n_displaySuggestions:(Z)V:GetDisplaySuggestions_ZHandler:Com.Linkedin.Android.Spyglass.Suggestions.Interfaces.ISuggestionsVisibilityManagerInvoker, Spyglass\n" +
						"n_onReceiveSuggestionsResult:(Lcom/linkedin/android/spyglass/suggestions/SuggestionsResult;Ljava/lang/String;)V:GetOnReceiveSuggestionsResult_Lcom_linkedin_android_spyglass_suggestions_SuggestionsResult_Ljava_lang_String_Handler:Com.Linkedin.Android.Spyglass.Suggestions.Interfaces.ISuggestionsResultListenerInvoker, Spyglass\n" +
						"n_onQueryReceived:(Lcom/linkedin/android/spyglass/tokenization/QueryToken;)Ljava/util/List;:GetOnQueryReceived_Lcom_linkedin_android_spyglass_tokenization_QueryToken_Handler:Com.Linkedin.Android.Spyglass.Tokenization.Interfaces.IQueryTokenReceiverInvoker, Spyglass\n" +
						"";
	static {
		// Runs once when the class is initialized, before any instance exists, so all four native
		// methods are bound to their managed handlers before the first call. Each
		// newline-separated descriptor lists the Java method name, its JNI signature, the handler
		// getter and the invoker type; for example (Z)V means one boolean argument and a void
		// return.
		mono.android.Runtime.register ("Engage.Droid.Views.Mention.EngageMentionChooserView, Engage.Droid", EngageMentionChooserView.class, __md_methods);
	}

	public EngageMentionChooserView (android.content.Context context)
	{
		super (context);
		// Activation runs only when the object is exactly this class; for a subclass instance the
		// check fails and this constructor does not create the managed peer.
		if (getClass () == EngageMentionChooserView.class) {
			// The type list names the managed constructor's parameter types, separated by colons,
			// in the same order as the argument array that follows.
			mono.android.TypeManager.Activate ("Engage.Droid.Views.Mention.EngageMentionChooserView, Engage.Droid", "Android.Content.Context, Mono.Android", this, new java.lang.Object[] { context });
		}
	}

	public EngageMentionChooserView (android.content.Context context, android.util.AttributeSet attrs)
	{
		super (context, attrs);
		if (getClass () == EngageMentionChooserView.class) {
			mono.android.TypeManager.Activate ("Engage.Droid.Views.Mention.EngageMentionChooserView, Engage.Droid", "Android.Content.Context, Mono.Android:Android.Util.IAttributeSet, Mono.Android", this, new java.lang.Object[] { context, attrs });
		}
	}

	public EngageMentionChooserView (android.content.Context context, android.util.AttributeSet attrs, int defStyleAttr)
	{
		super (context, attrs, defStyleAttr);
		if (getClass () == EngageMentionChooserView.class) {
			mono.android.TypeManager.Activate ("Engage.Droid.Views.Mention.EngageMentionChooserView, Engage.Droid", "Android.Content.Context, Mono.Android:Android.Util.IAttributeSet, Mono.Android:System.Int32, mscorlib", this, new java.lang.Object[] { context, attrs, defStyleAttr });
		}
	}

	public EngageMentionChooserView (android.content.Context context, android.util.AttributeSet attrs, int defStyleAttr, int defStyleRes)
	{
		super (context, attrs, defStyleAttr, defStyleRes);
		if (getClass () == EngageMentionChooserView.class) {
			mono.android.TypeManager.Activate ("Engage.Droid.Views.Mention.EngageMentionChooserView, Engage.Droid", "Android.Content.Context, Mono.Android:Android.Util.IAttributeSet, Mono.Android:System.Int32, mscorlib:System.Int32, mscorlib", this, new java.lang.Object[] { context, attrs, defStyleAttr, defStyleRes });
		}
	}


	public boolean isDisplayingSuggestions ()
	{
		// The answer comes from the managed side through the native binding; the Java object keeps
		// no visibility state of its own.
		return n_isDisplayingSuggestions ();
	}

	private native boolean n_isDisplayingSuggestions ();


	public void displaySuggestions (boolean display)
	{
		n_displaySuggestions (display);
	}

	private native void n_displaySuggestions (boolean display);


	public void onReceiveSuggestionsResult (com.linkedin.android.spyglass.suggestions.SuggestionsResult result, java.lang.String bucket)
	{
		n_onReceiveSuggestionsResult (result, bucket);
	}

	private native void n_onReceiveSuggestionsResult (com.linkedin.android.spyglass.suggestions.SuggestionsResult result, java.lang.String bucket);


	/**
	 * Returns whatever list the managed handler produces, unchanged and as a raw List.
	 */
	public java.util.List onQueryReceived (com.linkedin.android.spyglass.tokenization.QueryToken queryToken)
	{
		return n_onQueryReceived (queryToken);
	}

	private native java.util.List n_onQueryReceived (com.linkedin.android.spyglass.tokenization.QueryToken queryToken);

	/**
	 * Holds strong references, so objects the managed side adds through monodroidAddReference stay
	 * reachable from this view until the list is cleared; the list is created on the first add.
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
		// The null check covers the case where nothing was ever added, because the list is only
		// allocated on the first add.
		if (refList != null)
			refList.clear ();
	}
}
