package mono;

import static mono.android.ManagedProgram.load;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.os.Bundle;
import androidx.fragment.app.FragmentActivity;
import com.google.ar.core.*;
import com.google.ar.core.exceptions.UnavailableDeviceNotCompatibleException;
import com.google.ar.core.exceptions.UnavailableException;
import com.google.ar.sceneform.ArSceneView;
import com.google.ar.sceneform.rendering.RenderableInstance;
import com.google.ar.sceneform.ux.ArFragment;
import com.google.ar.sceneform.ux.VideoNode;
import com.linkedin.android.spyglass.suggestions.SuggestionsResult;
import com.linkedin.android.spyglass.tokenization.QueryToken;
import com.linkedin.android.spyglass.ui.RichEditorView;
import com.linkedin.android.spyglass.ui.wrappers.RichEditorFragment;
import java.lang.reflect.Constructor;
import java.util.*;
import mono.com.google.ar.sceneform.ArSceneView_OnSessionConfigChangeListenerImplementor;
import mono.com.google.ar.sceneform.ux.*;
import mono.com.linkedin.android.spyglass.suggestions.interfaces.OnSuggestionsVisibilityChangeListenerImplementor;
import mono.com.linkedin.android.spyglass.suggestions.interfaces.SuggestionsResultListenerImplementor;
import mono.com.linkedin.android.spyglass.ui.wrappers.RichEditorFragment_OnCreateViewListenerImplementor;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ListenerImplementorsTest {
	/**
	 * Callback labels in the order the counterparts received them; JUnit creates a fresh test
	 * instance for each test method, so the two tests never see each other's entries.
	 */
	private final List<String> calls = new ArrayList<>();
	/**
	 * Every argument of every recorded call, flattened, so a two-argument callback adds two
	 * entries: the eleven calls below leave twelve.
	 */
	private final List<Object> seen = new ArrayList<>();

	/**
	 * Adds the label once and then the arguments one by one in order, which is what lets seen be
	 * checked position by position.
	 */
	private void record(String call, Object... args) {
		calls.add(call);
		seen.addAll(Arrays.asList(args));
	}

	@Test
	public void sceneformEventsReachTheirListenersCounterparts() throws Exception {
		// One counterpart serves all nine Sceneform types, since Runtime.dispatch picks a method
		// by name and argument types on the counterpart's class and never looks at the type that
		// was loaded; it reaches these methods of a non-public anonymous class through
		// setAccessible.
		Object listener = new Object() {
			public void onSessionConfigChange(Config config) { record("config change", config); }
			public void onModelAdded(RenderableInstance instance) { record("model added", instance); }
			public void onModelError(Throwable e) { record("model error", e); }
			public void onArUnavailableException(UnavailableException e) { record("unavailable", e); }
			public void onViewCreated(ArSceneView view) { record("view created", view); }
			public void onAugmentedFaceTrackingUpdate(AugmentedFace face) { record("face", face); }
			public void onAugmentedImageTrackingUpdate(AugmentedImage image) { record("image", image); }
			public void onSessionConfiguration(Session session, Config config) { record("configure", session, config); }
			public void onCreated(VideoNode node) { record("video created", node); }
			// onError answers both VideoNode.Listener and VideoNode.OnCreateListener, so the error
			// callback of each is recorded as "video error".
			public void onError(Throwable e) { record("video error", e); }
		};
		// Nested types are named with '+', so "VideoNode+IListener" becomes
		// "Google.AR.Sceneform.UX.VideoNode+IListenerImplementor, SceneForm.UX".
		for (String type : Arrays.asList("ArFragment+IOnTapModelListener", "ArFragment+IOnArUnavailableListener",
				"ArFragment+IOnViewCreatedListener", "BaseArFragment+IOnAugmentedFaceUpdateListener",
				"BaseArFragment+IOnAugmentedImageUpdateListener", "BaseArFragment+IOnSessionConfigurationListener",
				"VideoNode+IListener", "VideoNode+IOnCreateListener")) {
			// The activator ignores peer, signature and arguments and returns the same object for
			// each activation.
			load("Google.AR.Sceneform.UX." + type + "Implementor, SceneForm.UX", (peer, signature, args) -> listener);
		}
		// This implementor is registered in the SceneForm.Core assembly, unlike the UX ones loaded
		// above.
		load("Google.AR.Sceneform.ArSceneView+IOnSessionConfigChangeListenerImplementor, SceneForm.Core",
				(peer, signature, args) -> listener);
		Session session = new Session() {
		};
		Config config = new Config() {
		};
		// The callbacks only need objects whose identity can be checked; this one is built through
		// its declared (long, Session) constructor, made accessible first.
		Constructor<AugmentedImage> tracked = AugmentedImage.class.getDeclaredConstructor(long.class, Session.class);
		tracked.setAccessible(true);
		AugmentedImage image = tracked.newInstance(1L, session);
		AugmentedFace face = new AugmentedFace() {
		};
		RenderableInstance model = new RenderableInstance();
		ArSceneView view = new ArSceneView();
		VideoNode node = new VideoNode();
		UnavailableException unavailable = new UnavailableDeviceNotCompatibleException();
		Throwable broken = new IllegalStateException("broken");

		// The callbacks run in the same order as the labels asserted below.
		new ArSceneView_OnSessionConfigChangeListenerImplementor().onSessionConfigChange(config);
		ArFragment.OnTapModelListener tap = new ArFragment_OnTapModelListenerImplementor();
		tap.onModelAdded(model);
		tap.onModelError(broken);
		new ArFragment_OnArUnavailableListenerImplementor().onArUnavailableException(unavailable);
		new ArFragment_OnViewCreatedListenerImplementor().onViewCreated(view);
		new BaseArFragment_OnAugmentedFaceUpdateListenerImplementor().onAugmentedFaceTrackingUpdate(face);
		new BaseArFragment_OnAugmentedImageUpdateListenerImplementor().onAugmentedImageTrackingUpdate(image);
		new BaseArFragment_OnSessionConfigurationListenerImplementor().onSessionConfiguration(session, config);
		VideoNode.Listener video = new VideoNode_ListenerImplementor();
		video.onCreated(node);
		video.onError(broken);
		// This listener's only callback is onError, which reaches the same counterpart method as
		// the Listener's error call above.
		new VideoNode_OnCreateListenerImplementor().onError(broken);

		// Order matters here: a reordered or dropped dispatch fails this assertion.
		assertEquals(Arrays.asList("config change", "model added", "model error", "unavailable", "view created", "face",
				"image", "configure", "video created", "video error", "video error"), calls);
		// Twelve entries for eleven calls, because onSessionConfiguration contributes session and
		// then config.
		List<Object> expected = Arrays.asList(config, model, broken, unavailable, view, face, image, session, config, node, broken, broken);
		// assertSame checks identity, so a counterpart that received a copy or a merely equal
		// object would fail; only the first twelve entries of seen are compared.
		for (int i = 0; i < expected.size(); i++) {
			assertSame(expected.get(i), seen.get(i));
		}
	}

	@Test
	public void spyglassListenerEventsReachTheirCounterparts() {
		// Unlike the Sceneform test, each activation returns a fresh object, and these
		// counterparts append to calls directly instead of going through record.
		load("Com.Linkedin.Android.Spyglass.Suggestions.Interfaces.IOnSuggestionsVisibilityChangeListenerImplementor, Spyglass",
				(peer, signature, args) -> new Object() {
					public void onSuggestionsDisplayed() { calls.add("displayed"); }
					public void onSuggestionsHidden() { calls.add("hidden"); }
				});
		load("Com.Linkedin.Android.Spyglass.Suggestions.Interfaces.ISuggestionsResultListenerImplementor, Spyglass",
				(peer, signature, args) -> new Object() {
					// For the token "@al" the expected entry is "people for al", so the keywords
					// come back without the '@'.
					public void onReceiveSuggestionsResult(SuggestionsResult result, String bucket) { calls.add(bucket + " for " + result.getQueryToken().getKeywords()); }
				});
		load("Com.Linkedin.Android.Spyglass.UI.Wrappers.RichEditorFragment+IOnCreateViewListenerImplementor, Spyglass",
				(peer, signature, args) -> new Object() {
					// The counterpart acts on the fragment passed in; its effect is checked
					// through the hint assertion at the end.
					public void onFragmentCreateView(RichEditorFragment fragment) { fragment.getRichEditor().setHint("mention someone"); }
				});
		RichEditorView editor = new RichEditorView(Robolectric.buildActivity(FragmentActivity.class).setup().get());
		// Showing the suggestions and then hiding them is expected to produce "displayed" and then
		// "hidden".
		editor.setOnRichEditorActionListener(new OnSuggestionsVisibilityChangeListenerImplementor());
		editor.displaySuggestions(true);
		editor.displaySuggestions(false);
		// The suggestion list is empty; only the token and the bucket feed the recorded string.
		new SuggestionsResultListenerImplementor().onReceiveSuggestionsResult(
				new SuggestionsResult(new QueryToken("@al", '@'), Collections.emptyList()), "people");
		FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
		RichEditorFragment fragment = RichEditorFragment.newInstance(new Bundle());
		// The listener must be set before the transaction, because the fragment's view is created
		// while the fragment is being attached.
		fragment.setOnCreateViewListener(new RichEditorFragment_OnCreateViewListenerImplementor());
		// commitNow attaches the fragment synchronously, so its view exists and the create-view
		// callback has run before the assertions.
		host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();

		assertEquals(Arrays.asList("displayed", "hidden", "people for al"), calls);
		// The hint is read from the editor's text field inside the fragment's view, which shows
		// that the counterpart got the fragment that is on screen.
		assertEquals("mention someone", ((android.widget.EditText) fragment.getView().findViewById(
				com.linkedin.android.spyglass.R.id.text_editor)).getHint().toString());
	}
}
