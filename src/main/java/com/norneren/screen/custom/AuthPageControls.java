/*
 * A LinearLayout peer whose constructors pass their arguments, with a type name and a parameter
 * signature, to mono.android.TypeManager.Activate, but only when the runtime class is exactly this
 * one. The static block registers the class with mono.android.Runtime once, on class load. The two
 * IGCUserPeer methods hold and release object references in a list.
 */
package com.norneren.screen.custom;

import android.widget.LinearLayout;

import java.util.ArrayList;

import mono.android.IGCUserPeer;

public class AuthPageControls extends LinearLayout implements IGCUserPeer {
	/**
	 * Empty, so the static registration lists no method entries.
	 */
	public static final String __md_methods = "";
	private ArrayList refList;

	public AuthPageControls (android.content.Context p0)
	{
		super (p0);
		// A subclass fails this check, so this type name is not activated for it.
		if (getClass () == AuthPageControls.class)
			mono.android.TypeManager.Activate ("Engage.Droid.Views.AuthPageControls, Engage.Droid", "Android.Content.Context, Mono.Android", this, new java.lang.Object[] { p0 });
	}

	public AuthPageControls (android.content.Context p0, android.util.AttributeSet p1)
	{
		super (p0, p1);
		if (getClass () == AuthPageControls.class)
			mono.android.TypeManager.Activate ("Engage.Droid.Views.AuthPageControls, Engage.Droid", "Android.Content.Context, Mono.Android:Android.Util.IAttributeSet, Mono.Android", this, new java.lang.Object[] { p0, p1 });
	}

	public AuthPageControls (android.content.Context p0, android.util.AttributeSet p1, int p2)
	{
		super (p0, p1, p2);
		if (getClass () == AuthPageControls.class)
			mono.android.TypeManager.Activate ("Engage.Droid.Views.AuthPageControls, Engage.Droid", "Android.Content.Context, Mono.Android:Android.Util.IAttributeSet, Mono.Android:System.Int32, mscorlib", this, new java.lang.Object[] { p0, p1, p2 });
	}

	/**
	 * Each signature string has one colon-separated entry per parameter, in the same order as the
	 * Object array.
	 */
	public AuthPageControls (android.content.Context p0, android.util.AttributeSet p1, int p2, int p3)
	{
		super (p0, p1, p2, p3);
		if (getClass () == AuthPageControls.class)
			mono.android.TypeManager.Activate ("Engage.Droid.Views.AuthPageControls, Engage.Droid", "Android.Content.Context, Mono.Android:Android.Util.IAttributeSet, Mono.Android:System.Int32, mscorlib:System.Int32, mscorlib", this, new java.lang.Object[] { p0, p1, p2, p3 });
	}

	static {
        mono.android.Runtime.register ("Engage.Droid.Views.AuthPageControls, Engage.Droid", AuthPageControls.class, __md_methods);
	}

	@Override
	public void monodroidAddReference(java.lang.Object obj)
	{
		// The list is created only on the first add, so clearing before any add does nothing.
		if (refList == null)
			refList = new ArrayList ();
		refList.add (obj);
	}

	@Override
	public void monodroidClearReferences()
	{
		if (refList != null)
			refList.clear ();
	}
}
