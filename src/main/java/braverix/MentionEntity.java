/*
 * Represents a mention as a Java object that the mention library can insert into text and offer as
 * a suggestion, and that Android can parcel. Every interface method forwards to a native
 * counterpart bound to a managed handler at class initialisation. As a result, its id, display
 * text, delete style and parcel contents all come from managed code. Subclasses such as
 * LoadingMention reuse these bindings without adding their own.
 */
package braverix;

public class MentionEntity
	extends java.lang.Object
	implements
		mono.android.IGCUserPeer,
		com.linkedin.android.spyglass.mentions.Mentionable,
		com.linkedin.android.spyglass.suggestions.interfaces.Suggestible,
		android.os.Parcelable
{
/** @hide */
	public static final String __md_methods;
	static {
		// The Parcelable entries name the core runtime assembly with version details, while the
		// mention-library entries name only their assembly.
		__md_methods = 
			"n_getDeleteStyle:()Lcom/linkedin/android/spyglass/mentions/Mentionable$MentionDeleteStyle;:GetGetDeleteStyleHandler:Com.Linkedin.Android.Spyglass.Mentions.IMentionableInvoker, Spyglass\n" +
			"n_getTextForDisplayMode:(Lcom/linkedin/android/spyglass/mentions/Mentionable$MentionDisplayMode;)Ljava/lang/String;:GetGetTextForDisplayMode_Lcom_linkedin_android_spyglass_mentions_Mentionable_MentionDisplayMode_Handler:Com.Linkedin.Android.Spyglass.Mentions.IMentionableInvoker, Spyglass\n" +
			"n_getSuggestibleId:()I:GetGetSuggestibleIdHandler:Com.Linkedin.Android.Spyglass.Suggestions.Interfaces.ISuggestibleInvoker, Spyglass\n" +
			"n_getSuggestiblePrimaryText:()Ljava/lang/String;:GetGetSuggestiblePrimaryTextHandler:Com.Linkedin.Android.Spyglass.Suggestions.Interfaces.ISuggestibleInvoker, Spyglass\n" +
			"n_describeContents:()I:GetDescribeContentsHandler:Android.OS.IParcelableInvoker, Mono.Android, Version=0.0.0.0, Culture=neutral, PublicKeyToken=null\n" +
			"n_writeToParcel:(Landroid/os/Parcel;I)V:GetWriteToParcel_Landroid_os_Parcel_IHandler:Android.OS.IParcelableInvoker, Mono.Android, Version=0.0.0.0, Culture=neutral, PublicKeyToken=null\n" +
			"";
		mono.android.Runtime.register ("Engage.Droid.Views.Mention.MentionEntity, Engage.Droid", MentionEntity.class, __md_methods);
	}

	public MentionEntity ()
	{
		super ();
		// Subclass construction skips this activation. For LoadingMention, getClass() differs
		// here, so the subclass constructor activates instead, giving one managed peer per object.
		if (getClass () == MentionEntity.class)
			mono.android.TypeManager.Activate ("Engage.Droid.Views.Mention.MentionEntity, Engage.Droid", "", this, new java.lang.Object[] {  });
	}


	public com.linkedin.android.spyglass.mentions.Mentionable.MentionDeleteStyle getDeleteStyle ()
	{
		return n_getDeleteStyle ();
	}

	private native com.linkedin.android.spyglass.mentions.Mentionable.MentionDeleteStyle n_getDeleteStyle ();


	/**
	 * The display mode passed in selects which text to return, and the managed handler makes that
	 * choice.
	 */
	public java.lang.String getTextForDisplayMode (com.linkedin.android.spyglass.mentions.Mentionable.MentionDisplayMode p0)
	{
		return n_getTextForDisplayMode (p0);
	}

	private native java.lang.String n_getTextForDisplayMode (com.linkedin.android.spyglass.mentions.Mentionable.MentionDisplayMode p0);


	public int getSuggestibleId ()
	{
		return n_getSuggestibleId ();
	}

	private native int n_getSuggestibleId ();


	public java.lang.String getSuggestiblePrimaryText ()
	{
		return n_getSuggestiblePrimaryText ();
	}

	private native java.lang.String n_getSuggestiblePrimaryText ();


	public int describeContents ()
	{
		return n_describeContents ();
	}

	private native int n_describeContents ();


	/**
	 * p1 carries the Parcelable write flags. Both arguments go to managed code, which decides what
	 * is written into the parcel.
	 */
	public void writeToParcel (android.os.Parcel p0, int p1)
	{
		n_writeToParcel (p0, p1);
	}

	private native void n_writeToParcel (android.os.Parcel p0, int p1);

	/**
	 * Created on the first monodroidAddReference call. It keeps added objects reachable from this
	 * peer until monodroidClearReferences empties it.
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
