/*
 * Drives a quiz screen through what it shows. A sound quiz is told from a picture quiz by whether
 * radioButton1 exists. The sound quiz asks with its MediaPlayer field named sound and is answered
 * on the four image slots. The picture quiz asks with imageView1 and is answered on the four radio
 * buttons. answer and slots pick the side, and playRound uses them on every question, so one loop
 * serves all six quizzes.
 */
package com.alvebex.zoofree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.media.MediaPlayer;
import android.os.Looper;
import android.widget.ImageView;

import java.util.HashSet;
import java.util.Set;

import org.robolectric.shadows.ShadowAlertDialog;

/** Plays the quizzes as a player does: reads what a question shows and taps a slot. */
final class Quizzes {
	/**
	 * Index i in PICTURES or NAMES is the slot i that soundAnswer or pictureAnswer returns.
	 */
	static final int[] PICTURES = { R.id.imageView1, R.id.imageView2, R.id.imageView3, R.id.imageView4 };
	static final int[] NAMES = { R.id.radioButton1, R.id.radioButton2, R.id.radioButton3, R.id.radioButton4 };

	private Quizzes() {
	}

	/** Opens a section from the launcher, its quiz menu, then the menu's q1 (sound) or q2 (picture) quiz. */
	static Activity open(int section, int quizButton) {
		return Screens.tap(Screens.tap(Screens.tap(Screens.launch(), section), R.id.buttonq), quizButton);
	}

	/** The player of a quiz. */
	static MediaPlayer sound(Activity q) {
		try {
			// Reads the quiz's field named sound by reflection; a quiz class without such a
			// readable field fails the test with an AssertionError.
			return (MediaPlayer) q.getClass().getDeclaredField("sound").get(q);
		} catch (ReflectiveOperationException e) {
			throw new AssertionError(e);
		}
	}

	/** The slot whose picture matches the clip being asked (two clips are named apart from their pictures). */
	static int soundAnswer(Activity q) {
		String clip = Screens.clip(sound(q));
		// Only parrots and penguin are renamed, to parrot and penguen; every other clip shares its
		// picture's resource name.
		String picture = clip.equals("parrots") ? "parrot" : clip.equals("penguin") ? "penguen" : clip;
		for (int i = 0; i < 4; i++)
			if (Screens.picture(((ImageView) q.findViewById(PICTURES[i])).getDrawable()).equals(picture))
				return i;
		fail("no slot shows " + picture);
		// fail throws, so this line is never reached; it only satisfies the return type.
		return -1;
	}

	/** The name of a picture as a player reads it. */
	static String name(String picture) {
		switch (picture) {
		case "camal": return "camel";
		case "hipo": return "hippo";
		case "bats": return "bat";
		case "penguen": return "penguin";
		default: return picture;
		}
	}

	/** The radio button whose name matches the picture on show. */
	static int pictureAnswer(Activity q) {
		// The resource name is first turned into the spelling on the buttons, then compared
		// ignoring case and surrounding spaces, so hipo matches a button reading Hippo.
		String shown = name(Screens.picture(((ImageView) q.findViewById(R.id.imageView1)).getDrawable()));
		for (int i = 0; i < 4; i++)
			if (Screens.text(q, NAMES[i]).trim().equalsIgnoreCase(shown))
				return i;
		fail("no name for " + shown);
		return -1;
	}

	static int answer(Activity q) {
		// Only the picture quiz layout has radioButton1, so a null lookup means a sound quiz.
		return q.findViewById(R.id.radioButton1) == null ? soundAnswer(q) : pictureAnswer(q);
	}

	static int[] slots(Activity q) {
		return q.findViewById(R.id.radioButton1) == null ? PICTURES : NAMES;
	}

	static AlertDialog dialog() {
		return (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
	}

	static String message(AlertDialog d) {
		return shadowOf(d).getMessage().toString();
	}

	static void press(int button) {
		dialog().getButton(button).performClick();
		// Idling the main looper runs any work the click posted before the caller reads the
		// screen.
		shadowOf(Looper.getMainLooper()).idle();
	}

	/**
	 * Answers every question of a round, the first wrong ones with a wrong slot, pressing OK after
	 * each; checks the question count on show and that every creature is asked once. Returns the
	 * result box.
	 */
	static AlertDialog playRound(Activity q, int creatures, int wrong) {
		Set<String> asked = new HashSet<>();
		for (int n = 1; n <= creatures; n++) {
			// The first question's status is not checked; from the second on it must end in Quiz
			// n, and the status text serves as the failure message.
			assertTrue(Screens.text(q, R.id.status), n == 1 || Screens.text(q, R.id.status).endsWith("Quiz " + n));
			int right = answer(q);
			if (slots(q) == PICTURES)
				assertTrue(sound(q).isPlaying());
			asked.add(slots(q) == PICTURES ? Screens.clip(sound(q))
					: Screens.picture(((ImageView) q.findViewById(R.id.imageView1)).getDrawable()));
			// The first wrong questions get (right + 1) % 4, always a wrong slot. With wrong 6 of
			// 34, questions 1 to 6 miss and the score ends at 28.
			q.findViewById(slots(q)[n <= wrong ? (right + 1) % 4 : right]).performClick();
			assertEquals(n <= wrong ? "wrong" : "right", Screens.clip(sound(q)));
			assertEquals(n <= wrong ? "Wrong" : "Right", message(dialog()));
			press(AlertDialog.BUTTON_POSITIVE);
		}
		// A creature asked twice would leave the set smaller than the count.
		assertEquals(creatures, asked.size());
		assertEquals("Score: " + (creatures - wrong), Screens.text(q, R.id.textView1));
		return dialog();
	}

	/** Plays a round, checks its result box, plays another after Yes, then leaves with No. */
	static void playRoundsThenLeave(Activity q, int creatures, String title) {
		AlertDialog result = playRound(q, creatures, 0);
		assertEquals(title, shadowOf(result).getTitle());
		assertTrue(message(result).contains("Correct: " + creatures));
		// Yes must start a new round with the score back at 0; No after the second round must
		// finish the screen.
		press(AlertDialog.BUTTON_POSITIVE);
		assertEquals("Score: 0", Screens.text(q, R.id.textView1));
		playRound(q, creatures, 0);
		press(AlertDialog.BUTTON_NEGATIVE);
		assertTrue(q.isFinishing());
	}
}
