/*
 * Makes a clickable text span whose drawing style and click handling are both carried out by a
 * managed .NET peer. Each override hands its arguments to a native method that is bound when the
 * class loads, and the constructor links each new Java object to its peer.
 */
package lorviria;

public class ClickableUrlLinkSpan
	extends android.text.style.ClickableSpan
	implements
		mono.android.IGCUserPeer
{

	public static final String __md_methods;
	// Registers the native method bindings of the managed peer with the Mono runtime.
	static {
		__md_methods = 
			"n_updateDrawState:(Landroid/text/TextPaint;)V:GetUpdateDrawState_Landroid_text_TextPaint_Handler\n" +
			"n_onClick:(Landroid/view/View;)V:GetOnClick_Landroid_view_View_Handler\n" +
			"";
		mono.android.Runtime.register ("Engage.Droid.Common.ClickableUrlLinkSpan, Engage.Droid", ClickableUrlLinkSpan.class, __md_methods);
	}


	public ClickableUrlLinkSpan ()
	{
		super ();
		// Only an instance of exactly this class is activated here. A Java subclass skips the
		// call, so this constructor never creates a peer for it.
		if (getClass () == ClickableUrlLinkSpan.class)
			mono.android.TypeManager.Activate ("Engage.Droid.Common.ClickableUrlLinkSpan, Engage.Droid", "", this, new java.lang.Object[] {  });
	}


	@Override
	public void updateDrawState (android.text.TextPaint paint)
	{
		// Overrides ClickableSpan's default styling without calling super, so the platform's
		// underline and link colour are applied only if the native side sets them.
		n_updateDrawState (paint);
	}

	private native void n_updateDrawState (android.text.TextPaint paint);


	@Override
	public void onClick (android.view.View view)
	{
		n_onClick (view);
	}

	private native void n_onClick (android.view.View view);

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
