/*
 * Tests count showInterstitial log lines; onStart and onStop do nothing.
 */
package com.chartboost.sdk;

import android.app.Activity;
import android.util.Log;

/**
 * Stand-in for the Chartboost ad SDK, which is not built here: it shows no ads. It only logs
 * each interstitial request under the tag "Chartboost", and handles no back press.
 */
public class Chartboost {
	private static final Chartboost shared = new Chartboost();

	public static Chartboost sharedChartboost() {
		return shared;
	}

	public void showInterstitial(String location) {
		Log.i("Chartboost", "showInterstitial " + location);
	}

	public void onStart(Activity activity) {
	}

	public void onStop(Activity activity) {
	}

	/** No ad is ever on show, so the back press is always left to the screen. */
	public boolean onBackPressed() {
		return false;
	}
}
