/*
 * Static factories here build the counterparts for messageview, its thread adapter, the vertical
 * scroll listener and the link span. Each adds a line per call to the log it is given. show loads
 * all four before it creates the fragment and commits it into android.R.id.content. run lays the
 * screen out at 400 by 140, scrolls the list, taps the link, pauses the host and prints the log
 * with runs of equal lines merged.
 */
package engage.droid.views.home;

import static mono.android.ManagedProgram.load;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.*;
import android.text.method.LinkMovementMethod;
import android.view.*;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import java.util.ArrayList;
import java.util.List;
import lorviria.ClickableUrlLinkSpan;
import lorviria.OnVerticalChangeScrollListener;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * The example: plays the managed program's part for the message screen, hosts the screen in a
 * FragmentActivity, scrolls its thread list, clicks its link and prints each call that reached the
 * managed side with its arguments and answer. Run it alone: mvn -B test -Dtest=MessageScreenExample
 * Its counterparts, which add each call to log, serve the job tests too.
 */
@RunWith(RobolectricTestRunner.class)
public class MessageScreenExample {
    public static Object screen(Object peer, List<String> log) {
        return new Object() {
            // androidx Fragment throws SuperNotCalledException when its own onCreate, onResume or
            // onPause is skipped, so these handlers pass the call on to the peer's base through
            // callBase after logging.
            public void onCreate(Bundle state) throws Throwable {
                log.add("MessageView.OnCreate(" + state + ")");
                mono.android.Runtime.callBase(peer, "onCreate", state);
            }

            // Builds a vertical layout: a 40-pixel link line on top of a 100-pixel thread list.
            // That is 140 pixels in all, the height run lays it out at.
            public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle state) {
                Context context = inflater.getContext();
                SpannableString text = new SpannableString("Open the help page");
                // Characters 9 to 13 are "help", the word the tap in run lands on.
                text.setSpan(new ClickableUrlLinkSpan(), 9, 13, 0);
                TextView link = new TextView(context);
                link.setText(text);
                // LinkMovementMethod is what turns touches on the TextView into span clicks.
                link.setMovementMethod(LinkMovementMethod.getInstance());
                RecyclerView threads = new RecyclerView(context);
                threads.setLayoutManager(new LinearLayoutManager(context));
                // The adapter and scroll listener are peers themselves, so their calls go to the
                // counterparts that show loads.
                threads.setAdapter(new messageview_ThreadRecyclerAdapter());
                threads.addOnScrollListener(new OnVerticalChangeScrollListener());
                LinearLayout screen = new LinearLayout(context);
                screen.setOrientation(LinearLayout.VERTICAL);
                screen.addView(link, 400, 40);
                screen.addView(threads, 400, 100);
                log.add("MessageView.OnCreateView(container " + container.getId() + ") -> LinearLayout");
                return screen;
            }

            public void onViewCreated(View view, Bundle state) { log.add("MessageView.OnViewCreated(" + view.getClass().getSimpleName() + ")"); }

            public void onResume() throws Throwable {
                log.add("MessageView.OnResume()");
                mono.android.Runtime.callBase(peer, "onResume");
            }

            public void onPause() throws Throwable {
                log.add("MessageView.OnPause()");
                mono.android.Runtime.callBase(peer, "onPause");
            }
        };
    }

    /** An adapter of count threads, each row a TextView reading "Thread N". */
    public static Object threads(Object peer, int count, List<String> log) {
        // The peer's class name, such as messageview_ThreadRecyclerAdapter, prefixes each line, so
        // logs from different adapters stay apart.
        String adapter = peer.getClass().getSimpleName();
        return new Object() {
            public int getItemCount() {
                log.add(adapter + ".ItemCount -> " + count);
                return count;
            }

            // Each row fills the parent's width (-1) and is 25 pixels high, so a 100-pixel list
            // shows 4 rows.
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                log.add(adapter + ".OnCreateViewHolder(RecyclerView, " + viewType + ") -> TextView holder");
                TextView row = new TextView(parent.getContext());
                row.setLayoutParams(new RecyclerView.LayoutParams(-1, 25));
                // ViewHolder is abstract, hence the empty anonymous subclass.
                return new RecyclerView.ViewHolder(row) {
                };
            }

            // Labels rows from 0, so position 2 reads "Thread 2".
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                log.add(adapter + ".OnBindViewHolder(holder, " + position + ")");
                ((TextView) holder.itemView).setText("Thread " + position);
            }
        };
    }

    public static Object scrolling(List<String> log) {
        return new Object() {
            public void onScrolled(RecyclerView view, int dx, int dy) { log.add("OnVerticalChangeScrollListener.OnScrolled(RecyclerView, " + dx + ", " + dy + ")"); }
        };
    }

    /** A link that draws in blue. */
    public static Object link(Object peer, List<String> log) {
        return new Object() {
            public void updateDrawState(TextPaint paint) {
                log.add("ClickableUrlLinkSpan.UpdateDrawState(TextPaint)");
                paint.setColor(Color.BLUE);
            }

            // The span inside the text is the peer, not this object, so the clicked words are
            // found from the peer's start and end, such as "help".
            public void onClick(View view) {
                Spanned text = (Spanned) ((TextView) view).getText();
                log.add("ClickableUrlLinkSpan.OnClick(" + text.subSequence(text.getSpanStart(peer), text.getSpanEnd(peer)) + ")");
            }
        };
    }

    /** Loads the message screen's managed types and shows the screen in activity. */
    public static messageview show(FragmentActivity activity, List<String> log) {
        // All four counterparts must be loaded before commitNow, because creating the view builds
        // the adapter, listener and span peers.
        load("Engage.Droid.Views.Home.MessageView, Engage.Droid", (peer, signature, args) -> screen(peer, log));
        load("Engage.Droid.Views.Home.MessageView+ThreadRecyclerAdapter, Engage.Droid", (peer, signature, args) -> threads(peer, 20, log));
        load("Engage.Droid.Common.OnVerticalChangeScrollListener, Engage.Droid", (peer, signature, args) -> scrolling(log));
        load("Engage.Droid.Common.ClickableUrlLinkSpan, Engage.Droid", (peer, signature, args) -> link(peer, log));
        messageview screen = new messageview();
        // commitNow runs the transaction at once, so getView is ready when show returns.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, screen).commitNow();
        return screen;
    }

    @Test
    public void run() {
        List<String> log = new ArrayList<>();
        ActivityController<FragmentActivity> host = Robolectric.buildActivity(FragmentActivity.class).setup();
        ViewGroup view = (ViewGroup) show(host.get(), log).getView();
        // Exact measurement to 400 by 140 lays out both children with the heights given in
        // onCreateView.
        view.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(140, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 400, 140);
        ((RecyclerView) view.getChildAt(1)).scrollBy(0, 60);
        TextView link = (TextView) view.getChildAt(0);
        // x is the horizontal position of character 10, inside "help".
        float x = link.getLayout().getPrimaryHorizontal(10);
        // A down followed by an up is a tap, and it clicks the link span.
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            link.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, 5, 0));
        }
        host.pause();
        // j moves past each run of lines equal to the one at i. For example, three identical lines
        // print once with "(x3)".
        for (int i = 0, j; i < log.size(); i = j) {
            for (j = i; j < log.size() && log.get(j).equals(log.get(i)); j++) {
            }
            System.out.println(log.get(i) + (j - i > 1 ? "  (x" + (j - i) + ")" : ""));
        }
    }
}
