/*
 * Drives the three picture quizzes through the Quizzes helpers. Each test opens a quiz from the
 * launcher, reads the picture on show, taps a name button and then checks the dialogs, the
 * counters and how the screen ends. Clips are made playable before every test because the quiz
 * screens create players too.
 */
package com.alvebex.zoofree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;

import java.util.HashSet;
import java.util.Set;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/** The picture quizzes, opened with the second button of a section's quiz menu. */
@RunWith(RobolectricTestRunner.class)
public class PictureQuizTest {
	/** Section button, creatures, result title for a full score. */
	static final Object[][] QUIZZES = {
			{ R.id.insect, 10, "Excellent" },
			{ R.id.bird, 27, "Marvellous" },
			{ R.id.animal, 34, "Excellent" } };

	@Before
	public void setUp() {
		Screens.playableClips();
	}

	@Test
	public void pictureQuizPlaysWholeRoundsThenLeaves() {
		for (Object[] z : QUIZZES) {
			Quizzes.playRoundsThenLeave(Quizzes.open((Integer) z[0], R.id.q2), (Integer) z[1], (String) z[2]);
		}
		// each quiz asks for an interstitial after a high score, on Yes and on No
		assertEquals(6, ShadowLog.getLogsForTag("Chartboost").stream().filter(l -> l.msg.endsWith("quizkids")).count());
	}

	@Test
	public void fourDifferentNamesOneMatchingThePicture() {
		for (Object[] z : QUIZZES) {
			Activity q = Quizzes.open((Integer) z[0], R.id.q2);
			// Fifty restarts sample the random draw; the set of button texts drops below four
			// whenever two buttons show the same name.
			for (int i = 0; i < 50; i++) {
				Set<String> names = new HashSet<>();
				for (int id : Quizzes.NAMES)
					names.add(Screens.text(q, id));
				assertEquals(4, names.size());
				Quizzes.pictureAnswer(q);
				q.findViewById(R.id.restart).performClick();
			}
		}
	}

	@Test
	public void wrongChoiceCountsAsIncorrect() {
		for (Object[] z : QUIZZES) {
			Activity q = Quizzes.open((Integer) z[0], R.id.q2);
			// Adding one modulo four always picks a wrong slot: an answer in slot 3 gives slot 0.
			q.findViewById(Quizzes.NAMES[(Quizzes.pictureAnswer(q) + 1) % 4]).performClick();
			assertEquals("Wrong", Quizzes.message(Quizzes.dialog()));
			assertEquals("Incorrect: 1", Screens.text(q, R.id.textView2));
			assertEquals("Score: 0", Screens.text(q, R.id.textView1));
		}
	}

	@Test
	public void answerBoxStaysOnBackUntilOk() {
		Activity q = Quizzes.open(R.id.animal, R.id.q2);
		q.findViewById(Quizzes.NAMES[Quizzes.pictureAnswer(q)]).performClick();
		AlertDialog right = Quizzes.dialog();
		// Back must not close the answer box. Only OK moves on, after which the status shows the
		// second question.
		right.onBackPressed();
		assertTrue(right.isShowing());
		Quizzes.press(AlertDialog.BUTTON_POSITIVE);
		assertTrue(Screens.text(q, R.id.status).endsWith("Quiz 2"));
	}

	@Test
	public void backKeyLeaves() {
		for (Object[] z : QUIZZES) {
			Activity q = Quizzes.open((Integer) z[0], R.id.q2);
			Screens.backKey(q);
			assertTrue(q.isFinishing());
		}
	}
}
