/*
 * Runs a picture quiz over 34 animals: each round shows one animal image and four radio buttons of
 * names, exactly one of them right. GenerateRandom shuffles the animal order into array. DoWork
 * shows the next animal and fills the buttons, using Random to pick three other names. check
 * scores a tap, plays a clip and opens a dialog whose OK button calls DoWork again. After the last
 * animal, YesNoBox grades the score and either restarts or closes the activity. Because index,
 * current and ans are shared, GenerateRandom must run before DoWork, and DoWork before check.
 */
package com.alvebex.zoofree;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.chartboost.sdk.Chartboost;

import java.util.ArrayList;
import java.util.Random;

public class quiz3v extends Activity {
	private Chartboost _cb;
	/**
	 * Running tallies of right and wrong taps. They are shown in correct1 and incorrect and read
	 * by YesNoBox for grading.
	 */
	int correct = 0;
	int wrong = 0;
	/**
	 * index is the position in array of the next animal to show, so it runs one ahead of the
	 * animal on screen. current is that animal's index into animalname, and ans is the button
	 * position (0-3) that holds its name.
	 */
	int index = 0, current = 0, ans = 0;
	TextView correct1, incorrect;
	Random r;
	ArrayList<Integer> array, smallRound;
	ImageView imageview1;
	RadioButton radioButton1, radioButton2, radioButton3, radioButton4;
	AudioManager audioManager;
	Typeface typeface;
	Button vol,btnback, restart, replay;
	MediaPlayer sound;
	TextView status;
	boolean isnext = true;
	int seekbarShown = 0;
	/**
	 * Parallel to animalname: the same position in both arrays is the same animal, so both must
	 * keep the same length and order.
	 */
	private Integer[] m_Ids = { 
			R.drawable.bear, R.drawable.bison,
			R.drawable.camal, R.drawable.cat, R.drawable.cow,
			R.drawable.crocodile, R.drawable.deer, R.drawable.dog,
			R.drawable.donkey, R.drawable.elephant, R.drawable.fox,
			R.drawable.frog, R.drawable.goat, R.drawable.gorilla,
			R.drawable.giraffe, R.drawable.hipo, R.drawable.horse,
			R.drawable.jackal, R.drawable.lion, R.drawable.monkey,
			R.drawable.panda, R.drawable.pig, R.drawable.rhinoceros,
			R.drawable.sheep, R.drawable.snake, R.drawable.tapir,
			R.drawable.tiger, R.drawable.wolf, R.drawable.zebra,
			R.drawable.bull, R.drawable.dinosaur, R.drawable.dolphin,
			R.drawable.orca, R.drawable.yak};

	private String[] animalname = {"Bear", "Bison", "Camel", "Cat", "Cow",
			"Crocodile", "Deer", "Dog", "Donkey", "Elephant", "Fox", "Frog",
			"Goat", "Gorilla", "Giraffe ", "Hippo", "Horse", "Jackal", "Lion",
			"Monkey", "Panda", "Pig", "Rhinoceros", "Sheep", "Snake", "Tapir",
			"Tiger", "Wolf", "Zebra", "Bull", "Dinosaur", "Dolphin", "Orca",
			"Yak"};

	public void GenerateRandom() {
		// Resets every counter, because it also starts a new game from the restart button and from
		// YesNoBox.
		correct = 0;
		wrong = 0;
		index = 0;
		current = 0;
		ans = 0;
		array = new ArrayList<Integer>();
		r = new Random();
		int s = animalname.length;
		int rand = 0;
		int i = 0;
		// Build a random permutation of all animal indices
		while (array.size() != s) {
			// Rejection sampling: a draw already in the list is simply redrawn, so the loop ends
			// once all 34 indices 0..33 have been added once.
			rand = r.nextInt(s);
			if (array.contains(rand) == false) {
				array.add(rand);
				Log.e(i + "", rand + "");
			}
			i++;
		}
	}

	public void Random() {
		// A fresh list is made on each call, so the clear below has nothing to remove.
		smallRound = new ArrayList<Integer>();
		if (smallRound != null) {
			smallRound.clear();
		}
		int rand = 0;
		// Pick three distinct wrong answers
		while (smallRound.size() != 3) {
			// rand is mapped through the shuffled array, which holds every animal once, so each
			// animal other than current can be picked. With 33 such animals, three distinct ones
			// are always found.
			rand = r.nextInt(animalname.length);
			if (smallRound.contains(getArrayIndex(rand)) == false
					&& getArrayIndex(rand) != current) {
				smallRound.add(getArrayIndex(rand));
				Log.e("Small Round", "" + getArrayIndex(rand));
			}
		}
	}

