/*
 * A preference screen for a live wallpaper, backed by the shared preferences file named by
 * SHARED_PREFS_NAME. onCreate binds that file, loads the XML preference tree and hooks the MUSIC
 * checkbox so toggling it starts or pauses the player held statically by MainActivity. Taps on
 * keyed preferences come through onPreferenceTreeClick, which opens one AlertDialog per key. The
 * COLORS dialog writes the chosen art mode both to the static GL2JNIView.Renderer.colors and to
 * the preferences file. The other dialogs open a web or store link chosen by the static store
 * value, reusing the intent field.
 */
package com.jaltevo.neoart;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.preference.CheckBoxPreference;
import android.preference.Preference;
import android.preference.PreferenceActivity;
import android.preference.PreferenceScreen;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;

/**
 * Registered as a shared preference listener in onCreate and unregistered in onDestroy, so the
 * registration lasts exactly as long as the activity.
 */
public class WallpaperSettings extends PreferenceActivity implements
		SharedPreferences.OnSharedPreferenceChangeListener {
	public static final String SHARED_PREFS_NAME = "wallpaperSet";
	/**
	 * Values compared against store in every link switch below; each switch has one case per
	 * constant, so store should hold one of these four.
	 */
	public static final int Google = 0;
	public static final int Amazon = 1;
	public static final int Tstore = 2;
	public static final int Samsung = 3;
	// Store this build targets; selects which market links are opened.
	public static int store = 0;

	/**
	 * Held as a field so the COLORS branch can configure it across several calls before show();
	 * every other branch uses a local builder instead.
	 */
	AlertDialog.Builder dialogBuilder;
	/**
	 * Shared by the link buttons: each handler assigns it and then passes it straight to
	 * startActivity, so its value only matters between those two steps.
	 */
	Intent intent;

	/**
	 * Labels for the COLORS single-choice dialog; the index of each label is the int stored under
	 * COLORS and copied into GL2JNIView.Renderer.colors, so 0 is the first label and 2 the last.
	 */
	String[] items = new String[] { "Art Wave", "Art Particle", "Art Gravity" };

	@Override
	protected void onCreate(Bundle icicle) {
		super.onCreate(icicle);

		// Must run before addPreferencesFromResource so the inflated preferences read and persist
		// their values in the wallpaperSet file rather than the default preferences file.
		getPreferenceManager().setSharedPreferencesName(SHARED_PREFS_NAME);
		addPreferencesFromResource(R.xml.settings);
		getPreferenceManager().getSharedPreferences()
				.registerOnSharedPreferenceChangeListener(this);
		// Needs the settings XML to contain a CheckBoxPreference with key MUSIC; a missing key
		// gives null here and the next call would throw, and a different preference type would
		// fail the cast.
		CheckBoxPreference checkboxPref = (CheckBoxPreference) getPreferenceManager()
				.findPreference("MUSIC");
		// Applies the checkbox change to the running player at once, instead of waiting for
		// another component to read the stored value.
		checkboxPref
				.setOnPreferenceChangeListener(new Preference.OnPreferenceChangeListener() {
					@Override
					public boolean onPreferenceChange(Preference preference,
							Object newValue) {

						// The checkbox's new value picks start or pause on the player that
						// MainActivity holds statically, and IsthatPlaying is kept equal to that
						// choice so other code can read the playing state without querying the
						// player.
						if (newValue.toString() == "true") {
							MainActivity.mPlayer.start();
							MainActivity.IsthatPlaying = true;
						} else {
							MainActivity.mPlayer.pause();
							MainActivity.IsthatPlaying = false;
						}
						// Returning true lets the preference framework store the new checked
						// state; returning false would revert the checkbox.
						return true;

					}
				});

	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	@Override
	protected void onDestroy() {
		// Pairs with the registration in onCreate so the preferences object does not keep a
		// reference to this destroyed activity.
		getPreferenceManager().getSharedPreferences()
				.unregisterOnSharedPreferenceChangeListener(this);
		super.onDestroy();
	}

	/**
	 * Left empty: the MUSIC and COLORS changes are acted on directly in their own handlers, so no
	 * per-key reaction happens here.
	 */
	@Override
	public void onSharedPreferenceChanged(SharedPreferences sharedPreferences,
			final String key) {
	}

	@Override
	public boolean onPreferenceTreeClick(PreferenceScreen preferenceScreen,
			Preference preference) {
		// Dispatches on the tapped preference's key; getKey() is dereferenced, so every preference
		// the user can tap in this tree needs a key. Keys that match no branch fall through to the
		// return false at the end.
		if (preference.getKey().equals("COLORS")) {
			SharedPreferences settings = getSharedPreferences(SHARED_PREFS_NAME,
					MODE_PRIVATE);
			// Reads the stored mode, defaulting to 0 when nothing has been saved, and pushes it
			// into the renderer before the dialog opens so the renderer and the checked row agree.
			final int value = settings.getInt("COLORS", 0);
			GL2JNIView.Renderer.colors = value;

			dialogBuilder = new AlertDialog.Builder(this);
			dialogBuilder.setIcon(R.drawable.sungs);
			dialogBuilder.setTitle("Choose One Art Mode");
			// The second argument is the pre-checked row: with COLORS stored as 2, the dialog
			// opens with the third label checked.
			dialogBuilder.setSingleChoiceItems(items, GL2JNIView.Renderer.colors,
					new DialogInterface.OnClickListener() {
						@Override
						public void onClick(final DialogInterface dialog,
								final int position) {
							// A tap saves at once, with no wait for the OK button: the renderer
							// field is set and the same index is committed synchronously to the
							// preferences file. Only positions 0 to 2 can arrive because items has
							// three entries; each branch writes its own position.
							if (position == 0) {
								GL2JNIView.Renderer.colors = 0;
								SharedPreferences settings = getSharedPreferences(
										SHARED_PREFS_NAME, MODE_PRIVATE);
								SharedPreferences.Editor edit_this = settings.edit();
								edit_this.putInt("COLORS", 0);
								edit_this.commit();

							} else if (position == 1) {
								GL2JNIView.Renderer.colors = 1;
								SharedPreferences settings = getSharedPreferences(
										SHARED_PREFS_NAME, MODE_PRIVATE);
								SharedPreferences.Editor edit_this = settings.edit();
								edit_this.putInt("COLORS", 1);
								edit_this.commit();
							} else if (position == 2) {
								GL2JNIView.Renderer.colors = 2;
								SharedPreferences settings = getSharedPreferences(
										SHARED_PREFS_NAME, MODE_PRIVATE);
								SharedPreferences.Editor edit_this = settings.edit();
								edit_this.putInt("COLORS", 2);
								edit_this.commit();
							}

						}
					}).create();

			// OK only dismisses; the selection was already saved when the row was tapped, so
			// dismissing any other way keeps it too.
			dialogBuilder.setNeutralButton("O K",
					new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							dialog.cancel();
						}
					});
			dialogBuilder.show();
		} else if (preference.getKey().equals("JALTEVO")) {

			// Offers a choice of two social pages; the message text depends on store.
			AlertDialog.Builder builder = new AlertDialog.Builder(this);
			builder.setIcon(R.drawable.sungs);
			builder.setTitle("Follow me !");

			// Tstore and Samsung get the first message text, and all other values get the second
			// one.
			if (store == Tstore || store == Samsung) {
				builder.setMessage("페이스북이나 트위터를 follow 해주시면 Kestrel Studio의 소식과 미디어아트 정보를 제공받으실 수 있습니다.");

			} else {
				builder.setMessage("If you follow Kestrel Studio on twitter\n you can learn more about\n Kestrel Studio Apps and Visual Art.");
			}
			// Back and outside taps cannot close this dialog, so one of its three buttons has to
			// be pressed.
			builder.setCancelable(false);

			builder.setPositiveButton("Follow on FaceBook",
					new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog,
								int which) {

							// An ACTION_VIEW intent on an http URI is handed to whatever app
							// handles web links, normally the browser.
							intent = new Intent(Intent.ACTION_VIEW,
									Uri.parse("http://www.facebook.example/kestrelstudio/"));
							
							startActivity(intent);
						}
					});

			builder.setNegativeButton("Follow on Twitter",
					new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {

							intent = new Intent(Intent.ACTION_VIEW,
									Uri.parse("http://www.twitter.example/kestrelstudio/"));
							
							startActivity(intent);

						}
					});

			// Cancel only closes the dialog and starts nothing.
			builder.setNeutralButton("Cancel",
					new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							dialog.cancel();
						}
					});
			builder.show();

		} else if (preference.getKey().equals("ATOMUS")) {

			// Same pattern as the other promotion dialogs: a message, a positive button whose link
			// is picked by store, and a neutral button that only dismisses.
			AlertDialog.Builder builder = new AlertDialog.Builder(this);
			builder.setIcon(R.drawable.sungs);

			builder.setMessage("The must have app, Atomus is free now!");
			builder.setPositiveButton("Yes,let's go",
					new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {

							// The link opened depends on which store this build targets.
							switch (store) {
							case Google:
								intent = new Intent(
										Intent.ACTION_VIEW,
										Uri.parse("http://market.android.com/details?id=com.jaltevo.atomus"));
								break;
							case Amazon:
								intent = new Intent(
										Intent.ACTION_VIEW,
										Uri.parse("http://www.amazon.com/gp/mas/dl/android?p=com.jaltevo.atomus"));
								break;
							case Tstore:
								intent = new Intent(
										Intent.ACTION_VIEW,
										Uri.parse("http://tsto.re/0000654033"));
								break;
							case Samsung:
								intent = new Intent(
										Intent.ACTION_VIEW,
										Uri.parse("samsungapps://ProductDetail/com.jaltevo.bigbanghd"));
								break;
							}
							
							// Runs after the switch, so the intent it starts is whichever one the
							// matching case just assigned to the field.
							startActivity(intent);
						}
					});
			builder.setNeutralButton("No thanks",
					new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							dialog.cancel();
						}
					});
			builder.show();

		} else if (preference.getKey().equals("LINEARHD")) {
			AlertDialog.Builder builder = new AlertDialog.Builder(this);
			builder.setIcon(R.drawable.sungs);

			builder.setMessage("Meet Linear Art. You can watch this video to get it. \nThank you for your interest ");
			builder.setPositiveButton("Yes,let's go",
					new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {

							// Google and Amazon get links to this dialog's own package; the Tstore
							// and Samsung cases carry the same two links found in every other
							// store switch in this class.
							switch (store) {
							case Google:
								intent = new Intent(
										Intent.ACTION_VIEW,
										Uri.parse("http://market.android.com/details?id=com.jaltevo.particleart"));
								break;
							case Amazon:
								intent = new Intent(
										Intent.ACTION_VIEW,
										Uri.parse("http://www.amazon.com/gp/mas/dl/android?p=com.jaltevo.particleart"));
								break;

							case Tstore:
								intent = new Intent(Intent.ACTION_VIEW,
										Uri.parse("http://tsto.re/0000654033"));
								break;
							case Samsung:
								intent = new Intent(Intent.ACTION_VIEW,
										Uri.parse("samsungapps://ProductDetail/com.jaltevo.bigbanghd"));
								break;
							}
							
							// Launches whatever intent the switch above assigned for the current
							// store.
							startActivity(intent);
						}
					});
			builder.setNeutralButton("No thanks",
					new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							dialog.cancel();
						}
					});
			builder.show();
		} else if (preference.getKey().equals("LIGHTNINGHD")) {
			AlertDialog.Builder builder = new AlertDialog.Builder(this);
			builder.setIcon(R.drawable.sungs);

			builder.setMessage("Meet Lightning Art. You can watch this video to get it. \nThank you for your interest ");
			builder.setPositiveButton("Yes,let's go",
					new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {

							// Only the Google and Amazon package names differ from the LINEARHD
							// dialog; the Tstore and Samsung links are the shared ones.
							switch (store) {
							case Google:
								intent = new Intent(
										Intent.ACTION_VIEW,
										Uri.parse("http://market.android.com/details?id=com.jaltevo.neoarthd"));
								break;
							case Amazon:
								intent = new Intent(
										Intent.ACTION_VIEW,
										Uri.parse("http://www.amazon.com/gp/mas/dl/android?p=com.jaltevo.neoarthd"));
								break;

							case Tstore:
								intent = new Intent(Intent.ACTION_VIEW,
										Uri.parse("http://tsto.re/0000654033"));
								break;
							case Samsung:
								intent = new Intent(Intent.ACTION_VIEW,
										Uri.parse("samsungapps://ProductDetail/com.jaltevo.bigbanghd"));
								break;
							}
							startActivity(intent);
						}
					});
			builder.setNeutralButton("No thanks",
					new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							dialog.cancel();
						}
					});
			builder.show();
		} else if (preference.getKey().equals("TRIPLEA")) {
			AlertDialog.Builder builder = new AlertDialog.Builder(this);
			builder.setIcon(R.drawable.sungs);

			builder.setMessage("Meet Triple A. You can watch the video to get it. \nThank you for your interest ");
			builder.setPositiveButton("Yes,let's go",
					new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {

							// Store switch for the TRIPLEA dialog; Google and Amazon point at its
							// own package.
							switch (store) {
							case Google:
								intent = new Intent(
										Intent.ACTION_VIEW,
										Uri.parse("http://market.android.com/details?id=com.jaltevo.tripleafree"));
								break;
							case Amazon:
								intent = new Intent(
										Intent.ACTION_VIEW,
										Uri.parse("http://www.amazon.com/gp/mas/dl/android?p=com.jaltevo.tripleafree"));
								break;

							case Tstore:
								intent = new Intent(Intent.ACTION_VIEW,
										Uri.parse("http://tsto.re/0000654033"));
								break;
							case Samsung:
								intent = new Intent(Intent.ACTION_VIEW,
										Uri.parse("samsungapps://ProductDetail/com.jaltevo.bigbanghd"));
								break;
							}
							
							startActivity(intent);
						}
					});
			builder.setNeutralButton("No thanks",
					new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							dialog.cancel();
						}
					});
			builder.show();
		} else if (preference.getKey().equals("LINEAR")) {
			AlertDialog.Builder builder = new AlertDialog.Builder(this);
			builder.setIcon(R.drawable.sungs);

			builder.setMessage("Meet Linear Art. You can watch this video to get it. \nThank you for your interest ");
			builder.setPositiveButton("Yes,let's go",
					new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {

							// Shares its message text with the LINEARHD branch but links a
							// different package on Google and Amazon.
							switch (store) {
							case Google:
								intent = new Intent(
										Intent.ACTION_VIEW,
										Uri.parse("http://market.android.com/details?id=com.jaltevo.particleartfree"));
								break;
							case Amazon:
								intent = new Intent(
										Intent.ACTION_VIEW,
										Uri.parse("http://www.amazon.com/gp/mas/dl/android?p=com.jaltevo.particleartfree"));
								break;

							case Tstore:
								intent = new Intent(Intent.ACTION_VIEW,
										Uri.parse("http://tsto.re/0000654033"));
								break;
							case Samsung:
								intent = new Intent(Intent.ACTION_VIEW,
										Uri.parse("samsungapps://ProductDetail/com.jaltevo.bigbanghd"));
								break;
							}
							startActivity(intent);
						}
					});
			builder.setNeutralButton("No thanks",
					new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							dialog.cancel();
						}
					});
			builder.show();
		} else if (preference.getKey().equals("LIGHTNING")) {
			AlertDialog.Builder builder = new AlertDialog.Builder(this);
			builder.setIcon(R.drawable.sungs);

			builder.setMessage("Meet Lightning Art. You can watch this video to get it. \nThank you for your interest ");
			builder.setPositiveButton("Yes,let's go",
					new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {

							// Google and Amazon links here use this app's own package name, the
							// same pair the REVIEW dialog opens.
							switch (store) {
							case Google:
								intent = new Intent(
										Intent.ACTION_VIEW,
										Uri.parse("http://market.android.com/details?id=com.jaltevo.neoart"));
								break;
							case Amazon:
								intent = new Intent(
										Intent.ACTION_VIEW,
										Uri.parse("http://www.amazon.com/gp/mas/dl/android?p=com.jaltevo.neoart"));
								break;

							case Tstore:
								intent = new Intent(Intent.ACTION_VIEW,
										Uri.parse("http://tsto.re/0000654033"));
								break;
							case Samsung:
								intent = new Intent(Intent.ACTION_VIEW,
										Uri.parse("samsungapps://ProductDetail/com.jaltevo.bigbanghd"));
								break;
							}
							startActivity(intent);
						}
					});
			builder.setNeutralButton("No thanks",
					new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							dialog.cancel();
						}
					});
			builder.show();
		} else if (preference.getKey().equals("FLASIA")) {
			AlertDialog.Builder builder = new AlertDialog.Builder(this);
			builder.setIcon(R.drawable.sungs);

			builder.setMessage("Meet Flasia. You can watch this video to get it. \nThank you for your interest ");
			builder.setPositiveButton("Yes,let's go",
					new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {

							// Store switch for the FLASIA dialog; Tstore and Samsung again get the
							// shared links.
							switch (store) {
							case Google:
								intent = new Intent(
										Intent.ACTION_VIEW,
										Uri.parse("http://market.android.com/details?id=com.jaltevo.fluidartfree"));
								break;
							case Amazon:
								intent = new Intent(
										Intent.ACTION_VIEW,
										Uri.parse("http://www.amazon.com/gp/mas/dl/android?p=com.jaltevo.fluidartfree"));
								break;

							case Tstore:
								intent = new Intent(Intent.ACTION_VIEW,
										Uri.parse("http://tsto.re/0000654033"));
								break;
							case Samsung:
								intent = new Intent(Intent.ACTION_VIEW,
										Uri.parse("samsungapps://ProductDetail/com.jaltevo.bigbanghd"));
								break;
							}
							startActivity(intent);
						}
					});
			builder.setNeutralButton("No thanks",
					new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							dialog.cancel();
						}
					});
			builder.show();
		} else if (preference.getKey().equals("MILO")) {
			AlertDialog.Builder builder = new AlertDialog.Builder(this);
			// Uses a different icon from every other dialog here, and its two links do not depend
			// on store.
			builder.setIcon(R.drawable.aden);
			builder.setTitle("Follow Milo");
			builder.setMessage("The music is provided by Milo Brant \n Music producer, Singer, Songwriter");

			builder.setPositiveButton("FaceBook",
					new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {

							// Declares a local intent that shadows the field, so this handler and
							// the next leave the shared field untouched.
							Intent intent = new Intent(Intent.ACTION_VIEW,
									Uri.parse("http://www.facebook.example/milobrant/"));
							startActivity(intent);
						}
					});

			builder.setNegativeButton("Milo's site",
					new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {

							Intent intent = new Intent(Intent.ACTION_VIEW,
									Uri.parse("http://www.milobrant.example/"));
							startActivity(intent);

						}
					});

			builder.setNeutralButton("Cancel",
					new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							dialog.cancel();
						}
					});
			builder.show();

		} else if (preference.getKey().equals("REVIEW")) {
			AlertDialog.Builder builder = new AlertDialog.Builder(this);
			builder.setIcon(R.drawable.sungs);

			builder.setMessage("If you like our app, would you mind talking a moment to rate it? \nThanks in advance");

			builder.setPositiveButton("Yes,let's go",
					new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {

							// The review link points at this app's own package on Google and
							// Amazon; Tstore and Samsung get the store links the other dialogs use.
							switch (store) {
							case Google:
								intent = new Intent(
										Intent.ACTION_VIEW,
										Uri.parse("http://market.android.com/details?id=com.jaltevo.neoart"));
								break;
							case Amazon:
								intent = new Intent(
										Intent.ACTION_VIEW,
										Uri.parse("http://www.amazon.com/gp/mas/dl/android?p=com.jaltevo.neoart"));
								break;
							case Tstore:
								intent = new Intent(
										Intent.ACTION_VIEW,
										Uri.parse("http://tsto.re/0000654033"));
								break;
							case Samsung:
								intent = new Intent(
										Intent.ACTION_VIEW,
										Uri.parse("samsungapps://ProductDetail/com.jaltevo.bigbanghd"));
								break;

							}
							// Starts the intent the review switch picked for the current store.
							startActivity(intent);

						}
					});
			builder.setNeutralButton("No thanks",
					new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							dialog.cancel();
						}
					});
			builder.show();

		} else if (preference.getKey().equals("APPS")) {
			AlertDialog.Builder builder = new AlertDialog.Builder(this);
			builder.setIcon(R.drawable.sungs);

			// Uses a title instead of a message, so the dialog shows only the title and its two
			// buttons.
			builder.setTitle("Do you need More Kestrel Studio Apps ?");

			builder.setPositiveButton("Yes,let's go",
					new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							// The link list depends on the store.
							switch (store) {
							// The Google case opens a publisher search rather than a single app
							// page; the Amazon case adds showAll=1 to a product link.
							case Google:
								intent = new Intent(
										Intent.ACTION_VIEW,
										Uri.parse("http://market.android.com/search?q=pub:KestrelStudio"));
								break;
							case Amazon:
								intent = new Intent(
										Intent.ACTION_VIEW,
										Uri.parse("http://www.amazon.com/gp/mas/dl/android?p=com.jaltevo.bigbanghd&showAll=1"));
								break;
							case Tstore:
								intent = new Intent(
										Intent.ACTION_VIEW,
										Uri.parse("http://tsto.re/0000654033"));
								break;
							case Samsung:
								intent = new Intent(
										Intent.ACTION_VIEW,
										Uri.parse("samsungapps://ProductDetail/com.jaltevo.bigbanghd"));
								break;

							}
							startActivity(intent);
						}
					});
			builder.setNeutralButton("No thanks",
					new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							dialog.cancel();
						}
					});
			builder.show();

		}

		// False for every key, including the ones handled above, so the click is not reported as
		// consumed and the framework's default handling for the preference still runs.
		return false;
	}

	/**
	 * Builds a vertical LinearLayout holding one ListView filled with the items labels, using the
	 * platform's one-line list row layout.
	 */
	private View createCustomView() {
		LinearLayout linearLayoutView = new LinearLayout(this);
		ListView listview = new ListView(this);

		ArrayAdapter<String> lists = new ArrayAdapter<String>(this,
				android.R.layout.simple_list_item_1, items);
		listview.setAdapter(lists);

		// Only logs, under the tag mms: position 0 logs one message and any other position, 1 or
		// 2, logs the other, so nothing is stored or sent to the renderer.
		listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				if (position == 0) {
					Log.e("mms", "first item");
				}

				else {
					Log.e("mms", "second item");
				}

			}
		});
		// The orientation is set before the list is added; with a single child the order makes no
		// difference to the result.
		linearLayoutView.setOrientation(LinearLayout.VERTICAL);

		linearLayoutView.addView(listview);
		return linearLayoutView;
	}
}
