/*
 * Defines a view animation whose frame-by-frame transformation is computed by a managed .NET peer
 * registered under a nested managed type. Three constructors cover no arguments, XML inflation
 * through a Context and AttributeSet, and a view paired with an int. Each passes its arguments to
 * the peer only for instances of exactly this class.
 */
package lorviria;

public class ViewHelper_CollapseAnimation
	extends android.view.animation.Animation
	implements
		mono.android.IGCUserPeer
{

	public static final String __md_methods;
	// Registers the native method bindings of the managed peer with the Mono runtime.
	static {
		__md_methods = 
			"n_applyTransformation:(FLandroid/view/animation/Transformation;)V:GetApplyTransformation_FLandroid_view_animation_Transformation_Handler\n" +
			"n_willChangeBounds:()Z:GetWillChangeBoundsHandler\n" +
			"";
		mono.android.Runtime.register ("Engage.Droid.Common.ViewHelper+CollapseAnimation, Engage.Droid", ViewHelper_CollapseAnimation.class, __md_methods);
	}


	public ViewHelper_CollapseAnimation ()
	{
		super ();
		if (getClass () == ViewHelper_CollapseAnimation.class)
			mono.android.TypeManager.Activate ("Engage.Droid.Common.ViewHelper+CollapseAnimation, Engage.Droid", "", this, new java.lang.Object[] {  });
	}


	public ViewHelper_CollapseAnimation (android.content.Context context, android.util.AttributeSet attrs)
	{
		super (context, attrs);
		if (getClass () == ViewHelper_CollapseAnimation.class)
			mono.android.TypeManager.Activate ("Engage.Droid.Common.ViewHelper+CollapseAnimation, Engage.Droid", "Android.Content.Context, Mono.Android:Android.Util.IAttributeSet, Mono.Android", this, new java.lang.Object[] { context, attrs });
	}


	public ViewHelper_CollapseAnimation (android.view.View view, int value)
	{
		super ();
		// The int is boxed to an Integer in the argument array and matched to System.Int32 in the
		// signature string. The Animation base receives no arguments.
		if (getClass () == ViewHelper_CollapseAnimation.class)
			mono.android.TypeManager.Activate ("Engage.Droid.Common.ViewHelper+CollapseAnimation, Engage.Droid", "Android.Views.View, Mono.Android:System.Int32, mscorlib", this, new java.lang.Object[] { view, value });
	}


	@Override
	public void applyTransformation (float interpolatedTime, android.view.animation.Transformation transformation)
	{
		// interpolatedTime is the elapsed fraction after the interpolator has been applied, and it
		// normally runs from 0 to 1.
		n_applyTransformation (interpolatedTime, transformation);
	}

	private native void n_applyTransformation (float interpolatedTime, android.view.animation.Transformation transformation);


	@Override
	public boolean willChangeBounds ()
	{
		// Returning true tells the framework that this animation alters the view's bounds rather
		// than only how it is drawn.
		return n_willChangeBounds ();
	}

	private native boolean n_willChangeBounds ();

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
