/*
 * Passes the AR-unavailable callback from Java to managed code: the static block registers the
 * class and its native method with the Mono runtime, the constructor activates the managed peer,
 * and the callback forwards each exception to that peer.
 */
package mono.com.google.ar.sceneform.ux;

public class ArFragment_OnArUnavailableListenerImplementor
	extends java.lang.Object
	implements
		mono.android.IGCUserPeer,
		com.google.ar.sceneform.ux.ArFragment.OnArUnavailableListener
{
/** @hide */
	public static final String __md_methods;
	static {
		// One entry per native method: its name, JNI signature, handler getter and invoker type,
		// ending in a newline.
		__md_methods = 
			"n_onArUnavailableException:(Lcom/google/ar/core/exceptions/UnavailableException;)V:GetOnArUnavailableException_Lcom_google_ar_core_exceptions_UnavailableException_Handler:Google.AR.Sceneform.UX.ArFragment/IOnArUnavailableListenerInvoker, SceneForm.UX\n" +
			"";
		mono.android.Runtime.register ("Google.AR.Sceneform.UX.ArFragment+IOnArUnavailableListenerImplementor, SceneForm.UX", ArFragment_OnArUnavailableListenerImplementor.class, __md_methods);
	}


	public ArFragment_OnArUnavailableListenerImplementor ()
	{
		super ();
		// Only an instance of exactly this class activates here; a subclass instance skips this
		// call.
		if (getClass () == ArFragment_OnArUnavailableListenerImplementor.class)
			mono.android.TypeManager.Activate ("Google.AR.Sceneform.UX.ArFragment+IOnArUnavailableListenerImplementor, SceneForm.UX", "", this, new java.lang.Object[] {  });
	}


	public void onArUnavailableException (com.google.ar.core.exceptions.UnavailableException e)
	{
		n_onArUnavailableException (e);
	}

	private native void n_onArUnavailableException (com.google.ar.core.exceptions.UnavailableException e);

	private java.util.ArrayList refList;
	public void monodroidAddReference (java.lang.Object obj)
	{
		// Created on first use; duplicates and null are stored as given.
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
