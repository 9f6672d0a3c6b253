/*
 * Opens each of the three section screens from the launcher and checks browsing, replay, ringtone,
 * wallpaper, the volume bar, the ways back and the ad calls. The screens' players are read from
 * their fields. Their effects are seen through Robolectric shadows: player states, content
 * resolver inserts, system settings, the wallpaper manager, toasts and the ad stubs' log lines.
 * setUp makes clips playable and zeroes the shared ad counter, which is static and would otherwise
 * carry over from earlier tests.
 */
package com.alvebex.zoofree;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.ContentValues;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Environment;
import android.provider.MediaStore;
import android.provider.Settings;
import android.view.View;
import android.widget.Gallery;
import android.widget.ImageView;
import android.widget.SeekBar;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

/** The animal, bird and insect screens, each reached from the launcher. */
@RunWith(RobolectricTestRunner.class)
public class SectionTest {
	/** Launcher button, creatures, first name, a later gallery position, its name, picture and clip. */
	static final Object[][] SECTIONS = {
			{ R.id.animal, 34, "Bear", 15, "Hippo", "hipo", "hipo" },
			{ R.id.bird, 27, "Anhinga", 15, "Parrot", "parrot", "parrots" },
			{ R.id.insect, 10, "Cricket", 9, "Wasp", "wasp", "wasp" } };

	@Before
	public void setUp() {
		Screens.playableClips();
		KidsZooSoundsandPictures.adChartCounter = 0;
	}

	static Activity open(Object[] section) {
		return Screens.tap(Screens.launch(), (Integer) section[0]);
	}

	static MediaPlayer sound(Activity a) {
		// Each section class declares its own animalsound field with no shared type, hence the
		// instanceof chain; any other screen is cast to insect.
		if (a instanceof animal)
			return ((animal) a).animalsound;
		if (a instanceof bird)
			return ((bird) a).animalsound;
		return ((insect) a).animalsound;
	}

	static ImageView picture(Activity a) {
		return (ImageView) a.findViewById(R.id.imageview);
	}

	static void pick(Activity a, int position) {
		((Gallery) a.findViewById(R.id.gallery)).performItemClick(null, position, position);
	}

	@Test
	public void browseShowsTheFirstCreatureThenTheTappedOne() {
		for (Object[] s : SECTIONS) {
			Activity a = open(s);
			Gallery gallery = (Gallery) a.findViewById(R.id.gallery);
			assertEquals(s[2], Screens.text(a, R.id.txtview));
			// The large picture is set as the view's background, not its image, and the first clip
			// must have the same resource name.
			String first = Screens.picture(picture(a).getBackground());
			assertEquals(first, Screens.clip(sound(a)));
			assertTrue(sound(a).isPlaying());

			// Builds every gallery cell and collects the distinct picture names; a size equal to
			// the creature count means no picture repeats.
			Set<String> strip = new HashSet<>();
			for (int i = 0; i < gallery.getAdapter().getCount(); i++)
				strip.add(Screens.picture(((ImageView) gallery.getAdapter().getView(i, null, gallery)).getDrawable()));
			assertEquals(s[1], strip.size());
			assertTrue(strip.contains(first));

			// Later positions are chosen where names differ in spelling: Hippo shows hipo, and
			// Parrot shows parrot but plays parrots.
			pick(a, (Integer) s[3]);
			assertEquals(s[4], Screens.text(a, R.id.txtview));
			assertEquals(s[5], Screens.picture(picture(a).getBackground()));
			assertEquals(s[6], Screens.clip(sound(a)));
			assertTrue(sound(a).isPlaying());
		}
	}

	@Test
	public void replayPlaysTheCurrentCreatureAgain() {
		for (Object[] s : SECTIONS) {
			Activity a = open(s);
			// The pick comes first so that replay must play the picked creature, not the first
			// one.
			pick(a, (Integer) s[3]);
			MediaPlayer before = sound(a);
			a.findViewById(R.id.replay).performClick();
			assertNotSame(before, sound(a));
			assertEquals(s[6], Screens.clip(sound(a)));
			assertTrue(sound(a).isPlaying());
		}
	}

