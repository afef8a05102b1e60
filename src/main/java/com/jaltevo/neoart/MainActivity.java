/*
 * Runs a full-screen GL view with a settings button laid over it, and feeds that view saved
 * settings, touches and device roll while looping five music tracks and showing an interstitial ad
 * on a tap count. onCreate copies saved preferences into static fields of GL2JNIView.Renderer,
 * creates a MediaPlayer whose completion listener chains into playTrack, and prepares the ad.
 * onResume then starts the music and the orientation sensor, and onPause stops both. Each touch
 * event is forwarded to static GL2JNIView methods, and first-finger taps drive a counter that
 * requests the ad at one point in a 32-tap cycle and shows it at another. Back opens a dialog
 * instead of closing the activity.
 */
package com.jaltevo.neoart;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.media.MediaPlayer;
import android.media.MediaPlayer.OnCompletionListener;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageButton;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.firebase.analytics.FirebaseAnalytics;

public class MainActivity extends Activity implements SensorEventListener {
	private GL2JNIView mView;
	/**
	 * Index 0 to 4 of the current track, shared by every completion listener, each of which
	 * advances it before calling playTrack.
	 */
	public int MusicNumber = 0;
	public static MediaPlayer mPlayer;
	SensorManager m_sensor_manager;
	Sensor m_orientation_sensor;

	public static final int Google = 0;
	public static final int Amazon = 1;
	public static final int Tstore = 2;
	public static final int Samsung = 3;
	/**
	 * Copied from WallpaperSettings.store when this class loads, and compared with the four
	 * constants above to shape the exit dialog.
	 */
	public static int store = WallpaperSettings.store;

	ImageButton menu_Button;
	/**
	 * Mirrors the MUSIC preference; when false, players are created but never started.
	 */
	public static boolean IsthatPlaying = true;
	public View decorView;

	Intent intent;
	private FirebaseAnalytics mFirebaseAnalytics;
	
	public static int touch_number = 0;
	public static int touch_max_number = 32;
	/**
	 * With the values above this is 13: a tap made while touch_number % 32 is 13 requests an ad,
	 * and a tap made at 31 tries to show it.
	 */
	public static int touch_term_number = touch_max_number - 19;
	public static boolean AMAZON_POSSIBILITY = false;

