/*
 * Opens WallpaperSettings the way a user reaches it, from MainActivity's menu button, then taps
 * preferences by key through the list and checks the dialogs, opened links, stored values and
 * shared statics that follow. Several checks cross activities: the MUSIC box acts on
 * MainActivity.mPlayer, the art mode reaches GL2JNIView.Renderer, and the TAIL bar is read back by
 * a fresh MainActivity. Store-specific links depend on the static WallpaperSettings.store, which
 * restoreStore resets after each test.
 */
package com.jaltevo.neoart;

import static com.jaltevo.neoart.MainActivityTest.press;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.Preference;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.SeekBar;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class WallpaperSettingsTest {
	private SharedPreferences prefs;

	@Before
	public void setUp() {
		prefs = MainActivityTest.prepare();
	}

	@After
	public void restoreStore() {
		// The store-link test leaves store at Samsung, and the field is static.
		WallpaperSettings.store = WallpaperSettings.Google;
	}

	/** Opens the settings the way the art screen's menu button does. */
	private static WallpaperSettings open() {
		// MainActivity has to run first so mPlayer exists for the music test.
		MainActivity main = MainActivityTest.start().get();
		main.findViewById(R.id.jaltevo).performClick();
		Intent i = shadowOf(main).getNextStartedActivity();
		return Robolectric.buildActivity(WallpaperSettings.class, i).setup().get();
	}

	/** Taps the preference with this key in the settings list. */
	private static AlertDialog click(WallpaperSettings s, String key) {
		ListView list = s.getListView();
		ListAdapter items = list.getAdapter();
		// Each adapter item is the Preference itself, so the key is matched there; a key not in
		// the list clicks nothing, and the dialog returned is then whichever was shown last.
		for (int i = 0; i < items.getCount(); i++)
			if (key.equals(((Preference) items.getItem(i)).getKey()))
				list.performItemClick(null, i, i);
		return ShadowAlertDialog.getLatestAlertDialog();
	}

	private static String opened(WallpaperSettings s) {
		// Each call takes the next started intent, so it consumes one per check.
		return shadowOf(s).getNextStartedActivity().getDataString();
	}

	@Test
	public void musicBoxPausesAndRestartsTheMusic() {
		WallpaperSettings s = open();
		assertTrue(MainActivity.mPlayer.isPlaying());
		// Each click flips the box, which saves MUSIC and pauses or restarts the shared player.
		click(s, "MUSIC");
		assertFalse(MainActivity.mPlayer.isPlaying());
		assertFalse(prefs.getBoolean("MUSIC", true));
		click(s, "MUSIC");
		assertTrue(MainActivity.mPlayer.isPlaying());
		assertTrue(prefs.getBoolean("MUSIC", false));
	}

	@Test
	public void artModeDialogSetsAndSavesTheMode() {
		prefs.edit().putInt("COLORS", 1).commit();
		AlertDialog d = click(open(), "COLORS");
		assertArrayEquals(new CharSequence[] { "Art Wave", "Art Particle", "Art Gravity" },
				shadowOf(d).getItems());
		// The stored COLORS 1 shows as Art Particle checked; picking item 2 sets the renderer and
		// saves it at once.
		assertEquals(1, d.getListView().getCheckedItemPosition());
		shadowOf(d).clickOnItem(2);
		assertEquals(2, GL2JNIView.Renderer.colors);
		assertEquals(2, prefs.getInt("COLORS", -1));
	}

	@Test
	public void followDialogOpensBothLinksAndCancels() {
		WallpaperSettings s = open();
		press(click(s, "JALTEVO"), DialogInterface.BUTTON_POSITIVE);
		assertEquals("http://www.facebook.example/kestrelstudio/", opened(s));
		press(click(s, "JALTEVO"), DialogInterface.BUTTON_NEGATIVE);
		assertEquals("http://www.twitter.example/kestrelstudio/", opened(s));
		AlertDialog d = click(s, "JALTEVO");
		press(d, DialogInterface.BUTTON_NEUTRAL);
		assertFalse(d.isShowing());
	}

	@Test
	public void appReviewAndCreditDialogsOpenTheirLinks() {
		String details = "http://market.android.com/details?id=com.jaltevo.";
		// Key and the link its positive button must open; REVIEW has the same target as LIGHTNING,
		// and MILO's negative button is checked after the loop.
		String[][] keyAndLink = { { "ATOMUS", details + "atomus" },
				{ "LINEARHD", details + "particleart" }, { "LIGHTNINGHD", details + "neoarthd" },
				{ "TRIPLEA", details + "tripleafree" }, { "LINEAR", details + "particleartfree" },
				{ "LIGHTNING", details + "neoart" }, { "FLASIA", details + "fluidartfree" },
				{ "REVIEW", details + "neoart" },
				{ "APPS", "http://market.android.com/search?q=pub:KestrelStudio" },
				{ "MILO", "http://www.facebook.example/milobrant/" } };
		WallpaperSettings s = open();
		for (String[] row : keyAndLink) {
			press(click(s, row[0]), DialogInterface.BUTTON_POSITIVE);
			// The key is the assertion message, so a failure names its row.
			assertEquals(row[0], row[1], opened(s));
		}
		press(click(s, "MILO"), DialogInterface.BUTTON_NEGATIVE);
		assertEquals("http://www.milobrant.example/", opened(s));
	}

	@Test
	public void tstoreAndSamsungBuildsOpenTheirStoreLinks() {
		String[] storeLink = { "http://tsto.re/0000654033",
				"samsungapps://ProductDetail/com.jaltevo.bigbanghd" };
		WallpaperSettings s = open();
		// Tstore is subtracted to index storeLink, so Samsung must equal Tstore + 1: Tstore gives
		// 0, Samsung 1.
		for (int store : new int[] { WallpaperSettings.Tstore, WallpaperSettings.Samsung }) {
			WallpaperSettings.store = store;
			// In these builds all three keys lead to the same store link.
			for (String key : new String[] { "ATOMUS", "REVIEW", "APPS" }) {
				press(click(s, key), DialogInterface.BUTTON_POSITIVE);
				assertEquals(key, storeLink[store - WallpaperSettings.Tstore], opened(s));
			}
		}
	}

	@Test
	public void tailBarSavesTailAndTheArtScreenUsesIt() {
		WallpaperSettings s = open();
		Preference tail = s.findPreference("TAIL");
		// getView builds and binds the row, so the bar shows the stored or default value.
		ViewGroup bar = tail.getView(null, s.getListView())
				.findViewById(R.id.seekBarPrefBarContainer);
		SeekBar seekBar = (SeekBar) bar.getChildAt(0);
		// 7 is the TAIL default with nothing stored; setProgress alone saves through
		// onProgressChanged, and 10 reads back as tail 0.99 in a new MainActivity.
		assertEquals(7, seekBar.getProgress());
		seekBar.setProgress(10);
		assertEquals(10, prefs.getInt("TAIL", -1));
		MainActivityTest.start();
		assertEquals(0.99f, GL2JNIView.Renderer.tail, 1e-5f);
	}
}
