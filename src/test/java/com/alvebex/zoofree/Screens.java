/*
 * Robolectric does not start activities by itself. tap clicks a button, takes the intent the
 * activity recorded, and builds the named class with setup, so each screen runs create, start and
 * resume as on a device. launch begins that chain from the package's launch intent. The readers
 * map a view, drawable or player back to its text or resource name, so tests compare names, not
 * ids.
 */
package com.alvebex.zoofree;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.view.KeyEvent;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

/** Opens the app's screens the way a user reaches them: from the launcher, through their buttons. */
final class Screens {
	private Screens() {
	}

	/** Lets MediaPlayer.create open the raw clips, so that the app's players really play. */
	static void playableClips() {
		// Every data source gets a 300 ms duration and no preparation delay, so create can prepare
		// a player and start really plays.
		ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(300, 0));
	}

	/** Starts the activity that Android's launcher starts for this package. */
	static KidsZooSoundsandPictures launch() {
		Context ctx = RuntimeEnvironment.getApplication();
		Intent intent = ctx.getPackageManager().getLaunchIntentForPackage(ctx.getPackageName());
		return (KidsZooSoundsandPictures) start(intent);
	}

	/** Taps the button and starts the screen that the tap asked for. */
	@SuppressWarnings("unchecked")
	static <T extends Activity> T tap(Activity from, int buttonId) {
		from.findViewById(buttonId).performClick();
		// If the tap started nothing, the intent is null and start fails on reading its component.
		return (T) start(shadowOf(from).getNextStartedActivity());
	}

	static Activity start(Intent intent) {
		try {
			Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName())
					.asSubclass(Activity.class);
			return Robolectric.buildActivity(type, intent).setup().get();
		} catch (ClassNotFoundException e) {
			throw new AssertionError(e);
		}
	}

	/** Presses and releases the back key, as the device does. */
	static void backKey(Activity a) {
		a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
	}

	static String text(Activity a, int id) {
		return ((TextView) a.findViewById(id)).getText().toString();
	}

	/** The resource name of the picture that a drawable was made from, such as "bear". */
	static String picture(Drawable d) {
		// Works only for drawables made from a resource id, which the shadow recorded at creation.
		int id = shadowOf(d).getCreatedFromResId();
		return RuntimeEnvironment.getApplication().getResources().getResourceEntryName(id);
	}

	/** The resource name of the clip that a player plays, such as "bear". */
	static String clip(MediaPlayer p) {
		int id = shadowOf(p).getSourceResId();
		return RuntimeEnvironment.getApplication().getResources().getResourceEntryName(id);
	}
}
