/*
 * An insect-sound quiz screen. It shuffles the ten insect numbers into a play order. For each
 * question it shows the answer picture in one of four random image slots, fills the other three
 * with distinct distractors and plays that insect's sound. A tap on a picture is scored, plays a
 * right or wrong clip and opens a modal dialog whose OK button loads the next question through
 * DoWork; after the tenth, a summary dialog offers to play again or leave. The fields array,
 * index, current and ans carry the quiz state between these calls, and callers free the shared
 * sound player with soundstop before creating another.
 */
package com.alvebex.zoofree;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.Gallery;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.SeekBar.OnSeekBarChangeListener;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Random;

public class quiz1 extends Activity {

	/**
	 * Picture resources indexed by insect number. Position i must match insectname[i] and case i
	 * in soundselect, because one number taken from array picks the picture, the distractor check
	 * and the sound.
	 */
	private Integer[] m_Ids = {
			R.drawable.cricket,
			R.drawable.honeybee,
			R.drawable.cicada,
			R.drawable.fly,
			R.drawable.grasshopper,
			R.drawable.mosquito,
			R.drawable.ant,
			R.drawable.butterfly,
			R.drawable.ladybird,
			R.drawable.wasp

	};
	/**
	 * Only the length of this array is read here: it sets the number of questions and the range of
	 * every random draw.
	 */
	private String[] insectname = new String[] {
			// Insect name list
			"Cricket",
			
			"Honeybee", 
			"Cicada",  
			"Fly",  
			"Grasshopper", 
			"Mosquito", 
			"Ant", 
			"Butterfly",
			"LadyBird",
			"Wasp", 
	
	};
	MediaPlayer sound;
	ImageView imageview1, imageview2, imageview3, imageview4;
	TextView correct1, incorrect, detail;
	/**
	 * index is the play-order position of the next question to load, so while a question is on
	 * screen it is one past it, and it reaches 11 after the last of ten. ans is the slot (0 to 3)
	 * holding the answer, and current is that insect's number.
	 */
	int correct = 0, wrong = 0, index = 0, current = 0, ans = 0;
	boolean isnext = true;
	Gallery gallery;
	Random r;
	ArrayList<Integer> array;
	ArrayList<Integer> smallRound;
	TextView status;
	Button btnback;
	Button replay;
	Button restart;
	Button ringtone, vol, wallpaper;
	// Volume control
	SeekBar seekbar1;
	AudioManager audioManager;
	/**
	 * Toggles between 0 and 1 to remember whether the volume bar is visible.
	 */
	int seekbarShown = 0;

	/**
	 * Resets the counters and builds array as a random permutation of 0 to size-1, drawing with
	 * rejection until every value is present. For example, draws 3, 7, 3, 0 add 3, 7, 0 and skip
	 * the second 3, though counter still counts it. It creates r and array, so it must run before
	 * DoWork, Random or getArrayIndex.
	 */
	public void GenerateRandom() {
		correct = 0;
		wrong = 0;
		index = 0;
		current = 0;
		ans = 0;
		array = new ArrayList<Integer>();
		r = new Random();
		int size = insectname.length;

		int counter = 0;
		while (array.size() != size) {
			int random = r.nextInt(size);
			if (!array.contains(random)) {
				array.add(random);
				Log.e(counter + "", random + "");
			}
			counter++;
		}
	}

	// select three other image numbers
	public void Random() {
		smallRound = new ArrayList<Integer>();
		if (smallRound != null)
			smallRound.clear();
		// Draws random play-order positions and maps them through array, so the distractors are
		// insect numbers. Repeats and the current answer are rejected, so the loop needs at least
		// four insects to end.
		while (smallRound.size() != 3) {
			int random = r.nextInt(insectname.length);
			if (!smallRound.contains(getArrayIndex(random))
					&& getArrayIndex(random) != current) {
				smallRound.add(getArrayIndex(random));
				Log.e("Small Round", getArrayIndex(random) + "");
			}
		}
	}

