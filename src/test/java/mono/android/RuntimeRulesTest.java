package mono.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import braverix.FreeFloatingMentionManager;
import braverix.LoadingMention;
import braverix.MentionPeersTest;
import com.norneren.screen.custom.AuthPageControls;
import crc64475fd310aa1f4f09.EngageFragment_1;
import engage.droid.views.controls.MessageImagePreviewView;
import engage.droid.views.controls.SocialPostImagePreviewView;
import engage.droid.views.details.DocumentsViewPager;
import engage.droid.views.home.messageview;
import engage.droid.views.home.messageview_ThreadRecyclerAdapter;
import engage.droid.views.mention.EngageMentionChooserView;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import lorviria.ClickableUrlLinkSpan;
import lorviria.KeyboardStateProvider;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RuntimeRulesTest {
    private final Context context = RuntimeEnvironment.getApplication();

    private static WeakReference<Object> handTo(IGCUserPeer peer) {
        Object held = new Object();
        peer.monodroidAddReference(held);
        return new WeakReference<>(held);
    }

    private static void collect(WeakReference<Object> reference) {
        for (int i = 0; i < 20 && reference.get() != null; i++) {
            System.gc();
        }
    }

    @Test
    public void aPeerMadeByAJavaSubclassIsActivatedOnceAsTheSubclassAndItsInheritedNativesReachThatCounterpart() {
        ManagedProgram.load("Engage.Droid.Views.Mention.MentionEntity, Engage.Droid", (peer, signature, args) -> MentionPeersTest.mention("Entity", 1));
        ManagedProgram.load("Engage.Droid.Views.Mention.LoadingMention, Engage.Droid", (peer, signature, args) -> MentionPeersTest.mention("Loading", 2));
        ManagedProgram.load("MvvmCross.Platforms.Android.Binding.Views.MvxFrameControl, MvvmCross", (peer, signature, args) -> new Object());
        ManagedProgram.load("Engage.Droid.Views.Mention.EngageMentionChooserView, Engage.Droid", (peer, signature, args) -> new Object());
        ManagedProgram.activations.clear();
        LoadingMention loading = new LoadingMention();
        new EngageMentionChooserView(context, null, 0, 0);

        assertEquals(Arrays.asList("Engage.Droid.Views.Mention.LoadingMention, Engage.Droid ()",
                "Engage.Droid.Views.Mention.EngageMentionChooserView, Engage.Droid (Android.Content.Context, Mono.Android:"
                        + "Android.Util.IAttributeSet, Mono.Android:System.Int32, mscorlib:System.Int32, mscorlib)"),
                ManagedProgram.activations);
        assertEquals(2, loading.getSuggestibleId());
    }

    @Test
    public void constructorArgumentsReachActivateWithTheExactSignature() {
        List<String> received = new ArrayList<>();
        TypeManager.ManagedType recording = (peer, signature, args) -> {
            received.add(signature + " " + Arrays.asList(args));
            return new Object();
        };
        ManagedProgram.load("Engage.Droid.Views.Mention.EngageMentionChooserView, Engage.Droid", recording);
        ManagedProgram.load("Engage.Droid.Views.Home.MessageView, Engage.Droid", recording);
        ManagedProgram.load("Engage.Droid.Common.KeyboardStateProvider, Engage.Droid", recording);
        Activity activity = Robolectric.buildActivity(Activity.class).get();
        View view = new View(context);
        AttributeSet attrs = Robolectric.buildAttributeSet().build();
        new EngageMentionChooserView(context);
        new EngageMentionChooserView(context, attrs);
        new EngageMentionChooserView(context, attrs, 5);
        new messageview(42);
        new KeyboardStateProvider(activity, view);

        assertEquals(Arrays.asList("Android.Content.Context, Mono.Android [" + context + "]",
                "Android.Content.Context, Mono.Android:Android.Util.IAttributeSet, Mono.Android [" + context + ", " + attrs + "]",
                "Android.Content.Context, Mono.Android:Android.Util.IAttributeSet, Mono.Android:System.Int32, mscorlib ["
                        + context + ", " + attrs + ", 5]",
                "System.Int32, mscorlib [42]",
                "Android.App.Activity, Mono.Android:Android.Views.View, Mono.Android [" + activity + ", " + view + "]"), received);
    }

    @Test
    public void nativeCallsWithoutACounterpartAndTypesNeverLoadedFail() {
        ClickableUrlLinkSpan javaSubclass = new ClickableUrlLinkSpan() {
        };

        assertThrows(IllegalStateException.class, () -> javaSubclass.onClick(new View(context)));
        assertThrows(TypeNotPresentException.class, EngageFragment_1::new);
    }

    @Test
    public void objectsHandedToAPeerStayReachableUntilItClearsThem() {
        for (String type : Arrays.asList("Common.ClickableUrlLinkSpan", "Views.Mention.FreeFloatingMentionManager",
                "Views.Controls.MessageImagePreviewView", "Views.Controls.SocialPostImagePreviewView", "Views.Home.MessageView",
                "Views.Home.MessageView+ThreadRecyclerAdapter", "Views.AuthPageControls", "Views.Document.DocumentsViewPager")) {
            ManagedProgram.load("Engage.Droid." + type + ", Engage.Droid", (peer, signature, args) -> new Object());
        }
        for (IGCUserPeer peer : Arrays.<IGCUserPeer>asList(new ClickableUrlLinkSpan(), new FreeFloatingMentionManager(),
                new MessageImagePreviewView(context), new SocialPostImagePreviewView(context), new messageview(),
                new messageview_ThreadRecyclerAdapter(), new AuthPageControls(context), new DocumentsViewPager(context))) {
            peer.monodroidClearReferences();
            WeakReference<Object> first = handTo(peer);
            WeakReference<Object> second = handTo(peer);
            collect(first);
            assertNotNull(first.get());
            assertNotNull(second.get());

            peer.monodroidClearReferences();
            collect(first);
            collect(second);
            assertNull(first.get());
            assertNull(second.get());
        }
    }
}
