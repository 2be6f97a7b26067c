/*
 * Delivers the view-created callback to managed code: class loading registers the type and its
 * native method with the Mono runtime, construction activates the managed peer, and onViewCreated
 * passes the ArSceneView through unchanged.
 */
package mono.com.google.ar.sceneform.ux;

public class ArFragment_OnViewCreatedListenerImplementor
	extends java.lang.Object
	implements
		mono.android.IGCUserPeer,
		com.google.ar.sceneform.ux.ArFragment.OnViewCreatedListener
{
/** @hide */
	public static final String __md_methods;
	static {
		__md_methods = 
			"n_onViewCreated:(Lcom/google/ar/sceneform/ArSceneView;)V:GetOnViewCreated_Lcom_google_ar_sceneform_ArSceneView_Handler:Google.AR.Sceneform.UX.ArFragment/IOnViewCreatedListenerInvoker, SceneForm.UX\n" +
			"";
		// Runs once at class initialization, so registration precedes every constructor call and
		// callback.
		mono.android.Runtime.register ("Google.AR.Sceneform.UX.ArFragment+IOnViewCreatedListenerImplementor, SceneForm.UX", ArFragment_OnViewCreatedListenerImplementor.class, __md_methods);
	}


	public ArFragment_OnViewCreatedListenerImplementor ()
	{
		super ();
		if (getClass () == ArFragment_OnViewCreatedListenerImplementor.class)
			mono.android.TypeManager.Activate ("Google.AR.Sceneform.UX.ArFragment+IOnViewCreatedListenerImplementor, SceneForm.UX", "", this, new java.lang.Object[] {  });
	}


	public void onViewCreated (com.google.ar.sceneform.ArSceneView view)
	{
		n_onViewCreated (view);
	}

	private native void n_onViewCreated (com.google.ar.sceneform.ArSceneView view);

	/**
	 * Holds strong references, so each added object stays reachable as long as this object does;
	 * clearing empties the list but keeps it.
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
