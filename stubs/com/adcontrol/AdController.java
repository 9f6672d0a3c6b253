/*
 * Tests count its log lines per screen.
 */
package com.adcontrol;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for the AdController audio ad SDK, which is not built here: it plays no ads. It
 * only logs each load under the tag "AdController".
 */
public class AdController {
	private final String appId;

	public AdController(Context context, String appId) {
		this.appId = appId;
	}

	public void loadAudioAd() {
		Log.i("AdController", "loadAudioAd " + appId);
	}
}
