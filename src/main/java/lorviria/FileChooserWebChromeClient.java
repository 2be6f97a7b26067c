/*
 * Passes WebView chrome events to a managed .NET peer: permission prompts, full-screen custom
 * views, the default video poster and file selection. Each override forwards its arguments to a
 * native method registered in the static block. The constructor ties an instance to that peer only
 * when it is exactly this class.
 */
package lorviria;

public class FileChooserWebChromeClient
	extends android.webkit.WebChromeClient
	implements
		mono.android.IGCUserPeer
{

	public static final String __md_methods;
	// Registers the native method bindings of the managed peer with the Mono runtime.
	static {
		__md_methods = 
			"n_getDefaultVideoPoster:()Landroid/graphics/Bitmap;:GetGetDefaultVideoPosterHandler\n" +
			"n_onPermissionRequest:(Landroid/webkit/PermissionRequest;)V:GetOnPermissionRequest_Landroid_webkit_PermissionRequest_Handler\n" +
			"n_onHideCustomView:()V:GetOnHideCustomViewHandler\n" +
			"n_onShowCustomView:(Landroid/view/View;Landroid/webkit/WebChromeClient$CustomViewCallback;)V:GetOnShowCustomView_Landroid_view_View_Landroid_webkit_WebChromeClient_CustomViewCallback_Handler\n" +
			"n_onShowFileChooser:(Landroid/webkit/WebView;Landroid/webkit/ValueCallback;Landroid/webkit/WebChromeClient$FileChooserParams;)Z:GetOnShowFileChooser_Landroid_webkit_WebView_Landroid_webkit_ValueCallback_Landroid_webkit_WebChromeClient_FileChooserParams_Handler\n" +
			"";
		mono.android.Runtime.register ("Engage.Droid.Common.FileChooserWebChromeClient, Engage.Droid", FileChooserWebChromeClient.class, __md_methods);
	}


	public FileChooserWebChromeClient ()
	{
		super ();
		if (getClass () == FileChooserWebChromeClient.class)
			mono.android.TypeManager.Activate ("Engage.Droid.Common.FileChooserWebChromeClient, Engage.Droid", "", this, new java.lang.Object[] {  });
	}


	@Override
	public android.graphics.Bitmap getDefaultVideoPoster ()
	{
		return n_getDefaultVideoPoster ();
	}

	private native android.graphics.Bitmap n_getDefaultVideoPoster ();


	@Override
	public void onPermissionRequest (android.webkit.PermissionRequest request)
	{
		// The request stays pending until grant or deny is called on it. Super, which denies, is
		// not called here.
		n_onPermissionRequest (request);
	}

	private native void n_onPermissionRequest (android.webkit.PermissionRequest request);


	@Override
	public void onHideCustomView ()
	{
		n_onHideCustomView ();
	}

	private native void n_onHideCustomView ();


	@Override
	public void onShowCustomView (android.view.View view, android.webkit.WebChromeClient.CustomViewCallback callback)
	{
		// The view is the full-screen content the page asked to show, and
		// callback.onCustomViewHidden() tells the WebView when that content is dismissed.
		n_onShowCustomView (view, callback);
	}

	private native void n_onShowCustomView (android.view.View view, android.webkit.WebChromeClient.CustomViewCallback callback);


	@Override
	public boolean onShowFileChooser (android.webkit.WebView webView, android.webkit.ValueCallback filePathCallback, android.webkit.WebChromeClient.FileChooserParams fileChooserParams)
	{
		// Returning true means filePathCallback will be invoked with the chosen Uri array or null,
		// and false means this client will not invoke it. The callback is raw-typed here, but the
		// platform delivers Uri[] through it.
		return n_onShowFileChooser (webView, filePathCallback, fileChooserParams);
	}

	private native boolean n_onShowFileChooser (android.webkit.WebView webView, android.webkit.ValueCallback filePathCallback, android.webkit.WebChromeClient.FileChooserParams fileChooserParams);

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
