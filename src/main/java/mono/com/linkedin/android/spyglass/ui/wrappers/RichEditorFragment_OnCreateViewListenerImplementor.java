/*
 * Relays the fragment's create-view callback from Java to a managed listener in the Mono runtime.
 * The static initializer registers one native method and its handler under the nested listener's
 * managed type name, and onFragmentCreateView forwards the fragment unchanged to that native
 * method. Constructing an instance of exactly this class activates its managed peer, and the
 * reference list holds Java objects for that peer.
 */
package mono.com.linkedin.android.spyglass.ui.wrappers;

public class RichEditorFragment_OnCreateViewListenerImplementor
	implements
		mono.android.IGCUserPeer,
		com.linkedin.android.spyglass.ui.wrappers.RichEditorFragment.OnCreateViewListener
{
/** @hide */
	public static final String __md_methods;
	static {
		// The single entry maps the native method and its JNI signature, which takes a
		// RichEditorFragment and returns void, to the managed handler and invoker type.
		__md_methods = 
			"n_onFragmentCreateView:(Lcom/linkedin/android/spyglass/ui/wrappers/RichEditorFragment;)V:GetOnFragmentCreateView_Lcom_linkedin_android_spyglass_ui_wrappers_RichEditorFragment_Handler:Com.Linkedin.Android.Spyglass.UI.Wrappers.RichEditorFragment/IOnCreateViewListenerInvoker, Spyglass\n" +
			"";
		mono.android.Runtime.register ("Com.Linkedin.Android.Spyglass.UI.Wrappers.RichEditorFragment+IOnCreateViewListenerImplementor, Spyglass", RichEditorFragment_OnCreateViewListenerImplementor.class, __md_methods);
	}


	public RichEditorFragment_OnCreateViewListenerImplementor ()
	{
		super ();
		if (getClass () == RichEditorFragment_OnCreateViewListenerImplementor.class)
			mono.android.TypeManager.Activate ("Com.Linkedin.Android.Spyglass.UI.Wrappers.RichEditorFragment+IOnCreateViewListenerImplementor, Spyglass", "", this, new java.lang.Object[] {  });
	}


	public void onFragmentCreateView (com.linkedin.android.spyglass.ui.wrappers.RichEditorFragment fragment)
	{
		n_onFragmentCreateView (fragment);
	}

	private native void n_onFragmentCreateView (com.linkedin.android.spyglass.ui.wrappers.RichEditorFragment fragment);

	private java.util.ArrayList refList;
	public void monodroidAddReference (java.lang.Object obj)
	{
		if (refList == null)
			refList = new java.util.ArrayList ();
		refList.add (obj);
	}

	public void monodroidClearReferences ()
	{
		// Clearing only drops held references; the list itself stays allocated for later adds.
		if (refList != null)
			refList.clear ();
	}
}