	/**
	 * Maps a shuffle position to an animal index; array must already be built by GenerateRandom.
	 */
	public int getArrayIndex(int index) {
		return array.get(index);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		Log.e("", "Quiz1V is Launched");
		// Runs before any view exists so that r and array are ready for the DoWork call below.
		GenerateRandom();
		this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.quiz2);
		imageview1 = (ImageView) findViewById(R.id.imageView1);

		radioButton1 = (RadioButton) findViewById(R.id.radioButton1);
		radioButton2 = (RadioButton) findViewById(R.id.radioButton2);
		radioButton3 = (RadioButton) findViewById(R.id.radioButton3);
		radioButton4 = (RadioButton) findViewById(R.id.radioButton4);
		try {
			// If the font asset can't be loaded, the default typeface is used and the screen still
			// opens.
			typeface = Typeface.createFromAsset(getAssets(), "lucida.ttf");
		} catch (Exception e) {
			typeface = Typeface.DEFAULT;
		}
		radioButton1.setTypeface(typeface);
		radioButton2.setTypeface(typeface);
		radioButton3.setTypeface(typeface);
		radioButton4.setTypeface(typeface);
		correct1 = (TextView) findViewById(R.id.textView1);
		
		incorrect = (TextView) findViewById(R.id.textView2);
		correct1.setText("Score: 0");
		
		incorrect.setText("Incorrect: 0");
		status = (TextView) findViewById(R.id.status);
		try {
			status.setTypeface(Typeface.createFromAsset(getAssets(), "ami.ttf"));
		} catch (Exception e) {
			status.setTypeface(Typeface.DEFAULT);
		}
		btnback = (Button) findViewById(R.id.bback);
		
		restart = (Button) findViewById(R.id.restart);

		// Shows the first animal; this must follow the view lookups above, since DoWork writes to
		// those views.
		DoWork();

