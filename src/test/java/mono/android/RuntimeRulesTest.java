package mono.android;

import static org.junit.Assert.*;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import braverix.*;
import com.norneren.screen.custom.AuthPageControls;
import crc64475fd310aa1f4f09.EngageFragment_1;
import engage.droid.views.controls.MessageImagePreviewView;
import engage.droid.views.controls.SocialPostImagePreviewView;
import engage.droid.views.details.DocumentsViewPager;
import engage.droid.views.home.messageview;
import engage.droid.views.home.messageview_ThreadRecyclerAdapter;
import engage.droid.views.mention.EngageMentionChooserView;
import java.lang.ref.WeakReference;
import java.util.*;
import lorviria.ClickableUrlLinkSpan;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class RuntimeRulesTest {
	/**
	 * Robolectric's application, used as the Context for every view built here.
	 */
	private final Context context = RuntimeEnvironment.getApplication();

	/**
	 * After this returns, the peer's reference list holds the only strong reference to the new
	 * object, so the weak reference shows whether the peer still keeps it.
	 */
	private static WeakReference<Object> handTo(IGCUserPeer peer) {
		Object held = new Object();
		peer.monodroidAddReference(held);
		return new WeakReference<>(held);
	}

	/**
	 * System.gc is only a request, so it is repeated up to twenty times and stops as soon as the
	 * referent is gone; for an object that is still held, all twenty run.
	 */
	private static void collect(WeakReference<Object> reference) {
		for (int i = 0; i < 20 && reference.get() != null; i++) {
			System.gc();
		}
	}

	@Test
	public void javaSubclassesAreActivatedOnceAsTheirOwnTypeWithEachConstructorsSignatureAndArguments() {
		List<String> chooser = new ArrayList<>();
		// The two mention types get counterparts told apart by the numbers 1 and 2, which the last
		// assertion relies on.
		ManagedProgram.load("Engage.Droid.Views.Mention.MentionEntity, Engage.Droid", (peer, signature, args) -> MentionPeersTest.mention("Entity", 1));
		ManagedProgram.load("Engage.Droid.Views.Mention.LoadingMention, Engage.Droid", (peer, signature, args) -> MentionPeersTest.mention("Loading", 2));
		ManagedProgram.load("MvvmCross.Platforms.Android.Binding.Views.MvxFrameControl, MvvmCross", (peer, signature, args) -> new Object());
		// Records each activation's signature and arguments, for example "Android.Content.Context,
		// Mono.Android [context]" for the one-argument constructor.
		ManagedProgram.load("Engage.Droid.Views.Mention.EngageMentionChooserView, Engage.Droid", (peer, signature, args) -> {
			chooser.add(signature + " " + Arrays.asList(args));
			return new Object();
		});
		AttributeSet attrs = Robolectric.buildAttributeSet().build();
		// Cleared after loading so that only the five constructions below are counted.
		ManagedProgram.activations.clear();
		LoadingMention loading = new LoadingMention();
		new EngageMentionChooserView(context);
		new EngageMentionChooserView(context, attrs);
		new EngageMentionChooserView(context, attrs, 5);
		new EngageMentionChooserView(context, attrs, 5, 6);

		assertEquals("Engage.Droid.Views.Mention.LoadingMention, Engage.Droid ()", ManagedProgram.activations.get(0));
		// Five is one activation for LoadingMention plus one per chooser constructor; an extra
		// activation from a base constructor would raise the count.
		assertEquals(5, ManagedProgram.activations.size());
		// Signatures join assembly-qualified type names with ':', and each int parameter adds
		// ":System.Int32, mscorlib"; so the four-argument constructor expects the context and
		// attribute-set types, two Int32 entries and the arguments [context, attrs, 5, 6].
		String contextType = "Android.Content.Context, Mono.Android", attrsType = ":Android.Util.IAttributeSet, Mono.Android";
		String intType = ":System.Int32, mscorlib", arguments = " [" + context + ", " + attrs;
		assertEquals(Arrays.asList(contextType + " [" + context + "]", contextType + attrsType + arguments + "]",
				contextType + attrsType + intType + arguments + ", 5]", contextType + attrsType + intType + intType + arguments + ", 5, 6]"), chooser);
		// 2 is the number given to LoadingMention's counterpart, not MentionEntity's 1, so the
		// call reaches the counterpart of the class that was built.
		assertEquals(2, loading.getSuggestibleId());
	}

	@Test
	public void nativeCallsWithoutACounterpartAndTypesNeverLoadedFail() {
		// An anonymous subclass is not the peer's own class, and the test expects it to get no
		// counterpart, so onClick ends in the IllegalStateException from TypeManager.counterpart.
		ClickableUrlLinkSpan javaSubclass = new ClickableUrlLinkSpan() {
		};

		assertThrows(IllegalStateException.class, () -> javaSubclass.onClick(new View(context)));
		// EngageFragment_1 is never loaded, so its activation throws TypeNotPresentException.
		assertThrows(TypeNotPresentException.class, EngageFragment_1::new);
	}

	@Test
	public void objectsHandedToAPeerStayReachableUntilItClearsThem() {
		// Every peer built below must find its type loaded, or its constructor would throw.
		for (String type : Arrays.asList("Common.ClickableUrlLinkSpan", "Views.Mention.FreeFloatingMentionManager",
				"Views.Controls.MessageImagePreviewView", "Views.Controls.SocialPostImagePreviewView", "Views.Home.MessageView",
				"Views.Home.MessageView+ThreadRecyclerAdapter", "Views.AuthPageControls", "Views.Document.DocumentsViewPager")) {
			ManagedProgram.load("Engage.Droid." + type + ", Engage.Droid", (peer, signature, args) -> new Object());
		}
		for (IGCUserPeer peer : Arrays.<IGCUserPeer>asList(new ClickableUrlLinkSpan(), new FreeFloatingMentionManager(),
				new MessageImagePreviewView(context), new SocialPostImagePreviewView(context), new messageview(),
				new messageview_ThreadRecyclerAdapter(), new AuthPageControls(context), new DocumentsViewPager(context))) {
			// Clearing first makes the check independent of any references the constructor may
			// have handed to the peer.
			peer.monodroidClearReferences();
			WeakReference<Object> first = handTo(peer);
			WeakReference<Object> second = handTo(peer);
			// Collection is attempted while the peer holds both objects; neither may be freed.
			collect(first);
			assertNotNull(first.get());
			assertNotNull(second.get());

			// The peer itself stays reachable through the loop variable, so only clearing its list
			// can free the two objects.
			peer.monodroidClearReferences();
			collect(first);
			collect(second);
			assertNull(first.get());
			assertNull(second.get());
		}
	}
}