	/**
	 * Maps a play-order position to an insect number; a position outside 0 to 9 makes
	 * ArrayList.get throw.
	 */
	public int getArrayIndex(int index) {
		return array.get(index);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Runs first because it creates r and array, which DoWork below needs; it touches no
		// views.
		GenerateRandom();
		this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.quiz);

		imageview1 = (ImageView) findViewById(R.id.imageView1);
		imageview2 = (ImageView) findViewById(R.id.imageView2);
		imageview3 = (ImageView) findViewById(R.id.imageView3);
		imageview4 = (ImageView) findViewById(R.id.imageView4);

		imageview1.setAdjustViewBounds(true);
		imageview1.setMaxHeight(180);
		imageview1.setMaxWidth(180);
		imageview1.setScaleType(ImageView.ScaleType.CENTER_INSIDE);

		imageview2.setAdjustViewBounds(true);
		imageview2.setMaxHeight(180);
		imageview2.setMaxWidth(180);
		imageview2.setScaleType(ImageView.ScaleType.CENTER_INSIDE);

		imageview3.setAdjustViewBounds(true);
		imageview3.setMaxHeight(180);
		imageview3.setMaxWidth(180);
		imageview3.setScaleType(ImageView.ScaleType.CENTER_INSIDE);

		imageview4.setAdjustViewBounds(true);
		imageview4.setMaxHeight(180);
		imageview4.setMaxWidth(180);
		imageview4.setScaleType(ImageView.ScaleType.CENTER_INSIDE);

		correct1 = (TextView) findViewById(R.id.textView1);
		incorrect = (TextView) findViewById(R.id.textView2);
		correct1.setText("Score: 0");
		incorrect.setText("Incorrect: 0");
		status = (TextView) findViewById(R.id.status);
		status.setTypeface(Typeface.createFromAsset(getAssets(), "ami.ttf"));

		soundstop();
		sound = MediaPlayer.create(getBaseContext(), R.raw.right);
		soundplay();
		btnback = (Button) findViewById(R.id.bback);
		replay = (Button) findViewById(R.id.replay);
		restart = (Button) findViewById(R.id.restart);
		seekbar1 = (SeekBar) findViewById(R.id.seekBar1);

