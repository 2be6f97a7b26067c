/*
 * Java peer for a managed mention subtype that adds no methods of its own. Every mention call is
 * inherited from MentionEntity, and its empty method table registers only the type mapping.
 */
package braverix;

public class LoadingMention
	extends braverix.MentionEntity
	implements
		mono.android.IGCUserPeer
{
/** @hide */
	public static final String __md_methods;
	static {
		__md_methods = 
			"";
		mono.android.Runtime.register ("Engage.Droid.Views.Mention.LoadingMention, Engage.Droid", LoadingMention.class, __md_methods);
	}

	public LoadingMention ()
	{
		super ();
		// Here getClass() is LoadingMention, so the MentionEntity constructor skipped its
		// activation. This check then makes this type the one that activates.
		if (getClass () == LoadingMention.class)
			mono.android.TypeManager.Activate ("Engage.Droid.Views.Mention.LoadingMention, Engage.Droid", "", this, new java.lang.Object[] {  });
	}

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
