/*
 * Acts as a global layout listener whose work is done by a managed .NET peer. Each layout pass of
 * the observed view tree calls onGlobalLayout, which goes straight to a native method. The class
 * implements the interface directly, so its superclass is Object.
 */
package lorviria;

public class KeyboardStateProvider
	implements
		mono.android.IGCUserPeer,
		android.view.ViewTreeObserver.OnGlobalLayoutListener
{

	public static final String __md_methods;
	// Registers the native method bindings of the managed peer with the Mono runtime.
	static {
		__md_methods = 
			"n_onGlobalLayout:()V:GetOnGlobalLayoutHandler:Android.Views.ViewTreeObserver/IOnGlobalLayoutListenerInvoker, Mono.Android, Version=0.0.0.0, Culture=neutral, PublicKeyToken=null\n" +
			"";
		mono.android.Runtime.register ("Engage.Droid.Common.KeyboardStateProvider, Engage.Droid", KeyboardStateProvider.class, __md_methods);
	}


	public KeyboardStateProvider ()
	{
		super ();
		if (getClass () == KeyboardStateProvider.class)
			mono.android.TypeManager.Activate ("Engage.Droid.Common.KeyboardStateProvider, Engage.Droid", "", this, new java.lang.Object[] {  });
	}


	public KeyboardStateProvider (android.app.Activity activity, android.view.View view)
	{
		super ();
		// The signature string lists the managed parameter types, separated by a colon, in the
		// same order as the argument array.
		if (getClass () == KeyboardStateProvider.class)
			mono.android.TypeManager.Activate ("Engage.Droid.Common.KeyboardStateProvider, Engage.Droid", "Android.App.Activity, Mono.Android:Android.Views.View, Mono.Android", this, new java.lang.Object[] { activity, view });
	}


	@Override
	public void onGlobalLayout ()
	{
		n_onGlobalLayout ();
	}

	private native void n_onGlobalLayout ();

	// Objects kept reachable on behalf of the Mono garbage collector bridge.
	private java.util.ArrayList refList;
	@Override
	public void monodroidAddReference (java.lang.Object obj)
	{
		if (refList == null)
			refList = new java.util.ArrayList ();
		refList.add (obj);
	}

	@Override
	public void monodroidClearReferences ()
	{
		if (refList != null)
			refList.clear ();
	}
}
