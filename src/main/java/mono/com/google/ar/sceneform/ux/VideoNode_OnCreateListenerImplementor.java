/*
 * Passes VideoNode.OnCreateListener error callbacks from Java to the Mono runtime. The class
 * registers its single n_onError entry when it loads, and the constructor creates the managed
 * peer. onError then forwards its Throwable to the native method.
 */
package mono.com.google.ar.sceneform.ux;

public class VideoNode_OnCreateListenerImplementor
	implements
		mono.android.IGCUserPeer,
		com.google.ar.sceneform.ux.VideoNode.OnCreateListener
{
/** @hide */
	public static final String __md_methods;
	static {
		__md_methods = 
			"n_onError:(Ljava/lang/Throwable;)V:GetOnError_Ljava_lang_Throwable_Handler:Google.AR.Sceneform.UX.VideoNode/IOnCreateListenerInvoker, SceneForm.UX\n" +
			"";
		mono.android.Runtime.register ("Google.AR.Sceneform.UX.VideoNode+IOnCreateListenerImplementor, SceneForm.UX", VideoNode_OnCreateListenerImplementor.class, __md_methods);
	}
	/**
	 * Activation runs only when the runtime class is exactly this one. A subclass reaching here
	 * through super() skips it.
	 */
	public VideoNode_OnCreateListenerImplementor () { super (); if (getClass () == VideoNode_OnCreateListenerImplementor.class) mono.android.TypeManager.Activate ("Google.AR.Sceneform.UX.VideoNode+IOnCreateListenerImplementor, SceneForm.UX", "", this, new java.lang.Object[] {  }); }
	public void onError (java.lang.Throwable e)
	{
		n_onError (e);
	}

	private native void n_onError (java.lang.Throwable e);

	private java.util.ArrayList refList;
	public void monodroidAddReference (java.lang.Object obj)
	{
		if (refList == null)
			refList = new java.util.ArrayList ();
		refList.add (obj);
	}

	/**
	 * Clearing keeps the list for reuse. Before any reference is added, this does nothing.
	 */
	public void monodroidClearReferences ()
	{
		if (refList != null)
			refList.clear ();
	}
}