	@Test
	public void ringtoneCopiesThePickedClipAndMakesItTheDefault() throws Exception {
		Resources res = RuntimeEnvironment.getApplication().getResources();
		for (Object[] s : SECTIONS) {
			Activity a = open(s);
			pick(a, (Integer) s[3]);
			a.findViewById(R.id.ringtone).performClick();

			// The clip is expected at myzootone.mp3 in the external storage root, byte for byte
			// equal to the raw resource.
			File tone = new File(Environment.getExternalStorageDirectory(), "myzootone.mp3");
			byte[] clip;
			try (InputStream in = res.openRawResource(res.getIdentifier((String) s[6], "raw", a.getPackageName()))) {
				clip = in.readAllBytes();
			}
			assertArrayEquals(clip, Files.readAllBytes(tone.toPath()));

			ShadowContentResolver resolver = shadowOf(a.getApplicationContext().getContentResolver());
			List<ShadowContentResolver.InsertStatement> inserts = resolver.getInsertStatements();
			// Only the last insert is read, because the resolver keeps every row inserted during
			// the loop.
			ShadowContentResolver.InsertStatement row = inserts.get(inserts.size() - 1);
			ContentValues values = row.getContentValues();
			assertEquals(tone.getAbsolutePath(), values.getAsString(MediaStore.MediaColumns.DATA));
			assertTrue(values.getAsBoolean(MediaStore.Audio.Media.IS_RINGTONE));
			String ringtone = Settings.System.getString(a.getContentResolver(), Settings.System.RINGTONE);
			// The default ringtone must point at a row under the inserted uri, so it starts with
			// that uri and a slash.
			assertTrue(ringtone, ringtone.startsWith(row.getUri() + "/"));
			assertEquals("Ringtone Changed", ShadowToast.getTextOfLatestToast());
		}
	}

	@Test
	public void ringtoneWithoutStorageStopsAtTheStorageError() {
		for (Object[] s : SECTIONS) {
			Activity a = open(s);
			// Storage is pointed at a folder that was never made, and the press must then give
			// exactly one toast, the error.
			ShadowEnvironment.setExternalStorageDirectory(new File(a.getCacheDir(), "absent").toPath());
			ShadowToast.reset();
			a.findViewById(R.id.ringtone).performClick();
			assertEquals(1, ShadowToast.shownToastCount());
			assertEquals("Can't Set Ringtone, External Storage Is Not Present", ShadowToast.getTextOfLatestToast());
		}
	}

	@Test
	public void wallpaperIsThePictureOnShow() {
		Resources res = RuntimeEnvironment.getApplication().getResources();
		for (Object[] s : SECTIONS) {
			Activity a = open(s);
			pick(a, (Integer) s[3]);
			a.findViewById(R.id.wallpaper).performClick();
			// Only the top-left pixel is compared, which is enough to tell the picked picture from
			// the first one.
			Bitmap wall = shadowOf(WallpaperManager.getInstance(a)).getBitmap(WallpaperManager.FLAG_SYSTEM);
			Bitmap shown = BitmapFactory.decodeResource(res, res.getIdentifier((String) s[5], "drawable", a.getPackageName()));
			assertEquals(shown.getPixel(0, 0), wall.getPixel(0, 0));
			assertEquals("WallPaper Changed", ShadowToast.getTextOfLatestToast());
		}
	}
	@Test
	public void volumeButtonTogglesTheBarThatSetsMusicVolume() {
		for (Object[] s : SECTIONS) {
			toggleVolume(open(s));
			// The check runs on a section and on its sound quiz, each opened fresh so that the bar
			// starts hidden.
			toggleVolume(Screens.tap(Screens.tap(open(s), R.id.buttonq), R.id.q1));
		}
	}