		// Loads the first question, which needs the image views found above, and leaves index at
		// 1.
		DoWork();
		btnback.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				soundstop();
				finish();

			}
		});
		replay.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View arg0) {
				soundstop();
				// DoWork has already moved index past the question on screen, so index - 1 is the
				// sound being asked. After the round index runs past the last insect, which is
				// still on screen.
				if (index > 0)
					soundselect(getArrayIndex(Math.min(index, insectname.length)-1));
				else
				soundselect(getArrayIndex(index));
			}
		});
		restart.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				soundstop();
				GenerateRandom();
				correct1.setText("Score: 0");
				incorrect.setText("Incorrect: 0");
				correct = 0;
				wrong = 0;
				DoWork();
				status.setText("Quiz, choose the right option against each sound\n\n                           Quiz 1");
			}
		});
		// Each picture passes its fixed slot number, which check compares with ans.
		imageview1.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View arg0) {
				soundstop();
				check(0);
			}
		});
		imageview2.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View arg0) {
				soundstop();
				check(1);
			}
		});
		imageview3.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View arg0) {
				soundstop();
				check(2);
			}
		});
		imageview4.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View arg0) {
				soundstop();
				check(3);
			}
		});
		/*
		 * Sound volume control
		 */
		audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
		int maxVolume = audioManager
				.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
		int curVolume = audioManager
				.getStreamVolume(AudioManager.STREAM_MUSIC);
		// The bar's range equals the music stream's volume steps, so progress maps directly to a
		// volume level; flag 0 asks for no system volume UI.
		seekbar1.setMax(maxVolume);
		seekbar1.setProgress(curVolume);
		seekbar1.setOnSeekBarChangeListener(new OnSeekBarChangeListener() {
			@Override
			public void onStopTrackingTouch(SeekBar seekBar) {
			}

			@Override
			public void onStartTrackingTouch(SeekBar seekBar) {
			}

			@Override
			public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
				audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, progress, 0);
			}
		});

		vol = (Button) findViewById(R.id.button1);
		vol.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				if (seekbarShown == 0) {
					seekbar1.setVisibility(View.VISIBLE);
					seekbarShown = 1;
				} else if (seekbarShown == 1) {
					seekbar1.setVisibility(View.INVISIBLE);
					seekbarShown = 0;
				}
			}
		});

		status.setText("Quiz, choose the right option against each sound\n\n                           Quiz 1");
	}

	/**
	 * Shows the question at play-order position index, or does nothing but count once the order is
	 * used up. For example, p = 2 puts the answer in imageview3, sets ans to 2 and fills
	 * imageviews 1, 2 and 4 with the three distractors in order.
	 */
	public void DoWork() {
		if (index < insectname.length) {
			// pick which of the four images holds the answer
			int p = r.nextInt(4);
			switch (p) {
			case 0:
				imageview1.setImageResource(m_Ids[getArrayIndex(index)]);
				current = getArrayIndex(index);
				ans = 0;
				Random();
				imageview2.setImageResource(m_Ids[smallRound.get(0)]);
				imageview3.setImageResource(m_Ids[smallRound.get(1)]);
				imageview4.setImageResource(m_Ids[smallRound.get(2)]);
				break;
			case 1:
				imageview2.setImageResource(m_Ids[getArrayIndex(index)]);
				current = getArrayIndex(index);
				ans = 1;
				Random();
				imageview1.setImageResource(m_Ids[smallRound.get(0)]);
				imageview3.setImageResource(m_Ids[smallRound.get(1)]);
				imageview4.setImageResource(m_Ids[smallRound.get(2)]);
				break;
			case 2:
				imageview3.setImageResource(m_Ids[getArrayIndex(index)]);
				current = getArrayIndex(index);
				ans = 2;
				Random();
				imageview1.setImageResource(m_Ids[smallRound.get(0)]);
				imageview2.setImageResource(m_Ids[smallRound.get(1)]);
				imageview4.setImageResource(m_Ids[smallRound.get(2)]);
				break;
			case 3:
				imageview4.setImageResource(m_Ids[getArrayIndex(index)]);
				current = getArrayIndex(index);
				ans = 3;
				Random();
				imageview1.setImageResource(m_Ids[smallRound.get(0)]);
				imageview2.setImageResource(m_Ids[smallRound.get(1)]);
				imageview3.setImageResource(m_Ids[smallRound.get(2)]);
				break;
			}
			soundstop();
			soundselect(getArrayIndex(index));
			Log.e(index + "", getArrayIndex(index) + "");
		}
		// Incremented even past the end, which is how MessageBox learns the round is over (index
		// of 11).
		index++;
	}

	public void check(int position) {
		Log.e("", position + "=" + ans);
		// The index guard stops scoring once DoWork has run past the last question. On the tenth
		// question index is 10, so a tap counts; after its dialog index becomes 11 and further
		// taps do nothing. The score is updated now, but the next question loads only when the
		// dialog is closed.
		if (position == ans && index <= m_Ids.length) {
			soundstop();
			sound = MediaPlayer.create(getBaseContext(), R.raw.right);
			soundplay();
			MessageBox("Right", "Ok");
			correct++;
			correct1.setText("Score: " + correct);
		} else if (position != ans && index <= m_Ids.length) {
			soundstop();
			sound = MediaPlayer.create(getBaseContext(), R.raw.wrong);
			soundplay();
			MessageBox("Wrong", "Ok");
			wrong++;
			incorrect.setText("Incorrect: " + wrong);
		}
	}

	/**
	 * Not cancelable, so the button is the only way out, and its handler is what advances the
	 * quiz.
	 */
	public void MessageBox(String message, String buttonText) {
		AlertDialog.Builder alertbox = new AlertDialog.Builder(this);
		alertbox.setCancelable(false);
		alertbox.setMessage(message);

		alertbox.setPositiveButton(buttonText,
				new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface arg0, int arg1) {
						// DoWork moves on first, so index here is the number of the question now
						// shown. For example, closing the dialog for question 1 makes index 2 and
						// the status reads Quiz 2; 11 means all ten are done.
						DoWork();
						if(index<11)
						status.setText("Quiz, choose the right option against each sound\n\n                           Quiz "+index);
						if (index >= 11)
							YesNoBox();
					}
				});
		alertbox.show();
	}

	public void YesNoBox() {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		// With ten questions correct runs from 0 to 10, so each value falls into exactly one band,
		// and Marvellous means all ten.
		if (correct == 0)
			builder.setTitle("You Failed");
		else if (correct > 0 && correct < 3)
			builder.setTitle("Poor");
		else if (correct >= 3 && correct <= 5)
			builder.setTitle("Need more effort");
		else if (correct > 5 && correct <= 7)
			builder.setTitle("Good");
		else if (correct > 7 && correct <= 9)
			builder.setTitle("Excellent");
		else if (correct > 9)
			builder.setTitle("Marvellous");

		DialogInterface.OnClickListener dialogClickListener = new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				switch (which) {
				case DialogInterface.BUTTON_POSITIVE:
					// GenerateRandom zeroes the counters and index, then DoWork shows the first
					// question of a fresh order.
					GenerateRandom();
					correct1.setText("Score: 0");
					incorrect.setText("Incorrect: 0");
					DoWork();
					status.setText("Quiz, choose the right option against each sound\n\n                           Quiz 1");
					break;
				case DialogInterface.BUTTON_NEGATIVE:
					finish();
					break;
				}

			}
		};
		builder.setIcon(R.drawable.zoo);
		builder.setPositiveButton("Yes", dialogClickListener);
		builder.setNegativeButton("No", dialogClickListener);
		builder.setMessage(
				"Play Again?\n Score:\n\nCorrect: " + correct + "\nWrong:"
						+ wrong).show();

	}

	/**
	 * Any exception from prepare is ignored, including the one thrown when sound is null, so the
	 * null check below decides whether anything plays.
	 */
	public void soundplay() {
		try {
			sound.prepare();
		} catch (Exception e) {
		}
		if (sound != null)
			if (!sound.isPlaying())
				sound.start();
	}

	/**
	 * Frees the current player and leaves sound null until the next clip is created.
	 */
	public void soundstop() {
		if (sound != null) {
			sound.stop();
			sound.release();
			sound = null;
		}
	}

	/**
	 * Creates and starts the sound for insect number x. Callers run soundstop first, so the
	 * previous player is released before this field is overwritten.
	 */
	public void soundselect(int x) {

		// Case numbers follow the order of m_Ids and insectname. Any other value leaves sound as
		// soundstop left it.
		switch (x) {
		case 0:
			sound = MediaPlayer.create(getBaseContext(), R.raw.cricket);
			break;
		case 1:
			sound = MediaPlayer.create(getBaseContext(), R.raw.honeybee);
			break;
		case 2:
			sound = MediaPlayer.create(getBaseContext(), R.raw.cicada);
			break;
		case 3:
			sound = MediaPlayer.create(getBaseContext(), R.raw.fly);
			break;
		case 4:
			sound = MediaPlayer.create(getBaseContext(), R.raw.grasshopper);
			break;
		case 5:
			sound = MediaPlayer.create(getBaseContext(), R.raw.mosquito);
			break;
		case 6:
			sound = MediaPlayer.create(getBaseContext(), R.raw.ant);
			break;
		case 7:
			sound = MediaPlayer.create(getBaseContext(), R.raw.butterfly);
			break;
		case 8:
			sound = MediaPlayer.create(getBaseContext(), R.raw.ladybird);
			break;
		case 9:
			sound = MediaPlayer.create(getBaseContext(), R.raw.wasp);
			break;
		}
		soundplay();
	}

	@Override
	protected void onDestroy() {
		// Releases the player so a clip does not keep its resources after the screen is gone.
		soundstop();
		super.onDestroy();
	}
}
