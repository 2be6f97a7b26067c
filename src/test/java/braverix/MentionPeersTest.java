/*
 * Checks that the mention peers (the free-floating manager, the chooser view, the mention entities
 * and the media content receiver) forward what a mentions editor, a Parcel, a Bundle or
 * ViewCompat's content receiving asks of them to the counterpart that load sets up for their
 * managed type, and return its answers. Each test loads counterparts first, then builds the peers
 * and drives them. The counterparts add lines to calls, and each test asserts on that list and on
 * what came back. mention builds the Mentionable counterpart that the entity tests share.
 */
package braverix;

import static mono.android.ManagedProgram.load;
import static org.junit.Assert.*;

import android.content.ClipData;
import android.content.Context;
import android.net.Uri;
import android.os.*;
import android.util.Pair;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import androidx.core.view.ContentInfoCompat;
import androidx.core.view.ViewCompat;
import com.linkedin.android.spyglass.mentions.Mentionable.MentionDeleteStyle;
import com.linkedin.android.spyglass.mentions.Mentionable.MentionDisplayMode;
import com.linkedin.android.spyglass.suggestions.SuggestionsResult;
import com.linkedin.android.spyglass.tokenization.QueryToken;
import com.linkedin.android.spyglass.tokenization.impl.WordTokenizer;
import com.linkedin.android.spyglass.tokenization.impl.WordTokenizerConfig;
import com.linkedin.android.spyglass.ui.MentionsEditText;
import engage.droid.views.mention.EngageMentionChooserView;
import java.util.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MentionPeersTest {
	/**
	 * Assembly-qualified managed type names that load keys counterparts by, for the two mention
	 * peer classes.
	 */
	static final String ENTITY = "Engage.Droid.Views.Mention.MentionEntity, Engage.Droid";
	static final String LOADING = "Engage.Droid.Views.Mention.LoadingMention, Engage.Droid";

	/**
	 * The Robolectric application context, used to build every view in these tests.
	 */
	private final Context context = RuntimeEnvironment.getApplication();
	/**
	 * Log that the counterparts add to. JUnit builds a new instance for each test, so every test
	 * starts with an empty list.
	 */
	private final List<String> calls = new ArrayList<>();

	/** A managed mention named name, whose partial text is its first word. */
	public static Object mention(String name, int id) {
		// The peers forward their Mentionable and Parcelable calls to these methods. For "Alice
		// Smith", FULL gives "Alice Smith", PARTIAL gives "Alice" and any other mode gives "".
		return new Object() {
			public String getTextForDisplayMode(MentionDisplayMode mode) { return mode == MentionDisplayMode.FULL ? name : mode == MentionDisplayMode.PARTIAL ? name.split(" ")[0] : ""; }
			public MentionDeleteStyle getDeleteStyle() { return MentionDeleteStyle.PARTIAL_NAME_DELETE; }
			public int getSuggestibleId() { return id; }
			public String getSuggestiblePrimaryText() { return name; }
			// A negative id reports CONTENTS_FILE_DESCRIPTOR. A Bundle holding such a mention then
			// reports hasFileDescriptors as true, which is how LoadingMention with id -1 differs
			// from Alice with id 7.
			public int describeContents() { return id < 0 ? Parcelable.CONTENTS_FILE_DESCRIPTOR : 0; }

			// Writes the name and then the id, and any reader must read them in that order. The
			// parcel test reads the class name, then "Alice Smith", then 7.
			public void writeToParcel(Parcel parcel, int flags) {
				parcel.writeString(name);
				parcel.writeInt(id);
			}
		};
	}

	private MentionsEditText editor() {
		MentionsEditText editor = new MentionsEditText(context);
		editor.setTokenizer(new WordTokenizer(new WordTokenizerConfig.Builder().build()));
		return editor;
	}

	@Test
	public void mentionQueriesResultsAndSuggestionVisibilityGoToBothManagers() {
		// Both manager types get the same kind of counterpart, and each call is tagged with the
		// type name so the two logs can be told apart.
		for (String type : Arrays.asList("FreeFloatingMentionManager", "EngageMentionChooserView")) {
			// Each counterpart keeps its own shown flag. That flag is the whole
			// suggestion-visibility state seen by the editor.
			load("Engage.Droid.Views.Mention." + type + ", Engage.Droid", (peer, signature, args) -> new Object() {
				boolean shown;

				// Logs the keywords without the '@', marks suggestions as shown, and answers with
				// the single bucket "people".
				public List<String> onQueryReceived(QueryToken token) {
					calls.add(type + " query " + token.getKeywords());
					shown = true;
					return Collections.singletonList("people");
				}

				public boolean isDisplayingSuggestions() { return shown; }

				// Logs each request to show or hide and stores it, so a later
				// isDisplayingSuggestions sees the new state.
				public void displaySuggestions(boolean display) {
					calls.add(type + " display " + display);
					shown = display;
				}

				// Logs the bucket, the query keywords and the number of suggestions. An empty
				// result for "@bo" in "people" logs "people bo 0".
				public void onReceiveSuggestionsResult(SuggestionsResult result, String bucket) { calls.add(type + " " + bucket + " " + result.getQueryToken().getKeywords() + " " + result.getSuggestions().size()); }
			});
		}
		FreeFloatingMentionManager manager = new FreeFloatingMentionManager();
		EngageMentionChooserView chooser = new EngageMentionChooserView(context);
		MentionsEditText floating = editor();
		// Each editor sends both its queries and its visibility changes to one peer, so calls from
		// the two editors never mix.
		floating.setQueryTokenReceiver(manager);
		floating.setSuggestionsVisibilityManager(manager);
		MentionsEditText chooserText = editor();
		chooserText.setQueryTokenReceiver(chooser);
		chooserText.setSuggestionsVisibilityManager(chooser);

		// Appending "@al" and "@bo" gives the first two expected lines: one query to each manager.
		floating.append("@al");
		chooserText.append("@bo");
		// With avoid-prefix-on-tap set, a tap while suggestions show leads the editor to call
		// displaySuggestions(false).
		floating.setAvoidPrefixOnTap(true);
		chooserText.setAvoidPrefixOnTap(true);
		// One ACTION_UP at (1, 1) is reused for all three taps.
		MotionEvent up = MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 1, 1, 0);
		floating.onTouchEvent(up);
		chooserText.onTouchEvent(up);
		// This second tap on the floating editor adds no line. displaySuggestions(false) has
		// already cleared that counterpart's flag.
		floating.onTouchEvent(up);
		// A direct call to the peer reaches the counterpart and returns its list. Along the way it
		// logs "query cy".
		assertEquals(Arrays.asList("people"), manager.onQueryReceived(new QueryToken("@cy", '@')));
		chooser.onReceiveSuggestionsResult(new SuggestionsResult(new QueryToken("@bo", '@'), Collections.emptyList()), "people");

		// Expected order: both queries, both hides, then the direct query and the chooser's
		// result.
		assertEquals(Arrays.asList("FreeFloatingMentionManager query al", "EngageMentionChooserView query bo",
				"FreeFloatingMentionManager display false", "EngageMentionChooserView display false",
				"FreeFloatingMentionManager query cy", "EngageMentionChooserView people bo 0"), calls);
	}

	@Test
	public void insertedMentionsTakeTheirTextDeleteStyleIdAndParcelFromTheCounterpart() {
		// Alice gets id 7 and so has no file descriptor. The loading mention gets id -1, which
		// reports one.
		load(ENTITY, (peer, signature, args) -> mention("Alice Smith", 7));
		load(LOADING, (peer, signature, args) -> mention("Loading more", -1));
		MentionEntity alice = new MentionEntity();
		MentionsEditText editor = editor();
		// insertMention replaces the typed "@al" with the mention's full text, which makes "Hi
		// Alice Smith".
		editor.append("Hi @al");
		editor.insertMention(alice);
		editor.append(" and @lo");
		editor.insertMention(new LoadingMention());
		assertEquals("Hi Alice Smith and Loading more", editor.getText().toString());

		// The caret sits after "Alice Smi", and the loop deletes at offset 13 twice. With the
		// PARTIAL_NAME_DELETE style, the mention is left showing "Alice", as the next assertion
		// checks.
		editor.setSelection(14);
		for (int i = 0; i < 2; i++) {
			editor.getText().delete(13, 14);
		}
		assertEquals("Hi Alice and Loading more", editor.getText().toString());
		// Offset 4 lies inside "Alice". The span's mention answers with id 7, which comes from the
		// counterpart.
		assertEquals(7, editor.getMentionsText().getMentionSpanAtOffset(4).getMention().getSuggestibleId());
		// After shrinking, "Hi Alice and " is 13 characters long, so offset 15 falls inside
		// "Loading more".
		assertEquals("Loading more", editor.getMentionsText().getMentionSpanAtOffset(15).getMention().getSuggestiblePrimaryText());

		Parcel parcel = Parcel.obtain();
		// writeParcelable writes the class name first and then the counterpart's writeToParcel
		// output, so three values are read back.
		parcel.writeParcelable(alice, 0);
		parcel.setDataPosition(0);
		assertEquals(Arrays.asList("braverix.MentionEntity", "Alice Smith", "7"),
				Arrays.asList(parcel.readString(), parcel.readString(), String.valueOf(parcel.readInt())));
		Bundle state = new Bundle();
		state.putParcelable("mention", alice);
		// Only Alice is in the bundle so far, and her describeContents is 0.
		assertFalse(state.hasFileDescriptors());
		state.putParcelable("loading", new LoadingMention());
		// Adding the id -1 mention makes the bundle report a file descriptor.
		assertTrue(state.hasFileDescriptors());
	}

	@Test
	public void pastedContentGoesToTheReceiverWhichKeepsTheMediaAndLeavesTheText() {
		// The predicate's counterpart keeps the clip items that carry a URI.
		load("Engage.Droid.Views.Mention.MediaContentReceiver+ClipPredicate, Engage.Droid", (peer, signature, args) -> new Object() {
			public boolean test(Object item) { return ((ClipData.Item) item).getUri() != null; }
		});
		load("Engage.Droid.Views.Mention.MediaContentReceiver, Engage.Droid", (peer, signature, args) -> new Object() {
			// Splits the payload with the predicate peer. It logs each media URI from the matching
			// part and returns the rest, which becomes what performReceiveContent answers.
			public ContentInfoCompat onReceiveContent(View view, ContentInfoCompat payload) {
				Pair<ContentInfoCompat, ContentInfoCompat> split = payload.partition(new MediaContentReceiver_ClipPredicate());
				// The null check covers a payload where no item matches, since the matching part
				// is then null.
				for (int i = 0; split.first != null && i < split.first.getClip().getItemCount(); i++) {
					calls.add("media " + split.first.getClip().getItemAt(i).getUri());
				}
				return split.second;
			}
		});
		EditText editor = new EditText(context);
		// The receiver is registered for image and text MIME types, so a clip with both reaches
		// it.
		ViewCompat.setOnReceiveContentListener(editor, new String[]{"image/*", "text/*"}, new MediaContentReceiver());
		// The clip holds one text item and two URI items. Two lines should be logged and one item
		// left over.
		ClipData clip = new ClipData("pasted", new String[]{"text/plain", "image/png"}, new ClipData.Item("hello"));
		clip.addItem(new ClipData.Item(Uri.parse("content://media/1")));
		clip.addItem(new ClipData.Item(Uri.parse("content://media/2")));

		ContentInfoCompat left = ViewCompat.performReceiveContent(editor,
				new ContentInfoCompat.Builder(clip, ContentInfoCompat.SOURCE_CLIPBOARD).build());

		assertEquals(Arrays.asList("media content://media/1", "media content://media/2"), calls);
		// Only the text item "hello" remains after the receiver keeps the two media items.
		assertEquals(1, left.getClip().getItemCount());
		assertEquals("hello", left.getClip().getItemAt(0).getText().toString());
	}
}
