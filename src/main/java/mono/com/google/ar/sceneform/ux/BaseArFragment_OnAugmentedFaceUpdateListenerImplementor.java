/*
 * Forwards face-tracking updates to managed code: the static block registers this class and one
 * native method with the Mono runtime, the constructor activates the managed peer, and each
 * onAugmentedFaceTrackingUpdate call hands its AugmentedFace to that peer.
 */
package mono.com.google.ar.sceneform.ux;

public class BaseArFragment_OnAugmentedFaceUpdateListenerImplementor
	extends java.lang.Object
	implements
		mono.android.IGCUserPeer,
		com.google.ar.sceneform.ux.BaseArFragment.OnAugmentedFaceUpdateListener
{
/** @hide */
	public static final String __md_methods;
	static {
		__md_methods = 
			"n_onAugmentedFaceTrackingUpdate:(Lcom/google/ar/core/AugmentedFace;)V:GetOnAugmentedFaceTrackingUpdate_Lcom_google_ar_core_AugmentedFace_Handler:Google.AR.Sceneform.UX.BaseArFragment/IOnAugmentedFaceUpdateListenerInvoker, SceneForm.UX\n" +
			"";
		mono.android.Runtime.register ("Google.AR.Sceneform.UX.BaseArFragment+IOnAugmentedFaceUpdateListenerImplementor, SceneForm.UX", BaseArFragment_OnAugmentedFaceUpdateListenerImplementor.class, __md_methods);
	}


	public BaseArFragment_OnAugmentedFaceUpdateListenerImplementor ()
	{
		super ();
		// Activation uses an empty constructor signature and an empty argument array, matching the
		// no-argument Java constructor.
		if (getClass () == BaseArFragment_OnAugmentedFaceUpdateListenerImplementor.class)
			mono.android.TypeManager.Activate ("Google.AR.Sceneform.UX.BaseArFragment+IOnAugmentedFaceUpdateListenerImplementor, SceneForm.UX", "", this, new java.lang.Object[] {  });
	}


	public void onAugmentedFaceTrackingUpdate (com.google.ar.core.AugmentedFace face)
	{
		// No filtering or copying happens here; every update, in the order received, reaches the
		// native method.
		n_onAugmentedFaceTrackingUpdate (face);
	}

	private native void n_onAugmentedFaceTrackingUpdate (com.google.ar.core.AugmentedFace face);

	private java.util.ArrayList refList;
	public void monodroidAddReference (java.lang.Object obj)
	{
		if (refList == null)
			refList = new java.util.ArrayList ();
		refList.add (obj);
	}

	/**
	 * Does nothing if no reference was ever added.
	 */
	public void monodroidClearReferences ()
	{
		if (refList != null)
			refList.clear ();
	}
}
