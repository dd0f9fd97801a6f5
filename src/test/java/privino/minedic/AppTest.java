/*
 * Robolectric tests that start each screen through its full lifecycle and check what it shows and
 * which screen it opens. The helpers build and display an activity, read a view's font as the
 * asset path it was loaded from, and copy an adapter's items as strings. Several tests depend on
 * the contents of the raw definitions file and of the preference XML. The last tests change shared
 * preferences before a screen opens, because the screens read them only when they are created.
 */
package privino.minedic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.preference.CheckBoxPreference;
import android.preference.ListPreference;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
	private static <T extends Activity> T open(Class<T> type, Intent intent) {
		// setup() runs the activity through create, start and resume; visible() attaches its
		// window so list rows are laid out and child views exist.
		return Robolectric.buildActivity(type, intent).setup().visible().get();
	}

	private static <T extends Activity> T open(Class<T> type) {
		return open(type, null);
	}

	private static String fontOf(TextView view) {
		// Robolectric records the asset path a Typeface was made from, so the comparisons use
		// strings such as "font/Zar.ttf".
		return shadowOf(view.getTypeface()).getFontDescription().getFamilyName();
	}

	private static List<String> items(ListAdapter adapter) {
		List<String> items = new ArrayList<String>();
		for (int i = 0; i < adapter.getCount(); i++) {
			// String.valueOf turns a null item into the text "null" instead of failing.
			items.add(String.valueOf(adapter.getItem(i)));
		}
		return items;
	}

	@Test
	public void menuShowsItsFourEntriesWithImagesAndFont() {
		ListView list = open(MainActivity.class).findViewById(R.id.list);
		// getChildCount counts laid-out rows, which works here because the list is visible and all
		// four rows fit.
		assertEquals(4, list.getChildCount());
		View row = list.getChildAt(3);
		assertEquals("تنظیمات", ((TextView) row.findViewById(R.id.txt)).getText().toString());
		assertEquals("font/Zar.ttf", fontOf((TextView) row.findViewById(R.id.txt)));
		ImageView img = row.findViewById(R.id.img);
		assertEquals(R.drawable.image4, shadowOf(img.getDrawable()).getCreatedFromResId());
	}

	@Test
	public void menuEntriesOpenTheirScreens() {
		MainActivity main = open(MainActivity.class);
		ListView list = main.findViewById(R.id.list);
		ShadowActivity shadow = shadowOf(main);
		Class<?>[] screens = {MyDic.class, AboutUs.class, ContactUs.class};
		for (int i = 0; i < screens.length; i++) {
			// getNextStartedActivity removes the intent it returns, so each pass of the loop sees
			// only the launch made by its own click.
			shadowOf(list).performItemClick(i);
			assertEquals(screens[i].getName(), shadow.getNextStartedActivity().getComponent().getClassName());
		}
		shadowOf(list).performItemClick(3);
		// The settings entry uses the for-result launch and is read from a separate queue, with
		// request code 1.
		ShadowActivity.IntentForResult settings = shadow.getNextStartedActivityForResult();
		assertEquals(Setting.class.getName(), settings.intent.getComponent().getClassName());
		assertEquals(1, settings.requestCode);
	}

	@Test
	public void dictionaryNarrowsToTypedPrefixAndOpensTheWord() {
		MyDic dic = open(MyDic.class);
		EditText search = dic.findViewById(R.id.editText1);
		search.setText("ca");
		// Both words start with "ca" and stay in file order, so position 1 in the filtered list is
		// "cat", not the second word of the whole file.
		assertEquals(Arrays.asList("car", "cat"), items(dic.getListAdapter()));
		shadowOf(dic.getListView()).performItemClick(1);
		Intent word = shadowOf(dic).getNextStartedActivity();
		assertEquals(WordActivity.class.getName(), word.getComponent().getClassName());
		assertEquals("cat", word.getStringExtra("word"));
		assertEquals("گربه", word.getStringExtra("definition"));
		search.setText("xyz");
		// No word starts with "xyz", so the filter leaves the adapter empty.
		assertEquals(0, dic.getListAdapter().getCount());
	}

	private static WordActivity word(String word, String definition) {
		return open(WordActivity.class, new Intent().putExtra("word", word).putExtra("definition", definition));
	}

	@Test
	public void wordScreenShowsTheWordKeepsScreenOnAndSlidesBack() {
		WordActivity screen = word("sun", "خورشید");
		assertEquals("sun", ((TextView) screen.findViewById(R.id.word)).getText().toString());
		TextView definition = screen.findViewById(R.id.definition);
		assertEquals("خورشید", definition.getText().toString());
		assertEquals("font/Nazanin.ttf", fontOf(definition));
		// With the preference left at its default, the keep-screen-on flag is set on the window.
		assertTrue((screen.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);
		screen.findViewById(R.id.BackB).performClick();
		assertTrue(screen.isFinishing());
		// Pressing back both finishes the screen and queues the right-slide enter and exit
		// animations.
		assertEquals(R.anim.push_right_in, shadowOf(screen).getPendingTransitionEnterAnimationResourceId());
		assertEquals(R.anim.push_right_out, shadowOf(screen).getPendingTransitionExitAnimationResourceId());
	}

	@Test
	public void screenMayTurnOffWhenLightsIsOff() {
		// commit writes synchronously, so the value is stored before the screen below is created
		// and reads it.
		G.prefrences.edit().putBoolean("LIGHTS", false).commit();
		WordActivity screen = word("sun", "خورشید");
		assertEquals(0, screen.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
	}

	@Test
	public void favouritesListAddedWordsInOrder() {
		for (String w : new String[] {"moon", "tree"}) {
			// An empty definition is enough here, because only the add-to-favourites path is
			// checked.
			WordActivity screen = word(w, "");
			screen.findViewById(R.id.AddToFav).performClick();
			Intent next = shadowOf(screen).getNextStartedActivity();
			assertEquals(Favourites.class.getName(), next.getComponent().getClassName());
		}
		ListView favs = open(Favourites.class).findViewById(R.id.favList);
		// Favourites lists the words in the order they were added, and each click also opens that
		// screen.
		assertEquals(Arrays.asList("moon", "tree"), items(favs.getAdapter()));
	}

	@Test
	public void aboutAndContactShowTheirTextInTheDefaultFont() {
		AboutUs about = open(AboutUs.class);
		TextView text = about.findViewById(R.id.txtab);
		assertEquals(about.getString(R.string.aboutdic), text.getText().toString());
		assertEquals("font/Nazanin.ttf", fontOf(text));
		assertEquals("font/Nazanin.ttf", fontOf((TextView) about.findViewById(R.id.txtVer)));
		TextView contact = open(ContactUs.class).findViewById(R.id.txtIn);
		assertTrue(contact.getText().length() > 0);
		assertEquals("font/Nazanin.ttf", fontOf(contact));
	}

	@SuppressWarnings("deprecation")
	@Test
	public void fontChosenInSettingsIsLoadedByEveryScreen() {
		Setting settings = open(Setting.class);
		CheckBoxPreference lights = (CheckBoxPreference) settings.findPreference("LIGHTS");
		// The light setting starts checked, which matches the default behaviour checked in the
		// word-screen test.
		assertTrue(lights.isChecked());
		ListPreference font = (ListPreference) settings.findPreference("Font_selector");
		assertEquals("[Nazanin, Zar]", Arrays.toString(font.getEntryValues()));
		// setValue writes the choice to the shared preferences, which the next assertion reads
		// back through G.prefrences.
		font.setValue("Zar");
		assertEquals("Zar", G.prefrences.getString("Font_selector", null));
		// Screens opened after the change load the chosen font. This works because each one reads
		// the preference when it is created.
		assertEquals("font/Zar.ttf", fontOf((TextView) open(AboutUs.class).findViewById(R.id.txtab)));
		assertEquals("font/Zar.ttf", fontOf((TextView) word("sun", "").findViewById(R.id.definition)));
	}
}
