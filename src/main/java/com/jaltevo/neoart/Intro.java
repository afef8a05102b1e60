/*
 * Shows the intro layout for four seconds, then a delayed Runnable on this activity's Handler
 * opens MainActivity with a fade and finishes the intro, unless Back has already removed that
 * Runnable.
 */
package com.jaltevo.neoart;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;

public class Intro extends Activity {
	Handler handler;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.intro);

		Log.e("omg", "intro again");
		
		handler = new Handler();
		handler.postDelayed(startMain, 4000);

	}

	Runnable startMain = new Runnable() {

		@Override
		public void run() {

			Intent i = new Intent(Intro.this, MainActivity.class);

			startActivity(i);
			// Finishing here takes the intro off the back stack, so Back from MainActivity does
			// not return to it.
			finish();
			overridePendingTransition(android.R.anim.fade_in,
					android.R.anim.fade_out);
		}
	};

	public void onBackPressed() {
		super.onBackPressed();
		// Removing startMain keeps MainActivity from opening after the user has backed out of the
		// intro.
		handler.removeCallbacks(startMain);
		Log.e("omg", "back key");
	}

}
