/*
 * Forwards RecyclerView scroll events to a managed .NET peer. The static block binds one native
 * method, and the constructor activates the peer only for instances of exactly this class.
 */
package lorviria;

public class OnVerticalChangeScrollListener
	extends androidx.recyclerview.widget.RecyclerView.OnScrollListener
	implements
		mono.android.IGCUserPeer
{

	public static final String __md_methods;
	// Registers the native method bindings of the managed peer with the Mono runtime.
	static {
		__md_methods = 
			"n_onScrolled:(Landroidx/recyclerview/widget/RecyclerView;II)V:GetOnScrolled_Landroidx_recyclerview_widget_RecyclerView_IIHandler\n" +
			"";
		mono.android.Runtime.register ("Engage.Droid.Common.OnVerticalChangeScrollListener, Engage.Droid", OnVerticalChangeScrollListener.class, __md_methods);
	}


	public OnVerticalChangeScrollListener ()
	{
		super ();
		if (getClass () == OnVerticalChangeScrollListener.class)
			mono.android.TypeManager.Activate ("Engage.Droid.Common.OnVerticalChangeScrollListener, Engage.Droid", "", this, new java.lang.Object[] {  });
	}


	@Override
	public void onScrolled (androidx.recyclerview.widget.RecyclerView recyclerView, int dx, int dy)
	{
		// This is called after each scroll, with dx and dy in pixels that are positive for right
		// and down. It is also called with both values zero after a layout change, so a handler
		// keyed on vertical change then sees a dy of 0.
		n_onScrolled (recyclerView, dx, dy);
	}

	private native void n_onScrolled (androidx.recyclerview.widget.RecyclerView recyclerView, int dx, int dy);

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