	/** Checks the volume job on a screen just opened, whose bar shows the current volume. */
	static void toggleVolume(Activity a) {
		AudioManager audio = (AudioManager) a.getSystemService(Activity.AUDIO_SERVICE);
		SeekBar bar = (SeekBar) a.findViewById(R.id.seekBar1);
		assertEquals(View.INVISIBLE, bar.getVisibility());
		a.findViewById(R.id.button1).performClick();
		assertEquals(View.VISIBLE, bar.getVisibility());
		// Picks a level that differs from the current one, 4 if the music stream is at 3 and 3
		// otherwise, so the assert proves the bar set it.
		int level = audio.getStreamVolume(AudioManager.STREAM_MUSIC) == 3 ? 4 : 3;
		bar.setProgress(level);
		assertEquals(level, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
		a.findViewById(R.id.button1).performClick();
		assertEquals(View.INVISIBLE, bar.getVisibility());
	}

	@Test
	public void everyOtherControlHidesTheVolumeBar() {
		for (Object[] s : SECTIONS) {
			Activity a = open(s);
			SeekBar bar = (SeekBar) a.findViewById(R.id.seekBar1);
			// The bar is shown again before each control. The gallery is tapped through pick,
			// since it takes item clicks, not plain clicks.
			for (int control : new int[] { R.id.replay, R.id.ringtone, R.id.wallpaper, R.id.morinfo, R.id.imageview, R.id.gallery }) {
				a.findViewById(R.id.button1).performClick();
				assertEquals(View.VISIBLE, bar.getVisibility());
				if (control == R.id.gallery)
					pick(a, 1);
				else
					a.findViewById(control).performClick();
				assertEquals(View.INVISIBLE, bar.getVisibility());
			}
		}
	}

	@Test
	public void moreInfoPointsToThePro() {
		for (Object[] s : SECTIONS) {
			open(s).findViewById(R.id.morinfo).performClick();
			assertEquals("Avalible in Pro", ShadowToast.getTextOfLatestToast());
		}
	}

	@Test
	public void backButtonAndBackKeyStopTheSoundAndLeave() {
		for (Object[] s : SECTIONS)
			for (boolean key : new boolean[] { false, true }) {
				Activity a = open(s);
				MediaPlayer playing = sound(a);
				if (key)
					Screens.backKey(a);
				else
					a.findViewById(R.id.bback).performClick();
				// On both the button and the key, the player that was playing must reach END, that
				// is, be released.
				assertEquals(ShadowMediaPlayer.State.END, shadowOf(playing).getState());
				assertTrue(a.isFinishing());
			}
	}

	@Test
	public void sectionScreensCountForAdsAndFollowStartAppOnResumeAndPause() {
		// Starting at 3 makes this creation the fourth, which asks for an interstitial, as the
		// single Chartboost line shows.
		KidsZooSoundsandPictures.adChartCounter = 3;
		KidsZooSoundsandPictures home = Screens.launch();
		home.findViewById(R.id.animal).performClick();
		// The screen is built by hand here so that its controller can pause it later.
		ActivityController<animal> screen = Robolectric.buildActivity(animal.class, shadowOf(home).getNextStartedActivity()).setup();
		assertEquals(4, KidsZooSoundsandPictures.adChartCounter);
		assertEquals(1, ShadowLog.getLogsForTag("Chartboost").size());
		// StartAppAd logs onResume during setup and onPause when paused, in that order.
		assertEquals("onResume", ShadowLog.getLogsForTag("StartAppAd").get(0).msg);
		screen.pause();
		assertEquals("onPause", ShadowLog.getLogsForTag("StartAppAd").get(1).msg);
	}

	@Test
	public void everyFourthCreationShowsAnInterstitialAndOtherEvenOnesLoadAudio() {
		// Counts from 1 because setUp zeroed the counter. Each pass opens the sections in turn and
		// counts only the log lines it added. Creations 4, 8 and 12 add one Chartboost line,
		// creations 2, 6 and 10 add one AdController line, and odd ones add neither.
		for (int n = 1; n <= 12; n++) {
			int interstitials = ShadowLog.getLogsForTag("Chartboost").size();
			int audio = ShadowLog.getLogsForTag("AdController").size();
			open(SECTIONS[(n - 1) % 3]);
			assertEquals(n, KidsZooSoundsandPictures.adChartCounter);
			assertEquals(n % 4 == 0 ? 1 : 0, ShadowLog.getLogsForTag("Chartboost").size() - interstitials);
			assertEquals(n % 4 == 2 ? 1 : 0, ShadowLog.getLogsForTag("AdController").size() - audio);
		}
	}
}
