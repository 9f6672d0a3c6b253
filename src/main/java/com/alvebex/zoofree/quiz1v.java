/*
 * Runs a ten-question picture quiz in which each round shows one insect image and four
 * radio-button names, one of them right. GenerateRandom shuffles the question order and zeroes the
 * counters, and DoWork then shows the question at index and advances index; they must run in that
 * order because DoWork reads array and r. A button press goes to check, which scores it, plays a
 * sound and opens a dialog whose OK calls DoWork for the next round. Once index reaches 11,
 * YesNoBox shows a grade and either restarts or closes the activity, while lifecycle and back
 * events are passed to Chartboost.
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

public class quiz1v extends Activity{
	ImageView imageview1;
	RadioButton radioButton1,radioButton2,radioButton3,radioButton4;
	Button btnback,restart,vol,replay;
	TextView correct1,incorrect,status;
	Typeface typeface;
	AudioManager audioManager;
	MediaPlayer sound;

	/**
	 * A shuffled order of the insect indices 0..9; array.get(k) is the insect asked in round k+1.
	 */
	ArrayList<Integer> array;
	Random r;

	/**
	 * Three distractor insect indices for the current question, distinct from each other and from
	 * current.
	 */
	ArrayList<Integer> smallRound;
	private Chartboost _cb;
	/**
	 * Parallel to insectname: position i in both arrays is the same insect, which DoWork relies on
	 * when it pairs an image with its name.
	 */
	private Integer[] m_Ids= {R.drawable.cricket,R.drawable.honeybee,R.drawable.cicada,R.drawable.fly
			,R.drawable.grasshopper,R.drawable.mosquito,R.drawable.ant,R.drawable.butterfly,R.drawable.ladybird
			,R.drawable.wasp};

	private String [] insectname={"Cricket","Honeybee","Cicada","Fly","Grasshopper","Mosquito"
			,"Ant","Butterfly","LadyBird","Wasp"};

	/**
	 * index counts DoWork calls since the last reset, so it is one ahead of the round index (1
	 * while round 1 is shown); current is the insect index of the right answer and ans is the
	 * button position 0..3 that shows it.
	 */
	int correct=0,wrong=0,index=0,current=0,ans=0;
	boolean isnext=true;
	int seekbarShown=0;
	/**
	 * Builds a permutation by drawing from 0..9 and keeping only values not yet taken, so the loop
	 * ends once all ten are in; u counts every draw, repeats included, and only labels the log.
	 */
	public void GenerateRandom(){
		correct=0;wrong=0;index=0;current=0;ans=0;
		array = new ArrayList<Integer>();
		r = new Random();
		int u=0;
		while (array.size() !=insectname.length) {
			int rand = r.nextInt(insectname.length);
			if( !array.contains(rand) ){
				array.add(rand);
				Log.e(u+"",rand+"");
			}
			u++;
		}
		
	}	
	/**
	 * Draws positions t in array and keeps the insect there unless it is already chosen or equals
	 * current; since array holds each of the ten insects once, nine candidates remain and three
	 * distinct ones are always found.
	 */
	public void Random(){
		smallRound = new ArrayList<Integer>();
		if(smallRound != null){
			smallRound.clear();	
		}
		while (smallRound.size() !=3) {
			int t = r.nextInt(insectname.length);
			if ( !smallRound.contains(getArrayIndex(t)) && getArrayIndex(t)!=current) {

				smallRound.add(getArrayIndex(t));
				Log.e("Small Round",""+getArrayIndex(t));
			}
		}

	}
	/**
	 * Maps a shuffled position to an insect index; positions outside 0..9 make ArrayList.get
	 * throw.
	 */
	public int getArrayIndex(int i){		
		return array.get(i);
	}
	@SuppressWarnings("deprecation")

	@Override
	public void onCreate(Bundle savedInstanceState) {
		Log.e("","Quiz1V is Launched");
		// Must run before DoWork below, since it creates array and r.
		GenerateRandom();
		this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.quiz2);

		imageview1=(ImageView)findViewById(R.id.imageView1);
		radioButton1=(RadioButton)findViewById(R.id.radioButton1);
		radioButton2=(RadioButton)findViewById(R.id.radioButton2);
		radioButton3=(RadioButton)findViewById(R.id.radioButton3);
		radioButton4=(RadioButton)findViewById(R.id.radioButton4);

		// Falls back to the default typeface when the asset can't be loaded.
		try{
			typeface=Typeface.createFromAsset(getAssets(), "lucida.ttf");
		}catch(Exception e){
			typeface=Typeface.DEFAULT;
		}
		radioButton1.setTypeface(typeface);
		radioButton2.setTypeface(typeface);
		radioButton3.setTypeface(typeface);
		radioButton4.setTypeface(typeface);

		correct1=(TextView)findViewById(R.id.textView1);
		incorrect=(TextView)findViewById(R.id.textView2);
		correct1.setText("Score: "+0);
		incorrect.setText("Incorrect: "+0);
		status=(TextView)findViewById(R.id.status);
		try{
			status.setTypeface(Typeface.createFromAsset(getAssets(), "ami.ttf"));
		}catch(Exception e){
			status.setTypeface(Typeface.DEFAULT);
		}
		btnback=(Button)findViewById(R.id.bback);
		restart=(Button)findViewById(R.id.restart);

		// Shows round 1 and leaves index at 1.
		DoWork();

		btnback.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				soundstop();
				quiz1v.this.finish();
			}
		});
		restart.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Reshuffles and sets index back to 0, so the DoWork below shows a new first
				// round.
				GenerateRandom();
				correct1.setText("Score: "+0);
				incorrect.setText("Incorrect: "+0);
				correct=0;wrong=0;
				DoWork();
				status.setText("Quiz, choose the right option against given image\n\n                           Quiz 1");
			}
		});
		// Each button passes its position, which check compares with ans.
		radioButton1.setOnClickListener(new View.OnClickListener() {
			public void onClick(View arg0) {
				check(0);
			}
		});
		radioButton2.setOnClickListener(new View.OnClickListener() {
			public void onClick(View arg0) {
				check(1);
			}
		});
		radioButton3.setOnClickListener(new View.OnClickListener() {
			public void onClick(View arg0) {
				check(2);
			}
		});
		radioButton4.setOnClickListener(new View.OnClickListener() {
			public void onClick(View arg0) {
				check(3);
			}
		});
		status.setText("Quiz, choose the right option against given image\n\n                           Quiz 1");
		
		// If this throws, _cb stays null; onStart and onStop catch what follows from that.
		try{
			_cb = Chartboost.sharedChartboost();
		}catch(Exception e){
			e.printStackTrace();
		}

	}
	public void DoWork(){
		// Once index has reached 10 no question is drawn, yet index still rises below, which is
		// how MessageBox sees 11 after the last round.
		if(index<insectname.length){

			// pick which of the four options holds the right answer
			int x=0;
			// Only the last of the eleven draws is kept, so x is one value in 0..3.
			for (int i = 0; i < 11; i++) {
				x=r.nextInt(4);
			}
			radioButton1.setChecked(false);
			radioButton2.setChecked(false);
			radioButton3.setChecked(false);
			radioButton4.setChecked(false);
			imageview1.setImageResource(m_Ids[getArrayIndex(index)]);
			Log.e("",insectname[getArrayIndex(index)]+"  "+index);
			// Example: x=2 puts the right name on radioButton3 and sets ans=2, and the three
			// distractors fill buttons 1, 2 and 4 in smallRound order.
			switch(x){

			case 0:
				radioButton1.setText(insectname[getArrayIndex(index)]);
				// current must be set before Random() so the distractors exclude the right answer.
				current=getArrayIndex(index);ans=0;
				Random();
				radioButton3.setText(insectname[smallRound.get(0)]);
				radioButton2.setText(insectname[smallRound.get(1)]);
				radioButton4.setText(insectname[smallRound.get(2)]);
				break;	
			case 1:
				radioButton2.setText(insectname[getArrayIndex(index)]);
				current=getArrayIndex(index);ans=1;
				Random();
				radioButton1.setText(insectname[smallRound.get(0)]);
				radioButton3.setText(insectname[smallRound.get(1)]);
				radioButton4.setText(insectname[smallRound.get(2)]);
				break;	
			case 2:
				radioButton3.setText(insectname[getArrayIndex(index)]);
				current=getArrayIndex(index);ans=2;
				Random();
				radioButton1.setText(insectname[smallRound.get(0)]);
				radioButton2.setText(insectname[smallRound.get(1)]);
				radioButton4.setText(insectname[smallRound.get(2)]);
				break;	
			case 3:
				radioButton4.setText(insectname[getArrayIndex(index)]);
				current=getArrayIndex(index);ans=3;
				Random();
				radioButton1.setText(insectname[smallRound.get(0)]);
				radioButton2.setText(insectname[smallRound.get(1)]);
				radioButton3.setText(insectname[smallRound.get(2)]);
				break;	
				}
		}
		index++;
	}
	/**
	 * A right answer always counts; a wrong one counts only while index is at most 10, which holds
	 * through all ten rounds. The dialog does not block, so the score text is updated before the
	 * user can press OK.
	 */
	public void check(int position){
		Log.e("",position+"="+ans);
		if (position==ans){
			soundstop();
			// soundstop has already released any earlier clip, so only one player exists at a
			// time.
			sound=MediaPlayer.create(getBaseContext(), R.raw.right);
			soundplay();
			MessageBox("Right","Ok");
			correct++;
			correct1.setText("Score: "+correct);
			
		}else if(position!=ans && index<=m_Ids.length){
			soundstop();
			sound=MediaPlayer.create(getBaseContext(), R.raw.wrong);
			soundplay();
			MessageBox("Wrong","Ok");
			wrong++;
			incorrect.setText("Incorrect: "+wrong);
			
		}
	}

	/**
	 * The dialog can't be cancelled, so its button is the only way on and it advances the quiz.
	 * Trace: answering round 9 (index 9) makes DoWork show round 10 and set index 10, so status
	 * reads Quiz 10; answering round 10 draws nothing, index becomes 11 and YesNoBox opens.
	 */
	public void MessageBox(String message,String buttonText){
		AlertDialog.Builder alertbox = new AlertDialog.Builder(this);
		alertbox.setCancelable(false);
		alertbox.setMessage(message);
		alertbox.setPositiveButton(buttonText, new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface arg0, int arg1) {
				DoWork();
				if(index<11)
                status.setText("Quiz, choose the right option against given image\n\n                           Quiz "+index);
				if (index>=11){
					YesNoBox();
				}
			}
		});
		alertbox.show();
	}

	public void YesNoBox(){
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		// Grades by correct answers out of ten: 0 Failed, 1 or 2 Poor, 3 to 5 Need more work to
		// do, 6 to 8 Well Done, 9 or 10 Excellent.
		if(correct<1){builder.setTitle("Failed");
		}else if(correct<3){builder.setTitle("Poor");
		}else if(correct<=5 && correct>=3){builder.setTitle("Need more work to do");
		}else if(correct>5 && correct <9 ){builder.setTitle("Well Done..!");
		}else{builder.setTitle("Excellent");}

		DialogInterface.OnClickListener dialogClickListener = new DialogInterface.OnClickListener() {

			@Override
			public void onClick(DialogInterface dialog, int which) {
				switch (which)
				{
				case DialogInterface.BUTTON_POSITIVE:
					// Reads correct before GenerateRandom below resets it to 0, so this order
					// matters.
					if(correct>=8){
						try{	
						_cb.showInterstitial("quizkids");
					}catch(Exception ex){
						ex.printStackTrace();
					}}
					// GenerateRandom zeroes correct and wrong, so the score texts are reset to
					// match.
					GenerateRandom();
					correct1.setText("Score: "+0);
					incorrect.setText("Incorrect: "+0);
					DoWork();
					status.setText("Quiz, choose the right option against given image\n\n                           Quiz 1");
					break;
				case DialogInterface.BUTTON_NEGATIVE:
					if(correct>=8){
						try{	
						_cb.showInterstitial("quizkids");
					}catch(Exception ex){
						ex.printStackTrace();
					}}
					quiz1v.this.finish();
					break;
				}
			}
		};
		
		builder.setPositiveButton("Yes", dialogClickListener);
		builder.setNegativeButton("No", dialogClickListener);
		builder.setIcon(R.drawable.zoo);
		builder.setCancelable(false);
		builder.setMessage("Play Again?" +"\n Score:\n\n" +"Correct: "+correct +"\nWrong:"+wrong).show();
	}
	/**
	 * A player from MediaPlayer.create is already prepared, so prepare here can throw; the
	 * exception is ignored and start still runs. If create returned null, the exception from
	 * prepare is ignored too and the null check skips start.
	 */
	public void soundplay(){
		try{sound.prepare();}
		catch(Exception e){}
		if (sound!=null && !sound.isPlaying()){sound.start();
		}
	}
	public void soundstop(){
		if (sound!=null){sound.stop();sound.release();sound=null;}
		// Leaves sound null. Callers set it with MediaPlayer.create before playing.
	}
	/**
	 * x follows insectname order, 0 Cricket up to 9 Wasp; each case replaces sound with a new
	 * player for that clip before it is played.
	 */
	public void soundselect(int x){
		if(sound==null){
			sound=new MediaPlayer();
		}
		switch(x){
		case 0:
			sound=MediaPlayer.create(getBaseContext(), R.raw.cricket);
			break;
		case 1:
			sound=MediaPlayer.create(getBaseContext(), R.raw.honeybee);
			break;
		case 2:
			sound=MediaPlayer.create(getBaseContext(), R.raw.cicada);
			break;
		case 3:
			sound=MediaPlayer.create(getBaseContext(), R.raw.fly);
			break;
		case 4:
			sound=MediaPlayer.create(getBaseContext(), R.raw.grasshopper);
			break;
		case 5:
			sound=MediaPlayer.create(getBaseContext(), R.raw.mosquito);
			break;
		case 6:
			sound=MediaPlayer.create(getBaseContext(), R.raw.ant);
			break;
		case 7:
			sound=MediaPlayer.create(getBaseContext(), R.raw.butterfly);
			break;
		case 8:
			sound=MediaPlayer.create(getBaseContext(), R.raw.ladybird);
			break;
		case 9:
			sound=MediaPlayer.create(getBaseContext(), R.raw.wasp);
			break;
		}
		soundplay();
	}
	@Override
	public void onStart()
	{
	    super.onStart();
	    // Exceptions here, such as when _cb is null, are printed rather than thrown.
	    try{
	    _cb.onStart(this);
	    }catch(Exception ex){
	        ex.printStackTrace();
	    }
	}
	@Override
	protected void onStop(){
	    super.onStop();
	    try{
	    _cb.onStop(this);
	    }catch(Exception ex){
	        ex.printStackTrace();
	    }
	}
	@Override
	protected void onDestroy(){
	    // Releases the media player so it does not outlive the activity.
	    soundstop();
	    super.onDestroy();
	}
	@Override
	public void onBackPressed() {
	    // If no Chartboost view handled the press, continue with the Activity's onBackPressed() method
	    if (!_cb.onBackPressed())
	        super.onBackPressed();
	}
}