		btnback.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				soundstop();
				finish();

			}
		});
		restart.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Starts a new shuffled round without showing a dialog; DoWork then shows position
				// 0 of the new order.
				GenerateRandom();
				correct1.setText("Score: 0");
				
				incorrect.setText("Incorrect: 0");
				correct = 0;
				wrong = 0;
				DoWork();
				status.setText("Quiz, choose the right option against given image\n\n                           Quiz 1");

			}
		});

		radioButton1.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				check(0);

			}
		});

		radioButton2.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				check(1);
			}
		});

		radioButton3.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				check(2);
			}
		});

		radioButton4.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				check(3);
			}
		});

		status.setText("Quiz, choose the right option against given image\n\n                           Quiz 1");

		try {
			// If this throws, _cb stays null; onStart catches that case.
			_cb = Chartboost.sharedChartboost();
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	public void DoWork() {

		int ra = 0, picRand = 0;
		if (index < animalname.length) {
			// Random position (0-3) for the right answer
			for (ra = 0; ra < 11; ra++) {
				picRand = r.nextInt(4);
			}
			radioButton1.setChecked(false);
			radioButton2.setChecked(false);
			radioButton3.setChecked(false);
			radioButton4.setChecked(false);
			imageview1.setImageResource(m_Ids[getArrayIndex(index)]);
			Log.e("", animalname[getArrayIndex(index)] + "  " + index);

			switch (picRand) {
			case 0:
				radioButton1.setText(animalname[getArrayIndex(index)]);
				// current is set before Random() on purpose, because Random excludes current from
				// the wrong names. The same holds in every case below.
				current = getArrayIndex(index);
				ans = 0;
				Random();
				radioButton3.setText(animalname[smallRound.get(0)]);
				radioButton2.setText(animalname[smallRound.get(1)]);

				radioButton4.setText(animalname[smallRound.get(2)]);
				break;

			case 1:
				// Example: with picRand 1, the right name goes on radioButton2 and ans is 1. The
				// three wrong names, smallRound 2, 1 and 0, go on buttons 1, 3 and 4.
				radioButton2.setText(animalname[getArrayIndex(index)]);
				current = getArrayIndex(index);
				ans = 1;
				Random();
				radioButton1.setText(animalname[smallRound.get(2)]);
				radioButton3.setText(animalname[smallRound.get(1)]);
				radioButton4.setText(animalname[smallRound.get(0)]);
				break;

			case 2:
				radioButton3.setText(animalname[getArrayIndex(index)]);
				current = getArrayIndex(index);
				ans = 2;
				Random();
				radioButton1.setText(animalname[smallRound.get(1)]);
				radioButton2.setText(animalname[smallRound.get(0)]);

				radioButton4.setText(animalname[smallRound.get(2)]);
				break;

			case 3:
				radioButton4.setText(animalname[getArrayIndex(index)]);
				current = getArrayIndex(index);
				ans = 3;
				Random();
				radioButton1.setText(animalname[smallRound.get(0)]);

				radioButton2.setText(animalname[smallRound.get(1)]);
				radioButton3.setText(animalname[smallRound.get(2)]);
				break;

			}

		}
		// Runs even when no animal is left, so after the last of 34 animals index becomes 35.
		// MessageBox uses that value to end the game.
		index++;

	}

	public void check(int position) {
		Log.e("", position + "=" + ans);
		// While a question is on screen, index is 1..34, so this bound passes. Once the game is
		// over, index is 35 and taps do nothing.
		if (position == ans && index <= m_Ids.length) {
			// The old player is released before a new one is created, so only one clip plays at a
			// time.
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

	public void MessageBox(String message, String buttonText) {

		AlertDialog.Builder alertbox = new AlertDialog.Builder(this);
		// Not cancelable, so the only way to close it is the button, which moves the quiz on.
		alertbox.setCancelable(false);
		alertbox.setMessage(message);
		alertbox.setPositiveButton(buttonText, new DialogInterface.OnClickListener() {

			@Override
			public void onClick(DialogInterface arg0, int arg1) {
				// Shows the next animal. index now counts the shown question, so after the second
				// animal the status reads Quiz 2. When the 34th answer is confirmed, index goes to
				// 35 and the summary opens instead.
				DoWork();
				if (index < 35)
					status.setText("Quiz, choose the right option against given image\n\n                           Quiz "
							+ index);
				if (index >= 35)
					YesNoBox();
			}
		});
		alertbox.show();

	}

	public void YesNoBox() {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		// Grades by the correct count: 0 is Failed, 1-12 Poor, 13-20 Need more work, 21-27 Well
		// Done, and 28-35 Excellent.
		if (correct < 1) {
			builder.setTitle("Failed");
		} else if (correct < 13) {
			builder.setTitle("Poor");
		} else if (correct > 12 && correct < 21) {
			builder.setTitle("Need more work to do");
		} else if (correct > 20 && correct < 28) {
			builder.setTitle("Well Done..!");
		} else if (correct > 27 && correct <= 35) {
			builder.setTitle("Excellent");
		} else {
			builder.setTitle("Marvellous");
		}

		DialogInterface.OnClickListener dialogClickListener = new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				switch (which) {
				case DialogInterface.BUTTON_POSITIVE:
					// The score is checked before GenerateRandom, because GenerateRandom sets
					// correct back to zero.
					if (correct >= 25) {
						try {
							_cb.showInterstitial("quizkids");
						} catch (Exception e) {
							e.printStackTrace();
						}
					}
					GenerateRandom();
					correct1.setText("Score: 0");
					
					incorrect.setText("Incorrect: 0");
					DoWork();
					status.setText("Quiz, choose the right option against given image\n\n                           Quiz 1");

					break;

				case DialogInterface.BUTTON_NEGATIVE:
					if (correct >= 25) {
						try {
							_cb.showInterstitial("quizkids");
						} catch (Exception e) {
							e.printStackTrace();
						}
					}
					// The interstitial was requested above before the activity closes.
					finish();
					break;
				}
			}
		};

		builder.setPositiveButton("Yes", dialogClickListener);
		builder.setNegativeButton("No", dialogClickListener);
		builder.setIcon(R.drawable.zoo);
		
		builder.setMessage("Play Again?\n Score:"+"\n"+"\nCorrect: " + correct + "\n" + "Wrong:" + wrong);
		builder.show();

	}

	public void soundplay() {
		try {
			// Any exception from prepare is ignored, so start is still tried on the player.
			sound.prepare();

		} catch (Exception e) {
		}
		if (sound != null) {
			if (!sound.isPlaying())
				sound.start();
		}
	}

	/**
	 * Releases the previous player before a new one is assigned, so each clip does not keep its
	 * native resources. Afterwards sound is null until the next clip is created.
	 */
	public void soundstop() {

		if (sound != null) {
			sound.stop();
			sound.release();
			sound = null;
		}

	}

	public void soundselect(int x) {
		// A case from 0 to 9 replaces sound with a new clip. Any other value leaves sound as it
		// was, or as a new empty player if it was null, before soundplay runs.
		if (sound == null) {
			sound = new MediaPlayer();
		}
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
     public void onStart()
    {
    	super.onStart();
    	try {
    	     // Wrapped because _cb can be null if getting it in onCreate threw.
    	     _cb.onStart(this);
    	} catch (Exception e) {
    	e.printStackTrace();
    	}
     	}
     
    @Override
    protected void onStop(){
    	super.onStop();
    _cb.onStop(this);  
    }
    @Override
    protected void onDestroy(){
    	// Frees the current player so no clip keeps playing after the activity is gone.
    	soundstop();
    	super.onDestroy();
    }
    // Lets Chartboost handle the back key first
        @Override
       public void onBackPressed() { 
         if (!_cb.onBackPressed())
         super.onBackPressed();
    }

}
