/*
 * Bridges VideoNode.Listener callbacks from Java into the Mono runtime. The static block registers
 * this class and its table of native methods, the constructor attaches a managed peer, and each
 * callback passes its argument to a native method.
 */
package mono.com.google.ar.sceneform.ux;

public class VideoNode_ListenerImplementor
	implements
		mono.android.IGCUserPeer,
		com.google.ar.sceneform.ux.VideoNode.Listener
{
/** @hide */
	public static final String __md_methods;
	static {
		// Each newline-ended entry gives a native method, its JNI signature and the handler getter
		// behind it. The trailing empty string only closes the concatenation.
		__md_methods = 
			"n_onCreated:(Lcom/google/ar/sceneform/ux/VideoNode;)V:GetOnCreated_Lcom_google_ar_sceneform_ux_VideoNode_Handler:Google.AR.Sceneform.UX.VideoNode/IListenerInvoker, SceneForm.UX\n" +
			"n_onError:(Ljava/lang/Throwable;)V:GetOnError_Ljava_lang_Throwable_Handler:Google.AR.Sceneform.UX.VideoNode/IListenerInvoker, SceneForm.UX\n" +
			"";
		mono.android.Runtime.register ("Google.AR.Sceneform.UX.VideoNode+IListenerImplementor, SceneForm.UX", VideoNode_ListenerImplementor.class, __md_methods);
	}
	/**
	 * Only an instance of exactly this class activates the managed peer, so a subclass skips this
	 * step.
	 */
	public VideoNode_ListenerImplementor () { super (); if (getClass () == VideoNode_ListenerImplementor.class) mono.android.TypeManager.Activate ("Google.AR.Sceneform.UX.VideoNode+IListenerImplementor, SceneForm.UX", "", this, new java.lang.Object[] {  }); }
	public void onCreated (com.google.ar.sceneform.ux.VideoNode node)
	{
		n_onCreated (node);
	}

	private native void n_onCreated (com.google.ar.sceneform.ux.VideoNode node);

	public void onError (java.lang.Throwable e)
	{
		n_onError (e);
	}

	private native void n_onError (java.lang.Throwable e);

	/**
	 * Created on the first added reference, so an unused peer allocates nothing. The list keeps
	 * each object reachable while this peer is.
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
