/*
 * Lets managed code receive ARCore session configuration changes from Sceneform's ArSceneView. It
 * implements that listener in Java and forwards each callback to a native method, which is
 * registered with the Mono runtime when the class loads.
 */
package mono.com.google.ar.sceneform;

public class ArSceneView_OnSessionConfigChangeListenerImplementor
	implements
		mono.android.IGCUserPeer,
		com.google.ar.sceneform.ArSceneView.OnSessionConfigChangeListener
{
	// Native method descriptors bound to the managed handlers
	public static final String __md_methods = 
			"n_onSessionConfigChange:(Lcom/google/ar/core/Config;)V:GetOnSessionConfigChange_Lcom_google_ar_core_Config_Handler:Google.AR.Sceneform.ArSceneView/IOnSessionConfigChangeListenerInvoker, SceneForm.Core\n" +
			"";
	static {
		mono.android.Runtime.register ("Google.AR.Sceneform.ArSceneView+IOnSessionConfigChangeListenerImplementor, SceneForm.Core", ArSceneView_OnSessionConfigChangeListenerImplementor.class, __md_methods);
	}
	
	public ArSceneView_OnSessionConfigChangeListenerImplementor ()
	{
		super ();
		// The empty type list matches the parameterless managed constructor; activation is skipped
		// when a subclass is being constructed.
		if (getClass () == ArSceneView_OnSessionConfigChangeListenerImplementor.class)
			mono.android.TypeManager.Activate ("Google.AR.Sceneform.ArSceneView+IOnSessionConfigChangeListenerImplementor, SceneForm.Core", "", this, new java.lang.Object[] {  });
	}
	
	public void onSessionConfigChange (com.google.ar.core.Config config)
	{
		n_onSessionConfigChange (config);
	}
	
	private native void n_onSessionConfigChange (com.google.ar.core.Config config);
	
	/**
	 * Strong references added here keep objects reachable from this listener until
	 * monodroidClearReferences empties the list.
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
