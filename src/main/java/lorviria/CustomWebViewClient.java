/*
 * Routes WebView navigation, loading, authentication and error callbacks to a managed .NET peer.
 * The static block binds eight native methods before any instance exists, and the constructor
 * links each new object to its peer. Every override passes its arguments unchanged to the matching
 * native method and returns its result where the callback has one. No override calls the
 * WebViewClient default, so all behaviour for these callbacks comes from the native side.
 */
package lorviria;

public class CustomWebViewClient
	extends android.webkit.WebViewClient
	implements
		mono.android.IGCUserPeer
{

	public static final String __md_methods;
	// Registers the native method bindings of the managed peer with the Mono runtime.
	static {
		// Each entry holds the native method name, its JNI signature and the name of the managed
		// handler getter, separated by colons and ended by a newline. The trailing empty string
		// only closes the concatenation.
		__md_methods = 
			"n_shouldInterceptRequest:(Landroid/webkit/WebView;Landroid/webkit/WebResourceRequest;)Landroid/webkit/WebResourceResponse;:GetShouldInterceptRequest_Landroid_webkit_WebView_Landroid_webkit_WebResourceRequest_Handler\n" +
			"n_shouldOverrideUrlLoading:(Landroid/webkit/WebView;Landroid/webkit/WebResourceRequest;)Z:GetShouldOverrideUrlLoading_Landroid_webkit_WebView_Landroid_webkit_WebResourceRequest_Handler\n" +
			"n_onLoadResource:(Landroid/webkit/WebView;Ljava/lang/String;)V:GetOnLoadResource_Landroid_webkit_WebView_Ljava_lang_String_Handler\n" +
			"n_onReceivedHttpAuthRequest:(Landroid/webkit/WebView;Landroid/webkit/HttpAuthHandler;Ljava/lang/String;Ljava/lang/String;)V:GetOnReceivedHttpAuthRequest_Landroid_webkit_WebView_Landroid_webkit_HttpAuthHandler_Ljava_lang_String_Ljava_lang_String_Handler\n" +
			"n_onPageStarted:(Landroid/webkit/WebView;Ljava/lang/String;Landroid/graphics/Bitmap;)V:GetOnPageStarted_Landroid_webkit_WebView_Ljava_lang_String_Landroid_graphics_Bitmap_Handler\n" +
			"n_onPageFinished:(Landroid/webkit/WebView;Ljava/lang/String;)V:GetOnPageFinished_Landroid_webkit_WebView_Ljava_lang_String_Handler\n" +
			"n_onPageCommitVisible:(Landroid/webkit/WebView;Ljava/lang/String;)V:GetOnPageCommitVisible_Landroid_webkit_WebView_Ljava_lang_String_Handler\n" +
			"n_onReceivedError:(Landroid/webkit/WebView;Landroid/webkit/WebResourceRequest;Landroid/webkit/WebResourceError;)V:GetOnReceivedError_Landroid_webkit_WebView_Landroid_webkit_WebResourceRequest_Landroid_webkit_WebResourceError_Handler\n" +
			"";
		mono.android.Runtime.register ("Engage.Droid.Common.CustomWebViewClient, Engage.Droid", CustomWebViewClient.class, __md_methods);
	}


	public CustomWebViewClient ()
	{
		super ();
		// getClass() is compared rather than tested with instanceof, so activation with the empty
		// constructor signature runs only for an instance of exactly this class.
		if (getClass () == CustomWebViewClient.class)
			mono.android.TypeManager.Activate ("Engage.Droid.Common.CustomWebViewClient, Engage.Droid", "", this, new java.lang.Object[] {  });
	}


	@Override
	public android.webkit.WebResourceResponse shouldInterceptRequest (android.webkit.WebView view, android.webkit.WebResourceRequest request)
	{
		// A null result lets the WebView load the request itself, and a non-null response is
		// served in its place. The WebView calls this off the main thread.
		return n_shouldInterceptRequest (view, request);
	}

	private native android.webkit.WebResourceResponse n_shouldInterceptRequest (android.webkit.WebView view, android.webkit.WebResourceRequest request);


	@Override
	public boolean shouldOverrideUrlLoading (android.webkit.WebView view, android.webkit.WebResourceRequest request)
	{
		// Returning true stops the WebView from loading the URL, and false lets it continue.
		return n_shouldOverrideUrlLoading (view, request);
	}

	private native boolean n_shouldOverrideUrlLoading (android.webkit.WebView view, android.webkit.WebResourceRequest request);


	@Override
	public void onLoadResource (android.webkit.WebView view, java.lang.String url)
	{
		n_onLoadResource (view, url);
	}

	private native void n_onLoadResource (android.webkit.WebView view, java.lang.String url);


	@Override
	public void onReceivedHttpAuthRequest (android.webkit.WebView view, android.webkit.HttpAuthHandler handler, java.lang.String host, java.lang.String realm)
	{
		// The HttpAuthHandler must be answered with proceed or cancel before the load can
		// continue. Because super is not called, the platform's default of cancelling is not
		// applied here.
		n_onReceivedHttpAuthRequest (view, handler, host, realm);
	}

	private native void n_onReceivedHttpAuthRequest (android.webkit.WebView view, android.webkit.HttpAuthHandler handler, java.lang.String host, java.lang.String realm);


	@Override
	public void onPageStarted (android.webkit.WebView view, java.lang.String url, android.graphics.Bitmap favicon)
	{
		n_onPageStarted (view, url, favicon);
	}

	private native void n_onPageStarted (android.webkit.WebView view, java.lang.String url, android.graphics.Bitmap favicon);


	@Override
	public void onPageFinished (android.webkit.WebView view, java.lang.String url)
	{
		n_onPageFinished (view, url);
	}

	private native void n_onPageFinished (android.webkit.WebView view, java.lang.String url);


	@Override
	public void onPageCommitVisible (android.webkit.WebView view, java.lang.String url)
	{
		n_onPageCommitVisible (view, url);
	}

	private native void n_onPageCommitVisible (android.webkit.WebView view, java.lang.String url);


	@Override
	public void onReceivedError (android.webkit.WebView view, android.webkit.WebResourceRequest request, android.webkit.WebResourceError error)
	{
		// This is called for errors on any resource of the page, not only the main frame, so
		// request.isForMainFrame() tells the two apart.
		n_onReceivedError (view, request, error);
	}

	private native void n_onReceivedError (android.webkit.WebView view, android.webkit.WebResourceRequest request, android.webkit.WebResourceError error);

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
