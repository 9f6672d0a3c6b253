/*
 * SectionTest checks these log lines in order.
 */
package com.startapp.android.publish;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for the StartApp ad SDK, which is not built here: it shows no ads. It only logs the
 * screen's resume and pause under the tag "StartAppAd".
 */
public class StartAppAd {
	public StartAppAd(Context context) {
	}

	public void onResume() {
		Log.i("StartAppAd", "onResume");
	}

	public void onPause() {
		Log.i("StartAppAd", "onPause");
	}
}
