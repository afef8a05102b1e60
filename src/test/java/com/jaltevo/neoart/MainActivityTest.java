/*
 * Runs MainActivity under Robolectric and checks what it passes on: saved settings and device roll
 * into GL2JNIView.Renderer's static fields, touches into GL2JNILib's fields, taps into the
 * interstitial ad and the analytics log, plus the music player and the back dialog. The static
 * helpers prepare, start and press are shared with IntroTest and WallpaperSettingsTest, and
 * prepare has to run before start so the player can load tracks. Static state outlives a test, so
 * restoreStore resets the store and the tap tests set touch_number before counting.
 */
package com.jaltevo.neoart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.media.MediaPlayer;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import com.google.android.gms.ads.InterstitialAd;
import java.lang.reflect.Field;
import java.time.Duration;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSensor;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	private SharedPreferences prefs;

	/** Registers the tracks with the device's media player and gives the app's settings. */
	static SharedPreferences prepare() {
		// Each data source is reported as 1000 ms long with no preparation delay; the music test
		// steps tracks with 1100 ms of clock on this basis.
		ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(1000, 0));
		// The same store MainActivity reads its settings from, as savedSettingsReachTheRenderer
		// shows.
		return RuntimeEnvironment.getApplication().getSharedPreferences("wallpaperSet",
				Context.MODE_PRIVATE);
	}

	@Before
	public void setUp() {
		prefs = prepare();
	}

	@After
	public void restoreStore() {
		// store is static, so a test that switches to MainActivity.Samsung would otherwise carry
		// it into later tests.
		MainActivity.store = MainActivity.Google;
	}

	/** Presses a dialog button and lets its click run. */
	static void press(AlertDialog d, int which) {
		d.getButton(which).performClick();
		// The click's work is posted to the main looper; idle runs it before anything is asserted.
		shadowOf(Looper.getMainLooper()).idle();
	}

	static ActivityController<MainActivity> start() {
		return Robolectric.buildActivity(MainActivity.class).setup();
	}

	/** An event at the given points, one x, y pair a pointer. */
	private static MotionEvent touch(int action, float... xy) {
		// Each pair becomes a pointer with ids 0 to n-1; touch(ACTION_MOVE, 12, 302, 60, 360)
		// gives two pointers, (12, 302) and (60, 360), and an odd last value is dropped.
		int n = xy.length / 2;
		MotionEvent.PointerProperties[] props = new MotionEvent.PointerProperties[n];
		MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[n];
		for (int i = 0; i < n; i++) {
			props[i] = new MotionEvent.PointerProperties();
			props[i].id = i;
			coords[i] = new MotionEvent.PointerCoords();
			coords[i].x = xy[2 * i];
			coords[i].y = xy[2 * i + 1];
		}
		// Down and event times are 0, x and y precision 1, and meta state, buttons, device, edge
		// flags, source and flags 0.
		return MotionEvent.obtain(0, 0, action, n, props, coords, 0, 0, 1, 1, 0, 0, 0, 0);
	}

	private static void tap(MainActivity a, int times) {
		// Each tap is a lone ACTION_DOWN with no matching up.
		for (int i = 0; i < times; i++)
			a.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, 10, 300));
	}

	@Test
	public void artScreenShowsTheGlViewWithTheMenuOnTopAndTheMenuOpensSettings() {
		MainActivity a = start().get();
		ViewGroup content = a.findViewById(android.R.id.content);
		// The GL view is the first content child and the menu layout the second, so the menu is
		// drawn on top.
		assertTrue(content.getChildAt(0) instanceof GL2JNIView);
		View menu = content.getChildAt(1).findViewById(R.id.jaltevo);
		assertTrue((a.getWindow().getAttributes().flags
				& WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);

		menu.performClick();
		assertEquals(WallpaperSettings.class.getName(),
				shadowOf(a).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void savedSettingsReachTheRenderer() {
		start();
		// These are the values with nothing stored.
		assertEquals(2500, GL2JNIView.Renderer.number);
		assertEquals(0.93f, GL2JNIView.Renderer.tail, 1e-5f);
		assertEquals(1.8f, GL2JNIView.Renderer.thick, 1e-5f);
		assertEquals(0, GL2JNIView.Renderer.colors);

		// The stored ints are bar positions that MainActivity converts: NUMBER 99 reads back as
		// 100, TAIL 10 as 0.99, THICK 0 as 1.0, while COLORS 2 stays 2.
		prefs.edit().putInt("NUMBER", 99).putInt("TAIL", 10).putInt("THICK", 0)
				.putInt("COLORS", 2).commit();
		// A second activity is built so onCreate reads the new values; the renderer fields are
		// static, so the last start wins.
		start();
		assertEquals(100, GL2JNIView.Renderer.number);
		assertEquals(0.99f, GL2JNIView.Renderer.tail, 1e-5f);
		assertEquals(1.0f, GL2JNIView.Renderer.thick, 1e-5f);
		assertEquals(2, GL2JNIView.Renderer.colors);
	}

	@Test
	public void deviceRollTurnsTheArt() {
		SensorManager sensors = (SensorManager) RuntimeEnvironment.getApplication()
				.getSystemService(Context.SENSOR_SERVICE);
		Sensor orientation = ShadowSensor.newInstance(Sensor.TYPE_ORIENTATION);
		shadowOf(sensors).addSensor(orientation);
		start();
		// Roll sent and rotation expected: 50 gives -90, -50 gives 90, and 45 gives 0 even right
		// after 90, so the turn needs a roll somewhere past 45 either way.
		float[][] rollAndRotation = { { 50, -90 }, { -50, 90 }, { 45, 0 } };
		for (float[] c : rollAndRotation) {
			// Roll is the third value of the orientation event.
			shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder
					.newBuilder(orientation, new float[] { 0, 0, c[0] }).build());
			assertEquals((int) c[1], GL2JNIView.Renderer.rotation);
		}
	}

	@Test
	public void twoFingerGestureReachesTheRenderer() {
		MainActivity a = start().get();
		a.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, 10, 300));
		assertEquals("down", GL2JNILib.event);
		a.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE, 11, 301));
		assertEquals("move", GL2JNILib.event);
		// The second finger's index 1 is packed into the action, and the renderer is still told of
		// a down.
		a.dispatchTouchEvent(touch(MotionEvent.ACTION_POINTER_DOWN
				| 1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT, 11, 301, 50, 350));
		assertEquals("down", GL2JNILib.event);
		a.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE, 12, 302, 60, 360));
		assertEquals("move", GL2JNILib.event);
		// GL2JNILib resizes its array to the event's pointer count and keeps each pointer by
		// index, so after this move it holds (12, 302) and (60, 360).
		assertEquals(2, GL2JNILib.pointers.length);
		assertEquals(12f, GL2JNILib.pointers[0][0], 0);
		assertEquals(360f, GL2JNILib.pointers[1][1], 0);
		a.dispatchTouchEvent(touch(MotionEvent.ACTION_UP, 12, 302));
		assertEquals("up", GL2JNILib.event);
	}

	private static InterstitialAd ad(MainActivity a) throws Exception {
		// mInterstitialAd is private and read by reflection, so renaming the field breaks this
		// helper.
		Field f = MainActivity.class.getDeclaredField("mInterstitialAd");
		f.setAccessible(true);
		return (InterstitialAd) f.get(a);
	}

	@Test
	public void tapCountLoadsThenShowsTheAd() throws Exception {
		MainActivity a = start().get();
		// touch_number is static and may carry a count from an earlier test.
		MainActivity.touch_number = 0;
		// Traced: 13 taps leave the ad unloaded and the 14th loads it; 17 more make 31, and the
		// 32nd shows the ad, leaves the count at 1 and logs select_content.
		tap(a, 13);
		assertFalse(ad(a).isLoaded());
		tap(a, 1);
		assertTrue(ad(a).isLoaded());
		tap(a, 17);
		assertEquals(31, MainActivity.touch_number);
		tap(a, 1);
		assertFalse(ad(a).isLoaded());
		assertEquals(1, MainActivity.touch_number);
		assertTrue(ShadowLog.getLogsForTag("FirebaseAnalytics").get(0).msg
				.startsWith("select_content"));
	}

	@Test
	public void adNotLoadedAtTheShowingTapIsRequestedAgainOnTheNextTap() throws Exception {
		MainActivity a = start().get();
		// Starting at 31 skips the loading tap, so the showing tap finds no loaded ad and writes
		// one line under ADs ERROR; the following tap requests the ad again.
		MainActivity.touch_number = 31;
		tap(a, 1);
		assertEquals(1, ShadowLog.getLogsForTag("ADs ERROR").size());
		tap(a, 1);
		assertTrue(ad(a).isLoaded());
	}

	@Test
	public void musicLoopsTheFiveTracksPausesAndIsReleased() {
		ActivityController<MainActivity> c = start();
		// tr1 again at the end checks that the list wraps after tr5.
		int[] tracks = { R.raw.tr1, R.raw.tr2, R.raw.tr3, R.raw.tr4, R.raw.tr5, R.raw.tr1 };
		for (int track : tracks) {
			assertEquals(track, shadowOf(MainActivity.mPlayer).getSourceResId());
			assertTrue(MainActivity.mPlayer.isPlaying());
			// 1100 ms passes the 1000 ms length set in prepare, so each track completes and the
			// next one starts.
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
		}
		c.pause();
		assertFalse(MainActivity.mPlayer.isPlaying());
		// mPlayer is kept first because destroy releases it to END and sets the static field to
		// null.
		MediaPlayer player = MainActivity.mPlayer;
		c.stop().destroy();
		assertNull(MainActivity.mPlayer);
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).getState());
	}

	@Test
	public void musicOffStaysPausedOnResume() {
		// With MUSIC false the player still exists but is never started.
		prefs.edit().putBoolean("MUSIC", false).commit();
		start();
		assertFalse(MainActivity.mPlayer.isPlaying());
	}

	@Test
	public void backOffersMoreAppsCancelAndExit() {
		MainActivity a = start().get();
		// The three buttons: positive opens the publisher search in the store, neutral only
		// dismisses, negative finishes the activity.
		a.onBackPressed();
		AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Do you need More NovaWorks Apps ?", shadowOf(d).getTitle());
		press(d, DialogInterface.BUTTON_POSITIVE);
		assertEquals("http://market.android.com/search?q=pub:NovaWorks",
				shadowOf(a).getNextStartedActivity().getDataString());

		a.onBackPressed();
		d = ShadowAlertDialog.getLatestAlertDialog();
		press(d, DialogInterface.BUTTON_NEUTRAL);
		assertFalse(d.isShowing());
		assertFalse(a.isFinishing());

		a.onBackPressed();
		press(ShadowAlertDialog.getLatestAlertDialog(), DialogInterface.BUTTON_NEGATIVE);
		assertTrue(a.isFinishing());
	}

	@Test
	public void backOnSamsungAsksToExitWithoutMoreApps() {
		// With MainActivity.Samsung the back dialog gets another title and a hidden positive
		// button, so no more-apps link is offered.
		MainActivity.store = MainActivity.Samsung;
		MainActivity a = start().get();
		a.onBackPressed();
		AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
		assertNotEquals("Do you need More NovaWorks Apps ?", shadowOf(d).getTitle());
		assertEquals(View.GONE, d.getButton(DialogInterface.BUTTON_POSITIVE).getVisibility());
	}
}
