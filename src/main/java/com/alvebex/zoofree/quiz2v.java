/*
 * Runs a picture quiz over 27 birds, where each round shows one image and four name choices with
 * one right answer. GenerateRandom shuffles the bird indices, DoWork takes the next question from
 * that order and fills the buttons, and Random supplies three distinct wrong names. Check scores a
 * tap, plays a clip and opens a modal box whose OK alone calls DoWork again, so questions advance
 * one at a time. After the last question, YesNoBox grades the score and either restarts or closes.
 * The counters index, current, ans, correct and wrong tie these calls together, and a Chartboost
 * instance follows the activity lifecycle.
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

public class quiz2v extends Activity {

	ImageView imageview1;
	RadioButton radioButton1;
	RadioButton radioButton2;
	RadioButton radioButton3;
	RadioButton radioButton4;
	TextView correct1;
	TextView incorrect;
	TextView status;
	Typeface typeface;
	Button btnback,restart;

	Button replay,vol;
	AudioManager audioManager;
	MediaPlayer sound;
	
	/**
	 * Parallel arrays: the same position gives a bird's picture in m_Ids and its name in
	 * birdsname, so both must keep the same order and length, 27 here.
	 */
	private Integer[] m_Ids={R.drawable.anhinga,R.drawable.bats,R.drawable.bulbul,R.drawable.cock,R.drawable.crow,R.drawable.cuckoo,R.drawable.dove,R.drawable.duck,R.drawable.eagle,R.drawable.figbird,R.drawable.goose,R.drawable.hawk,R.drawable.honeyeater,R.drawable.kingfisher,R.drawable.owl,R.drawable.parrot,R.drawable.peacock,R.drawable.penguen,R.drawable.pigeon,R.drawable.silvereye,R.drawable.sparrow,R.drawable.flamingo,R.drawable.kiwi,R.drawable.ostrich,R.drawable.seagull,R.drawable.toucan,R.drawable.vulture};
	private String birdsname[]={"Anhinga","Bat","Bulbul","Cock","Crow","Cuckoo","Dove","Duck","Eagle","Figbird","Goose","Hawk","HoneyEater","Kingfisher","Owl","Parrot","Peacock","Penguin","Pigeon","Silvereye","Sparrow","Flamingo","Kiwi","Ostrich","Seagull","Toucan","Vulture"};
	/**
	 * index is the next position in the shuffled order, current is the bird index of the shown
	 * answer, and ans is the button slot 0..3 that holds it.
	 */
	int correct=0,wrong=0,index=0,current=0,ans=0;
	boolean isnext=true;
	Random r;
	ArrayList<Integer> smallRound;
	/**
	 * array holds a permutation of 0..26 giving the question order, and smallRound holds the three
	 * wrong-answer bird indices for the current question.
	 */
	ArrayList<Integer> array;
	int seekbarShown=0;
	/**
	 * Builds array by drawing random indices and keeping only unseen ones until all n are present,
	 * so it ends as a full shuffle. It also zeroes score and position, which is why the restart
	 * paths call it before DoWork.
	 */
	public void GenerateRandom(){
		correct=0;wrong=0;index=0;current=0;ans=0;
		array=new ArrayList<Integer>();
		r=new Random();
		int n=birdsname.length;
		int ran=0,i=0;
		while(array.size()!=n){
			ran=r.nextInt(n);
			if(!array.contains(ran))
			{
				array.add(ran);
				Log.e(""+i,""+ran);
			}
			i++;
		}
	}
	
	/**
	 * Picks three distinct wrong answers by mapping a random position through array to a bird
	 * index. An index is kept only if it is new and differs from current, so current must be set
	 * before this runs. With 27 birds there are 26 candidates, so the loop ends.
	 */
	public void Random(){
		int rand=0;
		smallRound=new ArrayList<Integer>();
		if(smallRound!=null)
		{
			smallRound.clear();
		}
		while(smallRound.size()!=3){
			rand=r.nextInt(birdsname.length);
			if(!smallRound.contains(getArrayIndex(rand)) && getArrayIndex(rand)!=current){
				smallRound.add(getArrayIndex(rand));
				Log.e("Small Round",""+getArrayIndex(rand));
			}	
		}	
	}
	
	/**
	 * Maps a position in the shuffled order to a bird index into m_Ids and birdsname.
	 */
	public int getArrayIndex(int index){
		return array.get(index);
	}
		
	
		@Override
	public void onCreate(Bundle savedInstanceState) {
		Log.e("","Quiz1V is Launched");GenerateRandom();
		// The fullscreen flags are set before setContentView so the layout is built without the
		// status bar.
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.quiz2);
	
		
		imageview1 = (ImageView)findViewById(R.id.imageView1);
		radioButton1 = (RadioButton)findViewById(R.id.radioButton1);
		radioButton2 = (RadioButton)findViewById(R.id.radioButton2);
		radioButton3 = (RadioButton)findViewById(R.id.radioButton3);
		radioButton4 = (RadioButton)findViewById(R.id.radioButton4);
		
		//Typeface
		try {
			typeface = Typeface.createFromAsset(getAssets(), "lucida.ttf"); 
		} catch (Exception e) {
			typeface = Typeface.DEFAULT;
		}	
		radioButton1.setTypeface(typeface);
		radioButton2.setTypeface(typeface);
		radioButton3.setTypeface(typeface);
		radioButton4.setTypeface(typeface);
		
		correct1 = (TextView)findViewById(R.id.textView1);
		incorrect = (TextView)findViewById(R.id.textView2);
		correct1.setText("Score: 0");
		incorrect.setText("Incorrect: 0");
		status = (TextView)findViewById(R.id.status);
		
		//Typeface
		try {
			status.setTypeface(Typeface.createFromAsset(getAssets(), "ami.ttf")); 
		} catch (Exception e) {
			status.setTypeface(Typeface.DEFAULT);
		}	
		
		btnback=(Button)findViewById(R.id.bback);
        restart=(Button)findViewById(R.id.restart);
       
        // Shows the first question once the views exist, which leaves index at 1.
        DoWork();
        
        btnback.setOnClickListener(new Button.OnClickListener(){
        	@Override
			public void onClick(View v) {
        		soundstop();
        		finish();
			}	
        });
        restart.setOnClickListener(new Button.OnClickListener(){
        	@Override
			public void onClick(View v) {
        		// Reshuffles and zeroes the counters, then shows a fresh first question, even in
        		// the middle of a round.
        		GenerateRandom();
    	    	correct1.setText("Score: 0");
    			incorrect.setText("Incorrect: 0");
    			correct=0;
    			wrong=0;
        		DoWork();
        		status.setText("Quiz, choose the right option against given image\n\n                           Quiz 1");
			}	
        });
        radioButton1.setOnClickListener(new RadioButton.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				check(0);
			}
		});
        radioButton2.setOnClickListener(new RadioButton.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				check(1);
			}
		});
        radioButton3.setOnClickListener(new RadioButton.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				check(2);
			}
		});
        radioButton4.setOnClickListener(new RadioButton.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				check(3);
			}
		});
        status.setText("Quiz, choose the right option against given image\n\n                           Quiz 1");
        // The Chartboost handle is fetched last, and onStart, onStop and onBackPressed use it.
        try { _cb= Chartboost.sharedChartboost();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	public void DoWork()
	{

		// A question is built only while positions remain, but index is incremented either way.
		// That extra step past position 26 is what makes index reach 28 and end the quiz.
		if(index<birdsname.length){
		
			int picRand=0, ra=0;
			// Only the last draw is kept; picRand in 0..3 chooses which button gets the right
			// name.
			for(ra=0;ra<10;ra++)
				picRand=r.nextInt(4);		
						
			radioButton1.setChecked(false);
			radioButton2.setChecked(false);
			radioButton3.setChecked(false);
			radioButton4.setChecked(false);
	        
	
			imageview1.setImageResource(m_Ids[getArrayIndex(index)]);
			
			Log.e("",birdsname[getArrayIndex(index)]+"  "+index);
			// Example: picRand 2 puts the right name on button 3 and sets ans to 2, then the three
			// smallRound names fill buttons 1, 2 and 4 in order.
			switch(picRand){
				case 0:
					radioButton1.setText(birdsname[getArrayIndex(index)]);current=getArrayIndex(index);ans=0;
					Random();
					radioButton3.setText(birdsname[smallRound.get(0)]);
					radioButton2.setText(birdsname[smallRound.get(1)]);
					radioButton4.setText(birdsname[smallRound.get(2)]);
					break;
				case 1:
					radioButton2.setText(birdsname[getArrayIndex(index)]);current=getArrayIndex(index);ans=1;
					Random();
					radioButton1.setText(birdsname[smallRound.get(0)]);
					radioButton3.setText(birdsname[smallRound.get(1)]);
					radioButton4.setText(birdsname[smallRound.get(2)]);
					break;
				case 2:
					radioButton3.setText(birdsname[getArrayIndex(index)]);current=getArrayIndex(index);ans=2;
					Random();
					radioButton1.setText(birdsname[smallRound.get(0)]);
					radioButton2.setText(birdsname[smallRound.get(1)]);
					radioButton4.setText(birdsname[smallRound.get(2)]);
					break;
				case 3:
					radioButton4.setText(birdsname[getArrayIndex(index)]);current=getArrayIndex(index);ans=3;
					Random();
					radioButton1.setText(birdsname[smallRound.get(0)]);
					radioButton2.setText(birdsname[smallRound.get(1)]);
					radioButton3.setText(birdsname[smallRound.get(2)]);
					break;
			}

		}
		
		index++;
	}
	
	public void check(int position){
		
		Log.e("",position+"="+ans);  
		// index is already one past the shown question, so during the 27th question it is 27 and
		// still passes. Once DoWork has run past the end, index is 28 and taps are ignored.
		if(position==ans && index<=m_Ids.length){
			// The previous player is released before a new clip is created, so players do not pile
			// up across answers.
			soundstop();
			sound=MediaPlayer.create(getBaseContext(), R.raw.right);
			soundplay();
    		MessageBox("Right","Ok");
  		 correct++;
	       correct1.setText("Score: "+correct);	
					
        }
		else if(position!=ans && index<=m_Ids.length){
			soundstop();
			sound=MediaPlayer.create(getBaseContext(), R.raw.wrong);
			soundplay();
    		MessageBox("Wrong","Ok");
  		 wrong++;
	       incorrect.setText("Incorrect: "+wrong);	
		 
		}
	}
	
	public void MessageBox(String message, String buttonText){
        	
        	// The box cannot be cancelled, so its button is the only way on, and that button is
        	// what advances the quiz.
        	AlertDialog.Builder alertbox = new AlertDialog.Builder(this);
    	    alertbox.setCancelable(false);
    	    alertbox.setMessage(message);
    	    

    	    alertbox.setPositiveButton(buttonText,new DialogInterface.OnClickListener() {
    	        public void onClick(DialogInterface arg0, int arg1) {
    	        	
    	        	// Advances first, then reads index. After the 27th answer DoWork sets index to
    	        	// 28, which opens the final dialog instead of updating the status.
    	        	DoWork();
			
    	        	// The status shows index, which here is the one-based number of the question
    	        	// now on screen.
    	        	if(index<28)
    	        		status.setText("Quiz, choose the right option against given image\n\n                           Quiz "+index);
    	        	if(index>=28)
    	        		YesNoBox();
    	        }		  
    	    });
    	    alertbox.show();
        }    
    public void YesNoBox() {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);

		// Grades by correct, at most 27: below 3 Failed, 3 to 9 Poor, 10 to 16 Need more work, 17
		// to 20 Well Done, 21 to 25 Excellent, 26 or 27 Marvellous.
		if(correct<3)
			builder.setTitle("Failed");
		else if(correct<10)
			builder.setTitle("Poor");
		else if(correct<=16 && correct >=10)
			builder.setTitle("Need more work to do");
		else if(correct>16 && correct <=20)
			builder.setTitle("Well Done..!");
		else if(correct >20 && correct <26)
			builder.setTitle("Excellent");
		else
			builder.setTitle("Marvellous");
		
		DialogInterface.OnClickListener dialogClickListener = new DialogInterface.OnClickListener() {
		       @Override
		       public void onClick(DialogInterface dialog, int which) {
		          switch (which){
		          case DialogInterface.BUTTON_POSITIVE:
		        	  // The score is tested before GenerateRandom zeroes it, so the interstitial
		        	  // depends on the finished round's result.
		        	  if(correct>=15)
		        		  try {
							   _cb.showInterstitial("quizkids"); 
						} catch (Exception e) {
							e.printStackTrace();
						}	
		     		  GenerateRandom();
		     	       correct1.setText("Score: 0");	
		     	       incorrect.setText("Incorrect: 0");	
		     	       DoWork();
		     	       status.setText("Quiz, choose the right option against given image\n\n                           Quiz 1");
		              break;

		          case DialogInterface.BUTTON_NEGATIVE:
		        	  if(correct>=15)
		        		  try {
							_cb.showInterstitial("quizkids");
						} catch (Exception e) {
							e.printStackTrace();
							
						}
		              finish();
		        	  break;
		          }
		       }    
		    };
		    
		    builder.setPositiveButton("Yes", dialogClickListener);
		    builder.setNegativeButton("No", dialogClickListener);
		    builder.setIcon(R.drawable.zoo);

		    builder.setMessage("Play Again?\n Score:\n\nCorrect: "+correct+"\nWrong:"+wrong).show();
    	
	}
	
    /**
     * Any exception from prepare(), including a null player, is swallowed, so a clip that cannot
     * be prepared again still reaches start. The null check then skips start when create returned
     * no player.
     */
    public void soundplay(){
		
		try {
			sound.prepare();
		}catch (Exception e) {
		}
		if(sound!=null)
		{
			if(!sound.isPlaying())
				sound.start();

		}
	}
	
	/**
	 * Releases the old player and leaves sound null until the next clip is created.
	 */
	public void soundstop(){
		if(sound!=null){
			sound.stop();
			sound.release();
			sound=null;
		}
	}
	
	/**
	 * Maps 0..9 to an insect clip and plays it. Any other value plays whatever sound already
	 * holds, or a new empty player if it was null.
	 */
	public void soundselect(int x){

		if(sound==null)
			sound=new MediaPlayer();
		switch (x) {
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
	public void onStart() {
		super.onStart();

		try {
			_cb.onStart(this);
		} catch (Exception e) {
			e.printStackTrace();
			}
			
	}
	
	@Override
	protected void onStop() {
		super.onStop();
		_cb.onStop(this);
	}

	@Override
	protected void onDestroy() {
		// Releases any clip so the player does not outlive the activity.
		soundstop();
		super.onDestroy();
	}

	@Override
	public void onBackPressed() {
		// The SDK gets the back press first, and only when it returns false does the activity
		// handle it normally.
		if (!_cb.onBackPressed())
			super.onBackPressed();
	}
		
	
	/**
	 * Assigned at the end of onCreate from the shared Chartboost instance.
	 */
	private Chartboost _cb;
}
