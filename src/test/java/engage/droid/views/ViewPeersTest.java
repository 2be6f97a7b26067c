/*
 * Checks the view peers in the home, controls and document packages against counterparts loaded
 * through ManagedProgram. The message screen test hosts messageview in a FragmentActivity and
 * follows its lifecycle calls and view. The thread list test lays out the thread adapter peer. The
 * custom view test records which managed constructor signature each view constructor activates,
 * and lets counterparts take over removeAllViews and touch interception. MessageScreenExample and
 * CommonPeersTest supply the shared counterparts and the laid-out list.
 */
package engage.droid.views;

import static mono.android.ManagedProgram.load;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.util.AttributeSet;
import android.view.*;
import android.widget.TextView;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewTreeLifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import com.norneren.screen.custom.AuthPageControls;
import engage.droid.views.controls.*;
import engage.droid.views.details.DocumentsViewPager;
import engage.droid.views.home.*;
import java.util.*;
import java.util.stream.Collectors;
import lorviria.CommonPeersTest;
import mono.android.ManagedProgram;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class ViewPeersTest {
    /**
     * Pieces of the activation signatures. The parameter types are joined with ':', so ATTRS
     * covers a (Context, IAttributeSet) constructor and each INT adds an int parameter.
     */
    private static final String CONTEXT = "Android.Content.Context, Mono.Android";
    private static final String ATTRS = CONTEXT + ":Android.Util.IAttributeSet, Mono.Android";
    private static final String INT = ":System.Int32, mscorlib";

    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Log for the counterparts. It is new for each test.
     */
    private final List<String> calls = new ArrayList<>();

    @Test
    public void messageScreenLifecycleAndViewComeFromTheCounterpartInAFragmentActivity() {
        // setup drives the activity to resumed, so the fragment added next runs up to OnResume.
        ActivityController<FragmentActivity> host = Robolectric.buildActivity(FragmentActivity.class).setup();
        messageview screen = MessageScreenExample.show(host.get(), calls);
        // Pausing the host gives the final OnPause line.
        host.pause();

        // Only MessageView lines are kept, because the adapter, scroll and link counterparts log
        // into the same list. OnCreate sees null because there is no saved state.
        assertEquals(Arrays.asList("MessageView.OnCreate(null)", "MessageView.OnCreateView(container " + android.R.id.content
                + ") -> LinearLayout", "MessageView.OnViewCreated(LinearLayout)", "MessageView.OnResume()", "MessageView.OnPause()"),
                calls.stream().filter(call -> call.startsWith("MessageView.")).collect(Collectors.toList()));
        // The view that the counterpart's onCreateView returned becomes the first child of the
        // content frame.
        assertSame(screen.getView(), ((ViewGroup) host.get().findViewById(android.R.id.content)).getChildAt(0));
        // The fragment tags its view with the lifecycle runtime's own id from src/main/java.
        assertSame(screen.getViewLifecycleOwner(), ViewTreeLifecycleOwner.get(screen.getView()));
        assertSame(screen.getViewLifecycleOwner(), screen.getView().getTag(androidx.lifecycle.runtime.R.id.view_tree_lifecycle_owner));
    }

    @Test
    public void threadListGetsItsViewHoldersFromTheCounterpart() {
        // Two threads. Each row is 25 pixels high, so both fit in the 100-pixel list.
        load("Engage.Droid.Views.Home.MessageView+ThreadRecyclerAdapter, Engage.Droid",
                (peer, signature, args) -> MessageScreenExample.threads(peer, 2, calls));
        // The list is measured and laid out at 100 by 100, so rows exist before the assertions.
        RecyclerView list = CommonPeersTest.laidOut(context, new messageview_ThreadRecyclerAdapter());

        assertEquals(2, list.getChildCount());
        // Positions start at 0, so the second child reads "Thread 1".
        assertEquals("Thread 1", ((TextView) list.getChildAt(1)).getText().toString());
    }

    @Test
    public void customViewsActivateTheirCounterpartsAndLetThemRemoveViewsAndInterceptTouches() {
        // These types only need to be activated, so an empty counterpart is enough.
        for (String type : Arrays.asList("Engage.Droid.Views.AuthPageControls", "Engage.Droid.Views.Controls.MessageImagePreviewView",
                "Engage.Droid.Views.Controls.RichLinkView", "Engage.Droid.Views.Document.DocumentsViewPager")) {
            load(type + ", Engage.Droid", (peer, signature, args) -> new Object());
        }
        // removeAllViews keeps the first child and drops the rest. Three added views leave 1.
        load("Engage.Droid.Views.Controls.SocialPostImagePreviewView, Engage.Droid", (peer, signature, args) -> new Object() {
            public void removeAllViews() { ((ViewGroup) peer).removeViews(1, ((ViewGroup) peer).getChildCount() - 1); }
        });
        // A column count of 3, which MessageImagePreviewView reports at the end.
        AttributeSet columns = Robolectric.buildAttributeSet().addAttribute(androidx.gridlayout.R.attr.columnCount, "3").build();
        // Clears the earlier activations, so the list holds only the constructors called below, in
        // order.
        ManagedProgram.activations.clear();
        new AuthPageControls(context, columns, 0, 0);
        new RichLinkView(context);
        MessageImagePreviewView images = new MessageImagePreviewView(context, columns);
        SocialPostImagePreviewView post = new SocialPostImagePreviewView(context, columns, 0);
        DocumentsViewPager pager = new DocumentsViewPager(context);
        // Loaded after the first pager exists. The pager built next uses this counterpart, and it
        // is the only one given touches.
        load("Engage.Droid.Views.Document.DocumentsViewPager, Engage.Droid", (peer, signature, args) -> new Object() {
            public boolean onInterceptTouchEvent(MotionEvent event) {
                calls.add("intercept " + event.getX());
                // Intercepts only touches right of x = 50, so a touch at 20 reaches the page and a
                // touch at 80 does not.
                return event.getX() > 50;
            }
        });
        DocumentsViewPager swiping = new DocumentsViewPager(context, null);
        for (int i = 0; i < 3; i++) {
            post.addView(new View(context));
        }
        post.removeAllViews();
        View page = new View(context);
        // The page logs only ACTION_DOWN events that reach it.
        page.setOnTouchListener((view, event) -> event.getAction() == MotionEvent.ACTION_DOWN && calls.add("page " + event.getX()));
        swiping.addView(page);
        // Both views are laid out at 100 by 100, so both touch points at y = 10 fall on the page.
        swiping.layout(0, 0, 100, 100);
        page.layout(0, 0, 100, 100);
        for (float x : new float[]{20, 80}) {
            swiping.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, 10, 0));
        }

        // One activation per constructor, each with its managed parameter list. The two
        // DocumentsViewPager constructors show as Context and Context plus attribute set.
        assertEquals(Arrays.asList(
                "Engage.Droid.Views.AuthPageControls, Engage.Droid (" + ATTRS + INT + INT + ")",
                "Engage.Droid.Views.Controls.RichLinkView, Engage.Droid (" + CONTEXT + ")",
                "Engage.Droid.Views.Controls.MessageImagePreviewView, Engage.Droid (" + ATTRS + ")",
                "Engage.Droid.Views.Controls.SocialPostImagePreviewView, Engage.Droid (" + ATTRS + INT + ")",
                "Engage.Droid.Views.Document.DocumentsViewPager, Engage.Droid (" + CONTEXT + ")",
                "Engage.Droid.Views.Document.DocumentsViewPager, Engage.Droid (" + ATTRS + ")"), ManagedProgram.activations);
        assertEquals(3, images.getColumnCount());
        assertEquals(1, post.getChildCount());
        assertEquals(Arrays.asList("intercept 20.0", "page 20.0", "intercept 80.0"), calls);
    }
}
