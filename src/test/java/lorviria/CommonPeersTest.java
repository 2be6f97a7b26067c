package lorviria;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.view.animation.Transformation;
import android.webkit.HttpAuthHandler;
import android.webkit.PermissionRequest;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import java.io.ByteArrayInputStream;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import mono.android.ManagedProgram;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CommonPeersTest {
    static final String ADAPTER = "Engage.Droid.Common.IncrementalRecyclerAdapter, Engage.Droid";

    private final Context context = RuntimeEnvironment.getApplication();
    private final List<String> calls = new ArrayList<>();

    /** A managed adapter of count rows, each a TextView reading "row N". */
    public static Object rows(int count) {
        return new Object() {
            public int getItemCount() {
                return count;
            }

            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                TextView row = new TextView(parent.getContext());
                row.setLayoutParams(new RecyclerView.LayoutParams(-1, 20));
                return new RecyclerView.ViewHolder(row) {
                };
            }

            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                ((TextView) holder.itemView).setText("row " + position);
            }
        };
    }

    public static RecyclerView laidOut(Context context, RecyclerView.Adapter adapter) {
        RecyclerView list = new RecyclerView(context);
        list.setLayoutManager(new LinearLayoutManager(context));
        list.setAdapter(adapter);
        list.measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 100, 100);
        return list;
    }

    private static WebResourceRequest request(String url) {
        return (WebResourceRequest) Proxy.newProxyInstance(WebResourceRequest.class.getClassLoader(),
                new Class<?>[]{WebResourceRequest.class},
                (proxy, method, args) -> method.getName().equals("getUrl") ? Uri.parse(url) : null);
    }

    @Test
    public void linkSpanClickAndDrawStateReachTheSpanUnderTheTouch() {
        Set<Object> drawn = new HashSet<>();
        ManagedProgram.load("Engage.Droid.Common.ClickableUrlLinkSpan, Engage.Droid", (peer, signature, args) -> new Object() {
            public void onClick(View view) {
                SpannableString text = (SpannableString) ((TextView) view).getText();
                calls.add("click " + text.subSequence(text.getSpanStart(peer), text.getSpanEnd(peer)));
            }

            public void updateDrawState(TextPaint paint) {
                drawn.add(peer);
            }
        });
        SpannableString text = new SpannableString("first second");
        ClickableUrlLinkSpan first = new ClickableUrlLinkSpan();
        ClickableUrlLinkSpan second = new ClickableUrlLinkSpan();
        text.setSpan(first, 0, 5, 0);
        text.setSpan(second, 6, 12, 0);
        TextView view = new TextView(context);
        view.setLayoutParams(new ViewGroup.LayoutParams(400, -2));
        view.setText(text);
        view.setMovementMethod(LinkMovementMethod.getInstance());
        view.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED);
        view.layout(0, 0, 400, view.getMeasuredHeight());
        float x = view.getLayout().getPrimaryHorizontal(8);
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, 1, 0));
        }
        view.draw(new Canvas(Bitmap.createBitmap(400, view.getMeasuredHeight(), Bitmap.Config.ARGB_8888)));

        assertEquals(Arrays.asList("click second"), calls);
        assertEquals(new HashSet<>(Arrays.asList(first, second)), drawn);
    }

    @Test
    public void webViewClientCallbacksReachTheCounterpartAndItsAnswersComeBack() {
        ManagedProgram.load("Engage.Droid.Common.CustomWebViewClient, Engage.Droid", (peer, signature, args) -> new Object() {
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                return !request.getUrl().getHost().equals("own.example");
            }

            public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
                return new WebResourceResponse("text/plain", "utf-8",
                        new ByteArrayInputStream(request.getUrl().getPath().getBytes()));
            }

            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                calls.add("started " + url);
            }

            public void onLoadResource(WebView view, String url) {
                calls.add("resource " + url);
            }

            public void onPageCommitVisible(WebView view, String url) {
                calls.add("visible " + url);
            }

            public void onPageFinished(WebView view, String url) {
                calls.add("finished " + url);
            }

            public void onReceivedHttpAuthRequest(WebView view, HttpAuthHandler handler, String host, String realm) {
                handler.proceed("user@" + host, realm);
            }

            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                calls.add("error " + error.getErrorCode() + " " + request.getUrl());
            }
        });
        WebView web = new WebView(context);
        web.setWebViewClient(new CustomWebViewClient());
        WebViewClient client = shadowOf(web).getWebViewClient();

        assertFalse(client.shouldOverrideUrlLoading(web, request("https://own.example/a")));
        assertTrue(client.shouldOverrideUrlLoading(web, request("https://other.example/b")));
        assertEquals("text/plain", client.shouldInterceptRequest(web, request("https://own.example/c")).getMimeType());
        client.onPageStarted(web, "https://own.example/a", null);
        client.onLoadResource(web, "https://own.example/a.css");
        client.onPageCommitVisible(web, "https://own.example/a");
        client.onPageFinished(web, "https://own.example/a");
        client.onReceivedHttpAuthRequest(web, new HttpAuthHandler() {
            @Override
            public void proceed(String username, String password) {
                calls.add("auth " + username + " " + password);
            }
        }, "own.example", "staff");
        client.onReceivedError(web, request("https://own.example/gone"), new WebResourceError() {
            @Override
            public int getErrorCode() {
                return WebViewClient.ERROR_HOST_LOOKUP;
            }

            @Override
            public CharSequence getDescription() {
                return "lookup";
            }
        });

        assertEquals(Arrays.asList("started https://own.example/a", "resource https://own.example/a.css",
                "visible https://own.example/a", "finished https://own.example/a", "auth user@own.example staff",
                "error -2 https://own.example/gone"), calls);
    }

    @Test
    public void chromeClientChoosesFilesGrantsPermissionsAndShowsCustomViews() {
        ManagedProgram.load("Engage.Droid.Common.FileChooserWebChromeClient, Engage.Droid", (peer, signature, args) -> new Object() {
            public Bitmap getDefaultVideoPoster() {
                return Bitmap.createBitmap(4, 3, Bitmap.Config.ARGB_8888);
            }

            public void onPermissionRequest(PermissionRequest request) {
                request.grant(Arrays.stream(request.getResources())
                        .filter(PermissionRequest.RESOURCE_VIDEO_CAPTURE::equals).toArray(String[]::new));
            }

            public void onShowCustomView(View view, WebChromeClient.CustomViewCallback callback) {
                calls.add("show " + view.getClass().getSimpleName());
            }

            public void onHideCustomView() {
                calls.add("hide");
            }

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
        String[][] granted = new String[1][];

        assertEquals(4, chrome.getDefaultVideoPoster().getWidth());
        assertTrue(chrome.onShowFileChooser(web, uris -> chosen.addAll(Arrays.asList(uris)), new WebChromeClient.FileChooserParams() {
            public int getMode() {
                return MODE_OPEN_MULTIPLE;
            }

            public String[] getAcceptTypes() {
                return new String[]{"image", "video"};
            }

            public boolean isCaptureEnabled() {
                return false;
            }

            public CharSequence getTitle() {
                return null;
            }

            public String getFilenameHint() {
                return null;
            }

            public android.content.Intent createIntent() {
                return null;
            }
        }));
        chrome.onPermissionRequest(new PermissionRequest() {
            public Uri getOrigin() {
                return Uri.parse("https://own.example");
            }

            public String[] getResources() {
                return new String[]{RESOURCE_AUDIO_CAPTURE, RESOURCE_VIDEO_CAPTURE};
            }

            public void grant(String[] resources) {
                granted[0] = resources;
            }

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
        ManagedProgram.load(ADAPTER, (peer, signature, args) -> rows(3));
        RecyclerView list = laidOut(context, new IncrementalRecyclerAdapter());

        assertEquals(3, list.getChildCount());
        assertEquals("row 2", ((TextView) list.getChildAt(2)).getText().toString());
    }

    @Test
    public void globalLayoutReachesKeyboardStateProvidersOfBothConstructors() {
        ManagedProgram.load("Engage.Droid.Common.KeyboardStateProvider, Engage.Droid", (peer, signature, args) -> new Object() {
            public void onGlobalLayout() {
                calls.add(args.length == 0 ? "plain" : ((Activity) args[0]).getClass().getSimpleName() + " sees " + ((View) args[1]).getHeight());
            }
        });
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        View content = activity.findViewById(android.R.id.content);
        content.getViewTreeObserver().addOnGlobalLayoutListener(new KeyboardStateProvider());
        content.getViewTreeObserver().addOnGlobalLayoutListener(new KeyboardStateProvider(activity, content));
        content.getViewTreeObserver().dispatchOnGlobalLayout();

        assertEquals(Arrays.asList("plain", "Activity sees " + content.getHeight()), calls);
    }

    @Test
    public void recyclerViewScrollingReachesTheListenerWithItsDeltas() {
        ManagedProgram.load(ADAPTER, (peer, signature, args) -> rows(50));
        ManagedProgram.load("Engage.Droid.Common.OnVerticalChangeScrollListener, Engage.Droid", (peer, signature, args) -> new Object() {
            public void onScrolled(RecyclerView view, int dx, int dy) {
                calls.add(dx + "," + dy);
            }
        });
        RecyclerView list = laidOut(context, new IncrementalRecyclerAdapter());
        list.addOnScrollListener(new OnVerticalChangeScrollListener());
        list.scrollBy(0, 30);
        list.scrollBy(0, 45);

        assertEquals(Arrays.asList("0,30", "0,45"), calls);
    }

    @Test
    public void collapseAnimationFramesAndBoundsComeFromTheCounterpartForEachConstructor() {
        ManagedProgram.load("Engage.Droid.Common.ViewHelper+CollapseAnimation, Engage.Droid", (peer, signature, args) -> new Object() {
            public void applyTransformation(float time, Transformation transformation) {
                transformation.setAlpha(1 - time);
                if (args.length == 2 && args[0] instanceof View) {
                    ((View) args[0]).getLayoutParams().height = (int) ((Integer) args[1] * (1 - time));
                }
            }

            public boolean willChangeBounds() {
                return args.length == 2 && args[0] instanceof View;
            }
        });
        View view = new View(context);
        view.setLayoutParams(new ViewGroup.LayoutParams(10, 80));
        ViewHelper_CollapseAnimation collapse = new ViewHelper_CollapseAnimation(view, 80);
        collapse.setDuration(200);
        ViewHelper_CollapseAnimation fade = new ViewHelper_CollapseAnimation(context,
                Robolectric.buildAttributeSet().addAttribute(android.R.attr.duration, "300").build());
        ViewHelper_CollapseAnimation plain = new ViewHelper_CollapseAnimation();
        view.startAnimation(collapse);
        for (ViewHelper_CollapseAnimation animation : Arrays.asList(collapse, fade, plain)) {
            animation.setInterpolator(new LinearInterpolator());
            animation.setStartTime(0);
        }
        Transformation frame = new Transformation();
        collapse.getTransformation(50, frame);
        fade.getTransformation(225, frame);

        assertEquals(60, view.getLayoutParams().height);
        assertEquals(0.25f, frame.getAlpha(), 0.001f);
        assertTrue(collapse.willChangeBounds());
        assertFalse(plain.willChangeBounds());
    }
}
