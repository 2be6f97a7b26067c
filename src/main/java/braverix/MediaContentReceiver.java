/*
 * Lets managed code handle content inserted into a view by implementing the AndroidX
 * receive-content callback. It forwards each call to a native method that class initialisation
 * binds to a managed handler.
 */
package braverix;

public class MediaContentReceiver
	extends java.lang.Object
	implements
		mono.android.IGCUserPeer,
		androidx.core.view.OnReceiveContentListener
{
/** @hide */
	public static final String __md_methods;
	static {
		__md_methods = 
			"n_onReceiveContent:(Landroid/view/View;Landroidx/core/view/ContentInfoCompat;)Landroidx/core/view/ContentInfoCompat;:GetOnReceiveContent_Landroid_view_View_Landroidx_core_view_ContentInfoCompat_Handler:AndroidX.Core.View.IOnReceiveContentListenerInvoker, Xamarin.AndroidX.Core\n" +
			"";
		mono.android.Runtime.register ("Engage.Droid.Views.Mention.MediaContentReceiver, Engage.Droid", MediaContentReceiver.class, __md_methods);
	}

	public MediaContentReceiver ()
	{
		super ();
		if (getClass () == MediaContentReceiver.class)
			mono.android.TypeManager.Activate ("Engage.Droid.Views.Mention.MediaContentReceiver, Engage.Droid", "", this, new java.lang.Object[] {  });
	}


	/**
	 * Returns whatever the managed handler gives back. Under the AndroidX contract, the returned
	 * ContentInfoCompat is the part left unconsumed, and null means all content was handled.
	 */
	public androidx.core.view.ContentInfoCompat onReceiveContent (android.view.View p0, androidx.core.view.ContentInfoCompat p1)
	{
		return n_onReceiveContent (p0, p1);
	}

	private native androidx.core.view.ContentInfoCompat n_onReceiveContent (android.view.View p0, androidx.core.view.ContentInfoCompat p1);

	/**
	 * Filled lazily by monodroidAddReference to keep referenced objects reachable from this peer.
	 * Clearing empties it but keeps the list.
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