	public void fullScreen() {

		// API 12 to 18 get plain hidden navigation and status bars, 19 and up add the sticky
		// immersive flags, and API 11 and below change nothing.
		if (Build.VERSION.SDK_INT > 11 && Build.VERSION.SDK_INT < 19) {
			View v = this.getWindow().getDecorView();
			v.setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
					| View.SYSTEM_UI_FLAG_FULLSCREEN);
		} else if (Build.VERSION.SDK_INT >= 19) {
			decorView = getWindow().getDecorView();

			int uiOptions = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
					| View.SYSTEM_UI_FLAG_FULLSCREEN
					| View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
					| View.SYSTEM_UI_FLAG_LAYOUT_STABLE
					| View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
					| View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;

			decorView.setSystemUiVisibility(uiOptions);
		}

	}

	@Override
	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		fullScreen();
		Log.e("gg", "onCreate");
		mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
		m_sensor_manager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
		m_orientation_sensor = m_sensor_manager.getDefaultSensor(Sensor.TYPE_ORIENTATION);
		
		mView = new GL2JNIView(getApplication());
		setContentView(mView);

		SharedPreferences settings = getSharedPreferences(
				WallpaperSettings.SHARED_PREFS_NAME, MODE_PRIVATE);
		// These defaults apply when no value has been saved under the key.
		int thickResult = settings.getInt("THICK", 2);
		int tailResult = settings.getInt("TAIL", 7);
		int numberResult = settings.getInt("NUMBER", 2499);
		int colorsResult = settings.getInt("COLORS", 0);

		IsthatPlaying = settings.getBoolean("MUSIC", true);

		AMAZON_POSSIBILITY = false;

		initAd();

		// Saved values become renderer parameters: the default NUMBER 2499 gives 2500, TAIL 7
		// gives 0.99 - (0.2 - 0.14) = 0.93 (0 gives 0.79, 10 gives 0.99), and THICK 2 gives 1.0 +
		// 0.8 = 1.8.
		GL2JNIView.Renderer.number = numberResult + 1;
		GL2JNIView.Renderer.tail = 0.99f - (0.2f - tailResult * 0.02f);
		GL2JNIView.Renderer.thick = 1.0f + thickResult * 0.4f;
		GL2JNIView.Renderer.colors = colorsResult;

		LayoutInflater inflater;
		inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
		// Inflated after setContentView and added on top of the GL view, so R.id.jaltevo can be
		// found below.
		View v = inflater.inflate(R.layout.activity_main, null);
		addContentView(v, new ViewGroup.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.MATCH_PARENT));

		getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
				WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

		// Created but not started here; onResume, which always follows onCreate, starts it when
		// music is on.
		mPlayer = MediaPlayer.create(this, R.raw.tr1);

		mPlayer.setOnCompletionListener(new OnCompletionListener() {
			public void onCompletion(MediaPlayer player) {

				if (mPlayer.isPlaying() == true)
					Log.e("else", "finish but playing");
				else
					Log.e("else", "finish");

				// The track index runs 0 to 4 and wraps, matching the five cases of playTrack.
				MusicNumber++;
				if (MusicNumber == 5) {
					MusicNumber = 0;
				}

				// tr1 is index 0, so the first completion moves to index 1 and plays tr2 through
				// playTrack, which replaces this player and its listener.
				playTrack(MusicNumber);
			}
		});

		// The button comes from the overlay inflated above and opens the settings activity over
		// this one.
		menu_Button = findViewById(R.id.jaltevo);
		menu_Button.setOnClickListener(new ImageButton.OnClickListener() {
			public void onClick(final View v) {
				startActivity(new Intent(MainActivity.this,
						WallpaperSettings.class));
			}
		});

	}

	/**
	 * Plays track 0 to 4 (tr1 to tr5) on a new player. Each player gets its own completion
	 * listener that advances to the next track, so playback loops. A track outside 0 to 4 plays
	 * nothing and ends the loop.
	 */
	public void playTrack(int track) {
		switch (track) {
		case 0:
			Log.e("else", "Playing 0");
			// The finished player is released before its replacement is created, so mPlayer holds
			// only one live player at a time.
			mPlayer.release();
			mPlayer = MediaPlayer.create(MainActivity.this, R.raw.tr1);
			mPlayer.setOnCompletionListener(new OnCompletionListener() {
				public void onCompletion(MediaPlayer player) {

					if (mPlayer.isPlaying() == true)
						Log.e("else", "finish but playing");
					else
						Log.e("else", "finish");

					MusicNumber++;
					if (MusicNumber == 5) {
						MusicNumber = 0;
					}

					playTrack(MusicNumber);
				}
			});
			// IsthatPlaying is read when the track is switched, so with music off the chain stops
			// here until onResume starts the current player.
			if (IsthatPlaying == true)
				mPlayer.start();
			break;

		case 1:
			Log.e("else", "Playing 1");
			mPlayer.release();
			mPlayer = MediaPlayer.create(MainActivity.this, R.raw.tr2);
			mPlayer.setOnCompletionListener(new OnCompletionListener() {
				public void onCompletion(MediaPlayer player) {

					if (mPlayer.isPlaying() == true)
						Log.e("else", "finish but playing");
					else
						Log.e("else", "finish");

					MusicNumber++;
					if (MusicNumber == 5) {
						MusicNumber = 0;
					}

					playTrack(MusicNumber);
				}
			});
			if (IsthatPlaying == true)
				mPlayer.start();

			break;

		case 2:
			Log.e("else", "Playing 2");
			mPlayer.release();
			mPlayer = MediaPlayer.create(MainActivity.this, R.raw.tr3);
			mPlayer.setOnCompletionListener(new OnCompletionListener() {
				public void onCompletion(MediaPlayer player) {

					if (mPlayer.isPlaying() == true)
						Log.e("else", "finish but playing");
					else
						Log.e("else", "finish");

					MusicNumber++;
					if (MusicNumber == 5) {
						MusicNumber = 0;
					}

					playTrack(MusicNumber);
				}
			});

			if (IsthatPlaying == true)
				mPlayer.start();

			break;

		case 3:
			Log.e("else", "Playing 3");
			mPlayer.release();
			mPlayer = MediaPlayer.create(MainActivity.this, R.raw.tr4);
			mPlayer.setOnCompletionListener(new OnCompletionListener() {
				public void onCompletion(MediaPlayer player) {

					if (mPlayer.isPlaying() == true)
						Log.e("else", "finish but playing");
					else
						Log.e("else", "finish");

					MusicNumber++;
					if (MusicNumber == 5) {
						MusicNumber = 0;
					}

					playTrack(MusicNumber);
				}
			});

			if (IsthatPlaying == true)
				mPlayer.start();

			break;

		case 4:
			Log.e("else", "Playing 4");
			mPlayer.release();
			mPlayer = MediaPlayer.create(MainActivity.this, R.raw.tr5);
			mPlayer.setOnCompletionListener(new OnCompletionListener() {
				public void onCompletion(MediaPlayer player) {

					if (mPlayer.isPlaying() == true)
						Log.e("else", "finish but playing");
					else
						Log.e("else", "finish");

					MusicNumber++;
					if (MusicNumber == 5) {
						MusicNumber = 0;
					}

					playTrack(MusicNumber);
				}
			});
			if (IsthatPlaying == true)
				mPlayer.start();

			break;

		default:

			break;

		}

	}

	@Override
	protected void onPause() {
		super.onPause();

		mView.onPause();

		// Pausing only when music is on matches onResume, which restarts the player in that case.
		if (IsthatPlaying)
			mPlayer.pause();
		// Unregistering here pairs with the registration in onResume, so roll updates arrive only
		// while this activity is in front.
		m_sensor_manager.unregisterListener(this);
		Log.e("omg", "onPause");
	}

	@Override
	protected void onResume() {
		super.onResume();

		mView.onResume();
		fullScreen();

		Log.e("omg", "onResume");

		SharedPreferences settings = this.getSharedPreferences(
				WallpaperSettings.SHARED_PREFS_NAME, MODE_PRIVATE);
		// Re-read on each resume so a change to MUSIC made while this activity was paused takes
		// effect.
		IsthatPlaying = settings.getBoolean("MUSIC", true);

		if (IsthatPlaying == true)
			mPlayer.start();
		else if (mPlayer.isPlaying())
			mPlayer.pause();
		m_sensor_manager.registerListener(this, m_orientation_sensor,SensorManager.SENSOR_DELAY_UI); 
		
	
	}

	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);
		// Re-applies the full-screen flags when focus returns, for example after the exit dialog
		// closes or another activity leaves.
		if (hasFocus)
			fullScreen();
	}
	@Override
	public void onSensorChanged(SensorEvent event) {
		if (event.sensor.getType() == Sensor.TYPE_ORIENTATION) {
			// values[2] is the roll: tilting side to side
			if ((int)event.values[2] >45 ){
				GL2JNIView.Renderer.rotation = -90;
			}
			else if ((int)event.values[2] < -45 ){
				GL2JNIView.Renderer.rotation = 90;
			}
			else{
				GL2JNIView.Renderer.rotation = 0;
			}
		}
		
	}
	@Override
	public void onAccuracyChanged(Sensor sensor, int accuracy) {
		Log.e("Sensor working","Good ratated2s");
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();

		mView = null;

		// stop is called only on a playing player; release then frees it in either state, and the
		// static field is cleared.
		if (mPlayer.isPlaying())
			mPlayer.stop();
		mPlayer.release();
		mPlayer = null;
		Log.e("omg", "Destroy");
	}

	public void onBackPressed() {

		Log.e("omg", "Back key");

		// The dialog replaces the default Back behaviour: super.onBackPressed is never called, so
		// the activity closes only through Exit.
		AlertDialog.Builder d = new AlertDialog.Builder(MainActivity.this);

		d.setIcon(R.drawable.sungs);
		// The Samsung and Tstore values get a different title and no More Apps button; the other
		// values get the More Apps prompt.
		if (store == Samsung || store == Tstore)
			d.setTitle("이 앱을 종료 하시겠습니까?");
		else
			d.setTitle("Do you need More NovaWorks Apps ?");

		// Not cancelable, so Back or a tap outside leaves the dialog open; only its buttons
		// dismiss it.
		d.setCancelable(false);

		if (store != Samsung && store != Tstore) {
			d.setPositiveButton("More Apps",
					new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {

							// The button exists only when store is not Samsung or Tstore, so of
							// the four constants only these two cases reach this switch, each
							// opening a store listing through ACTION_VIEW.
							switch (store) {

							case Google:
								intent = new Intent(
										Intent.ACTION_VIEW,
										Uri.parse("http://market.android.com/search?q=pub:NovaWorks"));

								break;
							case Amazon:
								intent = new Intent(
										Intent.ACTION_VIEW,
										Uri.parse("http://www.amazon.com/gp/mas/dl/android?p=com.novaworks.bigbanghd&showAll=1"));
								break;

							}

							startActivity(intent);
						}
					});
		}

		d.setNeutralButton("Cancel", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				dialog.cancel();
			}
		});

		d.setNegativeButton("Exit", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				finish();
			}
		});

		d.show();
	}

	public void onHomePressed() {
		Log.e("omg", "Home key");
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {

		// Each pointer's position and index, plus the pointer count, go to GL2JNIView before the
		// action is examined, so moves and presses both update positions.
		int numPointers = event.getPointerCount();
		for (int i = 0; i < numPointers; i++) {
			GL2JNIView.TouchMoveNumber(event.getX(i), event.getY(i), i,
					event.getPointerCount());
		}

		switch (event.getActionMasked()) {

		// Only the first finger down counts toward the ad cycle; extra fingers under
		// ACTION_POINTER_DOWN call TouchDown without counting.
		case MotionEvent.ACTION_DOWN:
			GL2JNIView.TouchDown();

			// Requesting at 13 leaves 18 taps for the ad to load before display is attempted at
			// 31.
			if (touch_number % touch_max_number == touch_term_number) {
				loadAd();
			}

			// The analytics event is logged on each display attempt, whether or not an ad turns
			// out to be loaded.
			if (touch_number % touch_max_number == touch_max_number - 1) {

				Bundle bundle = new Bundle();
				bundle.putString(FirebaseAnalytics.Param.ITEM_ID, "ID");
				bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "NAME");
				bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE,
						"ad pop up");

				mFirebaseAnalytics.logEvent(
						FirebaseAnalytics.Event.SELECT_CONTENT, bundle);
				displayAd();

			}

			touch_number++;

			break;

		case MotionEvent.ACTION_POINTER_DOWN:
			GL2JNIView.TouchDown();
			break;
		case MotionEvent.ACTION_MOVE:
			GL2JNIView.TouchMove();

			break;
		// ACTION_CANCEL is handled like a lift so GL2JNIView is not left with a pressed touch when
		// the system aborts the gesture.
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_CANCEL:
			GL2JNIView.TouchUp();
			break;
		}
		// Returning true consumes the event, so the rest of the gesture keeps arriving here.
		return true;
	}

	private InterstitialAd mInterstitialAd;

	/**
	 * Called from onCreate, before any touch can reach loadAd, so mInterstitialAd is already set
	 * by then.
	 */
	private void initAd() {
		mInterstitialAd = new InterstitialAd(this);
		mInterstitialAd.setAdUnitId(getString(R.string.ad_unit_admob_id));
	}

	/**
	 * Only starts an asynchronous load; displayAd later checks isLoaded, so a load still pending
	 * or one that failed counts as a miss.
	 */
	private void loadAd() {
		AdRequest adRequest = new AdRequest.Builder().build();
		mInterstitialAd.loadAd(adRequest);
	}

	private void displayAd() {
		// displayAd runs before touch_number++, so a shown ad leaves the count at 1. A miss leaves
		// it at 13, so the next tap requests the ad again and display is retried when the count
		// reaches 31.
		if (mInterstitialAd != null && mInterstitialAd.isLoaded()) {
			mInterstitialAd.show();
			touch_number = 0;
		} else {
			touch_number = touch_term_number - 1;
			Log.e("ADs ERROR", "not loaded");
		}
	}
}
