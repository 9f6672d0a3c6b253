/*
 * Covers the quiz menu that each section opens and the three sound quizzes behind its first
 * button. The menu learns its section only from the static choosequiz.Quiz_map, which holds 1, 2
 * or 3 once the insect, bird or animal section has opened it, so the menu tests go through the
 * launcher. The quiz tests read the quiz's MediaPlayer through Quizzes to find the slot whose
 * picture matches the clip. They then tap slots and read the score, the incorrect count and the
 * dialogs.
 */
package com.alvebex.zoofree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.media.MediaPlayer;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer;

/** The quiz menu and the sound quizzes, reached from the sections. */
@RunWith(RobolectricTestRunner.class)
public class QuizTest {
	/** Section button, Quiz_map, sound quiz, picture quiz, creatures, result title for a full score. */
	static final Object[][] QUIZZES = {
			{ R.id.insect, 1, quiz1.class, quiz1v.class, 10, "Marvellous" },
			{ R.id.bird, 2, quiz2.class, quiz2v.class, 27, "Marvellous" },
			{ R.id.animal, 3, quiz3.class, quiz3v.class, 34, "Excellent" } };

	@Before
	public void setUp() {
		Screens.playableClips();
	}

	@Test
	public void menuOpensTheSectionsSoundAndPictureQuizzesAndCloses() {
		for (Object[] z : QUIZZES) {
			choosequiz menu = Screens.tap(Screens.tap(Screens.launch(), (Integer) z[0]), R.id.buttonq);
			// The insect, bird and animal sections leave Quiz_map at 1, 2 and 3, and the menu
			// picks the quiz classes by that value.
			assertEquals(z[1], choosequiz.Quiz_map);
			assertEquals(z[2], Screens.tap(menu, R.id.q1).getClass());
			assertEquals(z[3], Screens.tap(menu, R.id.q2).getClass());
			// q3 closes the menu instead of opening a screen.
			menu.findViewById(R.id.q3).performClick();
			assertTrue(menu.isFinishing());
		}
	}

	@Test
	public void menuWithoutASectionOpensNothing() {
		// Quiz_map is static and outlives each test's screens, so it is set here directly; 0
		// matches no section, and neither quiz button may start anything.
		choosequiz.Quiz_map = 0;
		choosequiz menu = Robolectric.buildActivity(choosequiz.class).setup().get();
		menu.findViewById(R.id.q1).performClick();
		menu.findViewById(R.id.q2).performClick();
		assertNull(shadowOf(menu).getNextStartedActivity());
	}

	@Test
	public void soundQuizPlaysWholeRoundsThenLeaves() {
		for (Object[] z : QUIZZES) {
			Activity q = Quizzes.open((Integer) z[0], R.id.q1);
			MediaPlayer asked = Quizzes.sound(q);
			assertTrue(asked.isPlaying());
			// Replay makes a new player for the same clip instead of rewinding the old one, so the
			// player is compared by identity and the clip by resource name.
			q.findViewById(R.id.replay).performClick();
			assertNotSame(asked, Quizzes.sound(q));
			assertEquals(Screens.clip(asked), Screens.clip(Quizzes.sound(q)));
			assertTrue(Quizzes.sound(q).isPlaying());

			Quizzes.playRoundsThenLeave(q, (Integer) z[4], (String) z[5]);
		}
		// the bird and animal quizzes ask for an interstitial after their high scores
		assertEquals(4, ShadowLog.getLogsForTag("Chartboost").stream().filter(l -> l.msg.endsWith("quizkids")).count());
	}

	@Test
	public void replayAfterTheResultBoxIsDismissedPlaysTheLastQuestion() {
		for (Object[] z : QUIZZES) {
			Activity q = Quizzes.open((Integer) z[0], R.id.q1);
			// Back dismisses the result box without choosing Yes or No; replay must still give a
			// clip that matches a slot and plays.
			Quizzes.playRound(q, (Integer) z[4], 0).onBackPressed();
			q.findViewById(R.id.replay).performClick();
			Quizzes.soundAnswer(q);
			assertTrue(Quizzes.sound(q).isPlaying());
		}
	}

