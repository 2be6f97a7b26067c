/*
 * Hands session-configuration callbacks to managed code: the static block registers this class and
 * its native method with the Mono runtime, the constructor activates the managed peer, and
 * onSessionConfiguration forwards the Session and Config pair to that peer.
 */
package mono.com.google.ar.sceneform.ux;

public class BaseArFragment_OnSessionConfigurationListenerImplementor
	extends java.lang.Object
	implements
		mono.android.IGCUserPeer,
		com.google.ar.sceneform.ux.BaseArFragment.OnSessionConfigurationListener
{
/** @hide */
	public static final String __md_methods;
	static {
		// The JNI signature lists Session then Config with a void return, matching the parameter
		// order of the native method below.
		__md_methods = 
			"n_onSessionConfiguration:(Lcom/google/ar/core/Session;Lcom/google/ar/core/Config;)V:GetOnSessionConfiguration_Lcom_google_ar_core_Session_Lcom_google_ar_core_Config_Handler:Google.AR.Sceneform.UX.BaseArFragment/IOnSessionConfigurationListenerInvoker, SceneForm.UX\n" +
			"";
		mono.android.Runtime.register ("Google.AR.Sceneform.UX.BaseArFragment+IOnSessionConfigurationListenerImplementor, SceneForm.UX", BaseArFragment_OnSessionConfigurationListenerImplementor.class, __md_methods);
	}


	public BaseArFragment_OnSessionConfigurationListenerImplementor ()
	{
		super ();
		if (getClass () == BaseArFragment_OnSessionConfigurationListenerImplementor.class)
			mono.android.TypeManager.Activate ("Google.AR.Sceneform.UX.BaseArFragment+IOnSessionConfigurationListenerImplementor, SceneForm.UX", "", this, new java.lang.Object[] {  });
	}


	public void onSessionConfiguration (com.google.ar.core.Session session, com.google.ar.core.Config config)
	{
		// Both arguments go to the native method in their original order.
		n_onSessionConfiguration (session, config);
	}

	private native void n_onSessionConfiguration (com.google.ar.core.Session session, com.google.ar.core.Config config);

	private java.util.ArrayList refList;
	/**
	 * Each call appends, so the same object added twice is held twice until
	 * monodroidClearReferences runs.
	 */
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
