/*
 * Checks the common peers: the link span, the web view and chrome clients, the incremental
 * adapter, the keyboard state provider, the scroll listener and the collapse animation. Each test
 * loads a counterpart, often one of MessageScreenExample's factories, then drives the peer through
 * the platform or Robolectric shadows. The tests assert that calls reached the counterpart and
 * that its answers came back. laidOut and request are the shared helpers. laidOut is also used by
 * ViewPeersTest.
 */
package lorviria;

import static engage.droid.views.home.MessageScreenExample.*;
import static mono.android.ManagedProgram.load;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.graphics.*;
import android.net.Uri;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.view.*;
import android.view.animation.LinearInterpolator;
import android.view.animation.Transformation;
import android.webkit.*;
import android.widget.TextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import java.io.ByteArrayInputStream;
import java.lang.reflect.Proxy;
import java.util.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class CommonPeersTest {
	/**
	 * Managed type name of the incremental adapter, used by two tests.
	 */
	static final String ADAPTER = "Engage.Droid.Common.IncrementalRecyclerAdapter, Engage.Droid";

	private final Context context = RuntimeEnvironment.getApplication();
	private final List<String> calls = new ArrayList<>();

	/**
	 * Gives a RecyclerView with its rows already created. It is measured and laid out at exactly
	 * 100 by 100, so with 25-pixel rows from the threads factory up to 4 rows show.
	 */
	public static RecyclerView laidOut(Context context, RecyclerView.Adapter adapter) {
		RecyclerView list = new RecyclerView(context);
		list.setLayoutManager(new LinearLayoutManager(context));
		list.setAdapter(adapter);
		list.measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY),
				View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
		list.layout(0, 0, 100, 100);
		return list;
	}

	/**
	 * A dynamic proxy that answers only getUrl and returns null for every other method.
	 * Counterparts that receive it may read only the URL.
	 */
	private static WebResourceRequest request(String url) {
		return (WebResourceRequest) Proxy.newProxyInstance(WebResourceRequest.class.getClassLoader(),
				new Class<?>[]{WebResourceRequest.class},
				(proxy, method, args) -> method.getName().equals("getUrl") ? Uri.parse(url) : null);
	}

	@Test
	public void linkSpanClickAndDrawStateReachTheSpanUnderTheTouch() {
		load("Engage.Droid.Common.ClickableUrlLinkSpan, Engage.Droid", (peer, signature, args) -> link(peer, calls));
		// Two separate spans: "first" at 0 to 5 and "second" at 6 to 12.
		SpannableString text = new SpannableString("first second");
		text.setSpan(new ClickableUrlLinkSpan(), 0, 5, 0);
		text.setSpan(new ClickableUrlLinkSpan(), 6, 12, 0);
		TextView view = new TextView(context);
		view.setLayoutParams(new ViewGroup.LayoutParams(400, -2));
		view.setText(text);
		view.setMovementMethod(LinkMovementMethod.getInstance());
		// Measuring and laying out creates the Layout that the touch positions and pixel scan rely
		// on.
		view.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED);
		view.layout(0, 0, 400, view.getMeasuredHeight());
		// Offsets 2 and 8 fall inside "first" and "second". A down then an up on each clicks that
		// span.
		for (int offset : new int[]{2, 8}) {
			for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
				view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, view.getLayout().getPrimaryHorizontal(offset), 1, 0));
			}
		}
		Bitmap drawn = Bitmap.createBitmap(400, view.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
		view.draw(new Canvas(drawn));

		// containsAll is used because drawing also logs UpdateDrawState lines between the clicks.
		assertTrue(calls.containsAll(Arrays.asList("ClickableUrlLinkSpan.OnClick(first)", "ClickableUrlLinkSpan.OnClick(second)")));
		// Each span draws in the blue that its counterpart sets.
		for (int[] span : new int[][]{{0, 5}, {6, 12}}) {
			boolean blue = false;
			// Scans each span's horizontal range over the full height for any opaque pixel whose
			// colour bits equal blue's 0x0000FF.
			for (int x = (int) view.getLayout().getPrimaryHorizontal(span[0]); x < view.getLayout().getPrimaryHorizontal(span[1]); x++) {
				for (int y = 0; y < drawn.getHeight(); y++) {
					blue |= Color.alpha(drawn.getPixel(x, y)) > 0 && (drawn.getPixel(x, y) & 0xFFFFFF) == 0xFF;
				}
			}
			assertTrue(blue);
		}
	}

	@Test
	public void webViewClientCallbacksReachTheCounterpartAndItsAnswersComeBack() {
		load("Engage.Droid.Common.CustomWebViewClient, Engage.Droid", (peer, signature, args) -> new Object() {
			// Returns false only for own.example, so that host loads in the view and any other
			// host is overridden.
			public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) { return !request.getUrl().getHost().equals("own.example"); }

			public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) throws Throwable {
				// The base overload is the one that takes the request, not its URL.
				return request.getUrl().getPath().equals("/base") ? (WebResourceResponse) mono.android.Runtime.callBase(peer, "shouldInterceptRequest", view, request)
						: new WebResourceResponse("text/plain", "utf-8",
						new ByteArrayInputStream(request.getUrl().getPath().getBytes()));
			}

			// These four callbacks only log their URL. The expected list fixes their order.
			public void onPageStarted(WebView view, String url, Bitmap favicon) { calls.add("started " + url); }
			public void onLoadResource(WebView view, String url) { calls.add("resource " + url); }
			public void onPageCommitVisible(WebView view, String url) { calls.add("visible " + url); }
			public void onPageFinished(WebView view, String url) { calls.add("finished " + url); }
			// Proceeds with "user@" plus the host as the user name and the realm as the password.
			public void onReceivedHttpAuthRequest(WebView view, HttpAuthHandler handler, String host, String realm) { handler.proceed("user@" + host, realm); }
			public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) { calls.add("error " + error.getErrorCode() + " " + request.getUrl()); }
		});
		WebView web = new WebView(context);
		web.setWebViewClient(new CustomWebViewClient());
		// The shadow returns the client the peer registered, so each call below goes straight
		// through the peer to the counterpart.
		WebViewClient client = shadowOf(web).getWebViewClient();

		assertFalse(client.shouldOverrideUrlLoading(web, request("https://own.example/a")));
		assertTrue(client.shouldOverrideUrlLoading(web, request("https://other.example/b")));
		assertEquals("text/plain", client.shouldInterceptRequest(web, request("https://own.example/c")).getMimeType());
		// "/base" falls through to the base client, which answers null here. Every other path gets
		// a text/plain response.
		assertNull(client.shouldInterceptRequest(web, request("https://own.example/base")));
		client.onPageStarted(web, "https://own.example/a", null);
		client.onLoadResource(web, "https://own.example/a.css");
		client.onPageCommitVisible(web, "https://own.example/a");
		client.onPageFinished(web, "https://own.example/a");
		client.onReceivedHttpAuthRequest(web, new HttpAuthHandler() {
			@Override
			public void proceed(String username, String password) { calls.add("auth " + username + " " + password); }
		}, "own.example", "staff");
		client.onReceivedError(web, request("https://own.example/gone"), new WebResourceError() {
			@Override
			public int getErrorCode() { return WebViewClient.ERROR_HOST_LOOKUP; }

			@Override
			public CharSequence getDescription() { return "lookup"; }
		});

		// -2 is the value of ERROR_HOST_LOOKUP.
		assertEquals(Arrays.asList("started https://own.example/a", "resource https://own.example/a.css",
				"visible https://own.example/a", "finished https://own.example/a", "auth user@own.example staff",
				"error -2 https://own.example/gone"), calls);
	}

	@Test
	public void chromeClientChoosesFilesGrantsPermissionsAndShowsCustomViews() {
		load("Engage.Droid.Common.FileChooserWebChromeClient, Engage.Droid", (peer, signature, args) -> new Object() {
			// A 4 by 3 poster. The test checks only its width.
			public Bitmap getDefaultVideoPoster() { return Bitmap.createBitmap(4, 3, Bitmap.Config.ARGB_8888); }

			public void onPermissionRequest(PermissionRequest request) {
				// Grants only video capture out of what was requested, so a request for audio and
				// video grants video alone.
				request.grant(Arrays.stream(request.getResources())
						.filter(PermissionRequest.RESOURCE_VIDEO_CAPTURE::equals).toArray(String[]::new));
			}

			public void onShowCustomView(View view, WebChromeClient.CustomViewCallback callback) { calls.add("show " + view.getClass().getSimpleName()); }
			public void onHideCustomView() { calls.add("hide"); }

			public boolean onShowFileChooser(WebView view, ValueCallback<Uri[]> callback, WebChromeClient.FileChooserParams params) {
				callback.onReceiveValue(Arrays.stream(params.getAcceptTypes())
						.map(type -> Uri.parse("content://picked/" + type)).toArray(Uri[]::new));
				return true;
			}
		});
		WebView web = new WebView(context);
		web.setWebChromeClient(new FileChooserWebChromeClient());
		WebChromeClient chrome = shadowOf(web).getWebChromeClient();
		List<Uri> chosen = new ArrayList<>();
		// A one-slot array, so the anonymous PermissionRequest can store what was granted.
		String[][] granted = new String[1][];

		assertEquals(4, chrome.getDefaultVideoPoster().getWidth());
		assertTrue(chrome.onShowFileChooser(web, uris -> chosen.addAll(Arrays.asList(uris)), new WebChromeClient.FileChooserParams() {
			public int getMode() { return MODE_OPEN_MULTIPLE; }
			public String[] getAcceptTypes() { return new String[]{"image", "video"}; }
			public boolean isCaptureEnabled() { return false; }
			public CharSequence getTitle() { return null; }
			public String getFilenameHint() { return null; }
			public android.content.Intent createIntent() { return null; }
		}));
		chrome.onPermissionRequest(new PermissionRequest() {
			public Uri getOrigin() { return Uri.parse("https://own.example"); }
			public String[] getResources() { return new String[]{RESOURCE_AUDIO_CAPTURE, RESOURCE_VIDEO_CAPTURE}; }
			public void grant(String[] resources) { granted[0] = resources; }

			public void deny() {
			}
		});
		chrome.onShowCustomView(new TextView(context), () -> { });
		chrome.onHideCustomView();

		assertEquals(Arrays.asList(Uri.parse("content://picked/image"), Uri.parse("content://picked/video")), chosen);
		assertArrayEquals(new String[]{PermissionRequest.RESOURCE_VIDEO_CAPTURE}, granted[0]);
		assertEquals(Arrays.asList("show TextView", "hide"), calls);
	}

	@Test
	public void recyclerViewBindsItsRowsThroughTheIncrementalAdapter() {
		// Three threads. At 25 pixels each they all fit in the 100-pixel list.
		load(ADAPTER, (peer, signature, args) -> threads(peer, 3, calls));
		RecyclerView list = laidOut(context, new IncrementalRecyclerAdapter());

		assertEquals(3, list.getChildCount());
		assertEquals("Thread 2", ((TextView) list.getChildAt(2)).getText().toString());
	}

	@Test
	public void globalLayoutReachesKeyboardStateProvidersOfBothConstructors() {
		load("Engage.Droid.Common.KeyboardStateProvider, Engage.Droid", (peer, signature, args) -> new Object() {
			// The constructor arguments tell the peers apart. The no-argument one logs "plain",
			// and the (activity, view) one logs the activity's class and the view's height.
			public void onGlobalLayout() { calls.add(args.length == 0 ? "plain" : ((Activity) args[0]).getClass().getSimpleName() + " sees " + ((View) args[1]).getHeight()); }
		});
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		View content = activity.findViewById(android.R.id.content);
		content.getViewTreeObserver().addOnGlobalLayoutListener(new KeyboardStateProvider());
		content.getViewTreeObserver().addOnGlobalLayoutListener(new KeyboardStateProvider(activity, content));
		// Dispatching by hand calls both listeners in the order they were added.
		content.getViewTreeObserver().dispatchOnGlobalLayout();

		assertEquals(Arrays.asList("plain", "Activity sees " + content.getHeight()), calls);
	}

	@Test
	public void recyclerViewScrollingReachesTheListenerWithItsDeltas() {
		// Fifty rows so the list can scroll. Their log goes to a throwaway list, so calls holds
		// only scroll lines.
		load(ADAPTER, (peer, signature, args) -> threads(peer, 50, new ArrayList<>()));
		load("Engage.Droid.Common.OnVerticalChangeScrollListener, Engage.Droid", (peer, signature, args) -> scrolling(calls));
		RecyclerView list = laidOut(context, new IncrementalRecyclerAdapter());
		list.addOnScrollListener(new OnVerticalChangeScrollListener());
		// Each scrollBy reaches the listener with its own delta: 0, 30 and then 0, 45.
		list.scrollBy(0, 30);
		list.scrollBy(0, 45);

		assertEquals(Arrays.asList("OnVerticalChangeScrollListener.OnScrolled(RecyclerView, 0, 30)",
				"OnVerticalChangeScrollListener.OnScrolled(RecyclerView, 0, 45)"), calls);
	}

	@Test
	public void collapseAnimationFramesAndBoundsComeFromTheCounterpartForEachConstructor() {
		load("Engage.Droid.Common.ViewHelper+CollapseAnimation, Engage.Droid", (peer, signature, args) -> new Object() {
			// Alpha falls from 1 to 0 over the animation. The (View, Integer) constructor also
			// shrinks the view's height from the given value; at time 0.25 with 80 that is 60.
			public void applyTransformation(float time, Transformation transformation) {
				transformation.setAlpha(1 - time);
				if (args.length == 2 && args[0] instanceof View) {
					((View) args[0]).getLayoutParams().height = (int) ((Integer) args[1] * (1 - time));
				}
			}

			// Only the animation built from a view and height reports that it changes bounds.
			public boolean willChangeBounds() { return args.length == 2 && args[0] instanceof View; }
		});
		View view = new View(context);
		view.setLayoutParams(new ViewGroup.LayoutParams(10, 80));
		// 200 ms. At 50 ms a linear animation is a quarter done, so the height becomes 80 × 0.75 =
		// 60.
		ViewHelper_CollapseAnimation collapse = new ViewHelper_CollapseAnimation(view, 80);
		collapse.setDuration(200);
		// The attribute set gives 300 ms, so 225 ms is time 0.75 and alpha 0.25.
		ViewHelper_CollapseAnimation fade = new ViewHelper_CollapseAnimation(context,
				Robolectric.buildAttributeSet().addAttribute(android.R.attr.duration, "300").build());
		ViewHelper_CollapseAnimation plain = new ViewHelper_CollapseAnimation();
		view.startAnimation(collapse);
		for (ViewHelper_CollapseAnimation animation : Arrays.asList(collapse, fade, plain)) {
			animation.setInterpolator(new LinearInterpolator());
			// The start time is set to 0 after startAnimation, so getTransformation's times count
			// from 0.
			animation.setStartTime(0);
		}
		Transformation frame = new Transformation();
		collapse.getTransformation(50, frame);
		// This call writes the shared frame last, so the alpha asserted is the fade's 0.25 and not
		// the collapse's 0.75.
		fade.getTransformation(225, frame);

		assertEquals(60, view.getLayoutParams().height);
		assertEquals(0.25f, frame.getAlpha(), 0.001f);
		assertTrue(collapse.willChangeBounds());
		assertFalse(plain.willChangeBounds());
	}
}