	@Test
	public void animalQuizReleasesEachPlayerItIsDoneWith() {
		Activity q = Quizzes.open(R.id.animal, R.id.q1);
		List<MediaPlayer> made = new ArrayList<>();
		// The listener sees only players made after this line, so the first question's player is
		// not in the list.
		ShadowMediaPlayer.setCreateListener((player, shadow) -> made.add(player));
		q.findViewById(R.id.replay).performClick();
		q.findViewById(Quizzes.PICTURES[Quizzes.soundAnswer(q)]).performClick();
		Quizzes.press(AlertDialog.BUTTON_POSITIVE);
		// Replay, the right tap and OK each make one player: the replayed clip, the right clip and
		// the next question. Every one of them but the current one must already be released.
		assertEquals(3, made.size());
		for (MediaPlayer p : made)
			if (p != Quizzes.sound(q))
				assertEquals(ShadowMediaPlayer.State.END, shadowOf(p).getState());
	}

	@Test
	public void animalQuizRanks28RightAsExcellent() {
		// Six wrong of 34 leaves 28 right, which still earns the Excellent title that a full score
		// gets.
		AlertDialog result = Quizzes.playRound(Quizzes.open(R.id.animal, R.id.q1), 34, 6);
		assertEquals("Excellent", shadowOf(result).getTitle());
	}

	@Test
	public void birdQuizPutsTheAnswerInEverySlot() {
		Activity q = Quizzes.open(R.id.bird, R.id.q1);
		Set<Integer> slots = new HashSet<>();
		// 200 restarts draw fresh questions; the answer must land in each of the four slots at
		// least once.
		for (int i = 0; i < 200; i++) {
			slots.add(Quizzes.soundAnswer(q));
			q.findViewById(R.id.restart).performClick();
		}
		assertEquals(4, slots.size());
	}

	@Test
	public void wrongTapCountsAsIncorrect() {
		for (Object[] z : QUIZZES) {
			Activity q = Quizzes.open((Integer) z[0], R.id.q1);
			// A wrong tap loads the wrong clip into the same sound field, so the question's clip
			// is gone from it.
			q.findViewById(Quizzes.PICTURES[(Quizzes.soundAnswer(q) + 1) % 4]).performClick();
			assertEquals("wrong", Screens.clip(Quizzes.sound(q)));
			assertEquals("Wrong", Quizzes.message(Quizzes.dialog()));
			assertEquals("Incorrect: 1", Screens.text(q, R.id.textView2));
			// A wrong tap leaves the score where it was, so its text gains no 1.
			assertFalse(Screens.text(q, R.id.textView1).contains("1"));
		}
	}

	@Test
	public void restartZeroesTheCounts() {
		for (Object[] z : QUIZZES) {
			Activity q = Quizzes.open((Integer) z[0], R.id.q1);
			for (int step = 0; step < 2; step++) {
				// Step 0 taps the right slot and step 1 the next, wrong one, so restart is tested
				// after one right and one wrong answer have been counted.
				q.findViewById(Quizzes.PICTURES[(Quizzes.soundAnswer(q) + step) % 4]).performClick();
				Quizzes.press(AlertDialog.BUTTON_POSITIVE);
			}
			assertEquals("Incorrect: 1", Screens.text(q, R.id.textView2));
			q.findViewById(R.id.restart).performClick();
			assertEquals("Score: 0", Screens.text(q, R.id.textView1));
			assertEquals("Incorrect: 0", Screens.text(q, R.id.textView2));
			q.findViewById(Quizzes.PICTURES[Quizzes.soundAnswer(q)]).performClick();
			assertEquals("Score: 1", Screens.text(q, R.id.textView1));
		}
	}
}
