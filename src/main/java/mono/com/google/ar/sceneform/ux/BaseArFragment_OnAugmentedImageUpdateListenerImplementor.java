/*
 * Forwards image-tracking updates to managed code: the static block registers this class and one
 * native method with the Mono runtime, the constructor activates the managed peer, and
 * onAugmentedImageTrackingUpdate passes each AugmentedImage to that peer.
 */
package mono.com.google.ar.sceneform.ux;

public class BaseArFragment_OnAugmentedImageUpdateListenerImplementor
	extends java.lang.Object
	implements
		mono.android.IGCUserPeer,
		com.google.ar.sceneform.ux.BaseArFragment.OnAugmentedImageUpdateListener
{
/** @hide */
	public static final String __md_methods;
	static {
		__md_methods = 
			"n_onAugmentedImageTrackingUpdate:(Lcom/google/ar/core/AugmentedImage;)V:GetOnAugmentedImageTrackingUpdate_Lcom_google_ar_core_AugmentedImage_Handler:Google.AR.Sceneform.UX.BaseArFragment/IOnAugmentedImageUpdateListenerInvoker, SceneForm.UX\n" +
			"";
		// The first argument names the managed type and assembly paired with this Java class; the
		// last supplies the method table built just above.
		mono.android.Runtime.register ("Google.AR.Sceneform.UX.BaseArFragment+IOnAugmentedImageUpdateListenerImplementor, SceneForm.UX", BaseArFragment_OnAugmentedImageUpdateListenerImplementor.class, __md_methods);
	}


	public BaseArFragment_OnAugmentedImageUpdateListenerImplementor ()
	{
		super ();
		if (getClass () == BaseArFragment_OnAugmentedImageUpdateListenerImplementor.class)
			mono.android.TypeManager.Activate ("Google.AR.Sceneform.UX.BaseArFragment+IOnAugmentedImageUpdateListenerImplementor, SceneForm.UX", "", this, new java.lang.Object[] {  });
	}


	public void onAugmentedImageTrackingUpdate (com.google.ar.core.AugmentedImage image)
	{
		// The native call is the whole body, so if it throws, the exception propagates to the
		// caller.
		n_onAugmentedImageTrackingUpdate (image);
	}

	private native void n_onAugmentedImageTrackingUpdate (com.google.ar.core.AugmentedImage image);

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
