/*
 * Relays both tap-model callbacks from Java to managed code: the static initializer registers the
 * class and its two native methods with the Mono runtime, the constructor activates the managed
 * peer, and onModelAdded and onModelError each forward their argument to the matching native
 * method.
 */
package mono.com.google.ar.sceneform.ux;

public class ArFragment_OnTapModelListenerImplementor
	extends java.lang.Object
	implements
		mono.android.IGCUserPeer,
		com.google.ar.sceneform.ux.ArFragment.OnTapModelListener
{
/** @hide */
	public static final String __md_methods;
	static {
		// Two entries, one per native method, each giving the method name, JNI signature, handler
		// getter and invoker type.
		__md_methods = 
			"n_onModelAdded:(Lcom/google/ar/sceneform/rendering/RenderableInstance;)V:GetOnModelAdded_Lcom_google_ar_sceneform_rendering_RenderableInstance_Handler:Google.AR.Sceneform.UX.ArFragment/IOnTapModelListenerInvoker, SceneForm.UX\n" +
			"n_onModelError:(Ljava/lang/Throwable;)V:GetOnModelError_Ljava_lang_Throwable_Handler:Google.AR.Sceneform.UX.ArFragment/IOnTapModelListenerInvoker, SceneForm.UX\n" +
			"";
		mono.android.Runtime.register ("Google.AR.Sceneform.UX.ArFragment+IOnTapModelListenerImplementor, SceneForm.UX", ArFragment_OnTapModelListenerImplementor.class, __md_methods);
	}


	public ArFragment_OnTapModelListenerImplementor ()
	{
		super ();
		if (getClass () == ArFragment_OnTapModelListenerImplementor.class)
			mono.android.TypeManager.Activate ("Google.AR.Sceneform.UX.ArFragment+IOnTapModelListenerImplementor, SceneForm.UX", "", this, new java.lang.Object[] {  });
	}


	public void onModelAdded (com.google.ar.sceneform.rendering.RenderableInstance instance)
	{
		n_onModelAdded (instance);
	}

	private native void n_onModelAdded (com.google.ar.sceneform.rendering.RenderableInstance instance);


	/**
	 * Errors take the same path as successes: the Throwable goes unchanged to the native method,
	 * and nothing is thrown or caught here.
	 */
	public void onModelError (java.lang.Throwable e)
	{
		n_onModelError (e);
	}

	private native void n_onModelError (java.lang.Throwable e);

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
