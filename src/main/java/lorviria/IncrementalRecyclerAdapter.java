/*
 * Extends an MvvmCross recycler adapter so that binding a row is done by a managed .NET peer. The
 * override forwards each holder and its adapter position to a native method bound at class load.
 */
package lorviria;

public class IncrementalRecyclerAdapter
	extends mvvmcross.droidx.recyclerview.MvxRecyclerAdapter
	implements
		mono.android.IGCUserPeer
{

	public static final String __md_methods;
	// Registers the native method bindings of the managed peer with the Mono runtime.
	static {
		__md_methods = 
			"n_onBindViewHolder:(Landroidx/recyclerview/widget/RecyclerView$ViewHolder;I)V:GetOnBindViewHolder_Landroidx_recyclerview_widget_RecyclerView_ViewHolder_IHandler\n" +
			"";
		mono.android.Runtime.register ("Engage.Droid.Common.IncrementalRecyclerAdapter, Engage.Droid", IncrementalRecyclerAdapter.class, __md_methods);
	}


	public IncrementalRecyclerAdapter ()
	{
		super ();
		// Without this check, a Java subclass would also trigger activation of this managed type.
		if (getClass () == IncrementalRecyclerAdapter.class)
			mono.android.TypeManager.Activate ("Engage.Droid.Common.IncrementalRecyclerAdapter, Engage.Droid", "", this, new java.lang.Object[] {  });
	}


	@Override
	public void onBindViewHolder (androidx.recyclerview.widget.RecyclerView.ViewHolder holder, int position)
	{
		// The base adapter's binding is not called here, so anything it does for a row happens
		// only if the native side invokes it.
		n_onBindViewHolder (holder, position);
	}

	private native void n_onBindViewHolder (androidx.recyclerview.widget.RecyclerView.ViewHolder holder, int position);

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
