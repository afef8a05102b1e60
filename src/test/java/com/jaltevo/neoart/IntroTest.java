/*
 * Drives Intro on Robolectric's paused main looper: launch() resolves the package's launcher
 * intent, checks that it names Intro and builds it, and each test then moves the clock to see
 * when, or whether, MainActivity is started.
 */
package com.jaltevo.neoart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import java.time.Duration;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The start: the launcher's intent brings up Intro, and 4 s later the art screen. */
@RunWith(RobolectricTestRunner.class)
public class IntroTest {

	@Before
	public void registerMedia() {
		// MainActivity plays music once it is built, so the shadow media player must know the
		// tracks first.
		MainActivityTest.prepare();
	}

	private Intro launch() {
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("com.jaltevo.neoart");
		assertEquals(Intro.class.getName(), launch.getComponent().getClassName());
		return Robolectric.buildActivity(Intro.class, launch).setup().get();
	}

	@Test
	public void launcherStartsIntroThenTheArtScreen() {
		Intro intro = launch();
		// 3900 ms is just short of the 4 s delay, so nothing may have started yet; the next 100 ms
		// reaches 4000 ms and must start MainActivity.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3900));
		assertNull(shadowOf(intro).getNextStartedActivity());

		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
		Intent next = shadowOf(intro).getNextStartedActivity();
		assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
		assertTrue(intro.isFinishing());
		// Robolectric only records the started intent, so the art screen is built from it by hand.
		MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
		assertNotNull(main.findViewById(R.id.jaltevo));
		System.out.println("Started Intro, then " + main.getLocalClassName()
				+ " with its menu button up");
	}

	@Test
	public void backBeforeTheIntroEndsKeepsTheArtScreenClosed() {
		Intro intro = launch();
		// Back must cancel the pending start: 5000 ms is past the 4 s mark and still nothing is
		// launched.
		intro.onBackPressed();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5000));
		assertNull(shadowOf(intro).getNextStartedActivity());
	}
}
