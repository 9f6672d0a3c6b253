/*
 * Runs an animal sound quiz: each round plays one animal's clip and shows its picture in one of
 * four image slots beside three other animals, and the player taps the match. GenerateRandom
 * shuffles the animal numbers into array. DoWork takes the entry at index, puts it in a random
 * slot recorded in ans, fills the other slots from Random, plays its sound and advances index. A
 * tap goes to check, which scores it, plays a right or wrong clip and opens a dialog whose button
 * calls DoWork for the next round; at the end YesNoBox rates the score and offers a replay. sound
 * holds the current player, and each path releases it through soundstop before creating the next.
 */
package com.alvebex.zoofree;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.Gallery;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.chartboost.sdk.Chartboost;

import java.util.ArrayList;
import java.util.Random;

public class quiz3 extends Activity{
    /**
     * Obtained in onCreate and given the activity's start, stop and back-press events and the
     * end-of-game interstitial.
     */
    private Chartboost _cb;
    Gallery gallery;
    ImageView imageview1,imageview2,imageview3,imageview4;
    TextView correct1,incorrect,status,detail;
    /**
     * A shuffled permutation of 0..33 built by GenerateRandom; the entry at position n is the
     * animal asked in round n+1.
     */
    ArrayList<Integer> array;
    /**
     * The three distractor animal numbers for the current round, refilled by Random each time
     * DoWork loads a round.
     */
    ArrayList<Integer> smallRound;
    Button btnback,vol,next,restart,replay,ringtone,wallpaper;
    SeekBar seekbar1;
    AudioManager audioManager;
    Random random;
    /**
     * Picture for each animal number; position i matches animalname[i] and case i of soundselect,
     * so reordering one table requires reordering all three.
     */
    private Integer[] m_Ids =
    	{R.drawable.bear,R.drawable.bison, R.drawable.camal,R.drawable.cat,
        R.drawable.cow, R.drawable.crocodile, R.drawable.deer,
        R.drawable.dog, R.drawable.donkey, R.drawable.elephant, R.drawable.fox,
        R.drawable.frog, R.drawable.goat, R.drawable.gorilla,R.drawable.giraffe, R.drawable.hipo
        ,R.drawable.horse,R.drawable.jackal,R.drawable.lion,R.drawable.monkey,R.drawable.panda,
        R.drawable.pig, R.drawable.rhinoceros, R.drawable.sheep, R.drawable.snake,R.drawable.tapir,
        R.drawable.tiger, R.drawable.wolf, R.drawable.zebra,R.drawable.bull,R.drawable.dinosaur,
        R.drawable.dolphin, R.drawable.orca,R.drawable.yak};
    MediaPlayer sound;
    /**
     * Its length, 34, sets the size of the permutation, the number of rounds and the range of
     * every random pick.
     */
    private String animalname[] = {"Bear","Bison", "Camel","Cat","Cow", "Crocodile", "Deer","Dog" ,
            "Donkey", "Elephant", "Fox", "Frog", "Goat", "Gorilla","Giraffe ",
            "Hippo","Horse", "Jackal", "Lion", "Monkey","Panda", "Pig", "Rhinoceros",
            "Sheep", "Snake", "Tapir", "Tiger", "Wolf", "Zebra","Bull","Dinosaur",
            "Dolphin", "Orca","Yak"	};
    /**
     * Right and wrong answers in the current game; GenerateRandom resets both.
     */
    int correct=0;
    int wrong=0;
    /**
     * Rounds DoWork has loaded so far; it is incremented after loading, so during round n it
     * equals n, and it becomes 35 on the pass that finds no round left.
     */
    int index=0;
    /**
     * Animal number of this round's right answer, which Random excludes from the distractors.
     */
    int current=0;
    /**
     * Slot 0 to 3 that holds the right picture this round.
     */
    int ans=0;
    /**
     * Resets every counter, creates random and builds array by drawing nextInt(34) until all 34
     * values are present, skipping repeats; draws 5, 12, 5 add 5 and 12 and skip the second 5. It
     * must run before Random or DoWork, which both read random and array.
     */
    public void GenerateRandom()
    {
    	correct=0;wrong=0;index=0;current=0;ans=0;
    	array=new ArrayList<Integer>();
    	random = new Random();
    	int count = animalname.length;
        int randomNumber;
        int i=0;
    	while(array.size()!=count){
             randomNumber = random.nextInt(count);
            if(!(array.contains(randomNumber)))
            {
            	array.add(randomNumber);
            	// i counts every draw, skipped ones included, and only labels the log line.
            	Log.e(""+i, ""+randomNumber);
            }
            i++;
        }
    	
    }
    /**
     * Picks three distinct distractors: a random position is mapped through array and the animal
     * number kept only if it is new and differs from current. Because array is a permutation,
     * every animal can be drawn, and the loop ends since 33 other animals exist. Needs array,
     * random and current already set.
     */
    public void Random(){
    	// Created on first use, then emptied so each round starts with no distractors.
    	if(smallRound==null)
    		smallRound=new ArrayList<Integer>();
    	if(smallRound!=null)	
    		smallRound.clear();
    	while(smallRound.size()!=3){
    		int rand = random.nextInt(animalname.length);
    		
            if(!(smallRound.contains(getArrayIndex(rand)))&&getArrayIndex(rand)!= current)
            {
            	smallRound.add(getArrayIndex(rand));
            	Log.e("Small Round", getArrayIndex(rand)+"");
            }
        }
    }
    /**
     * Maps a shuffled position to an animal number; positions outside 0..33 throw
     * IndexOutOfBoundsException, so DoWork checks index before calling it.
     */
    public int getArrayIndex(int index){
    	return array.get(index);
    }
    /**
     * 0 while the volume bar is hidden, 1 while it is shown; toggled by the vol button.
     */
    int seekbarShown=0;
    /**
     * GenerateRandom runs before anything else because DoWork, called once the views are found,
     * reads array and random.
     */
    public void onCreate(Bundle savedInstanceState) 
    {
        GenerateRandom();
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, 
    	   WindowManager.LayoutParams.FLAG_FULLSCREEN);
    	super.onCreate(savedInstanceState);
        setContentView(R.layout.quiz);
        imageview1=(ImageView)findViewById(R.id.imageView1);
        imageview2=(ImageView)findViewById(R.id.imageView2);
        imageview3=(ImageView)findViewById(R.id.imageView3);
        imageview4=(ImageView)findViewById(R.id.imageView4);
        correct1=(TextView) findViewById(R.id.textView1);
        incorrect=(TextView) findViewById(R.id.textView2);
        status=(TextView) findViewById(R.id.status);
        status.setTypeface(Typeface.createFromAsset(this.getAssets(), "ami.ttf"));
        seekbar1=(SeekBar) findViewById(R.id.seekBar1);
        wallpaper=(Button) findViewById(R.id.wallpaper);
        btnback=(Button) findViewById(R.id.bback);
        replay=(Button) findViewById(R.id.replay);
        ringtone=(Button) findViewById(R.id.ringtone);
        restart=(Button) findViewById(R.id.restart);
        // Loads round 1 and plays its sound, leaving index at 1; it needs the image views looked
        // up above.
        DoWork();
        btnback.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
            	soundstop();
            	finish();
            }
        });
        replay.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				soundstop();
				// DoWork has already moved index past the round on screen, so index-1 is the
				// animal now being asked; after the last round index runs past the last animal,
				// which is still on screen. The else branch only covers index 0, before any round
				// has loaded.
				if(index>0)
					soundselect(getArrayIndex(Math.min(index, animalname.length)-1));
				else
				soundselect(getArrayIndex(index));
			}
		});
        // Stops any clip, reshuffles with zeroed counters and loads round 1, as the Yes button of
        // the final dialog does.
        restart.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				soundstop();
				GenerateRandom();
				correct1.setText("Score: "+0);
				incorrect.setText("Incorrect: "+0);
				correct=0;
				wrong=0;
				DoWork();
				status.setText("Quiz, choose the right option against each sound\n\n                           Quiz 1");
			}
		});
        // Each image tap stops the animal clip and passes its slot, 0 for imageview1 through 3 for
        // imageview4, to check, which compares it with ans.
        imageview1.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				soundstop();
				check(0);
			}
		});
        imageview2.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				soundstop();
				check(1);
			}
		});
        imageview3.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				soundstop();
				check(2);
			}
		});
        imageview4.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				soundstop();
				check(3);
			}
		});
               
        // Initialize the SeekBar
        audioManager = (AudioManager)getSystemService(AUDIO_SERVICE); 
        
        // The bar's range is the music stream's own steps, so each progress value is one volume
        // level; a stream maximum of 15 gives a bar of 0..15 starting at the present level.
        int maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        int curVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
             
        seekbar1.setMax(maxVolume);
        seekbar1.setProgress(curVolume);
        
        seekbar1.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener(){ 
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) { 
        // Flags 0 changes the music stream volume without showing the system volume panel.
        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, 
        		progress,0); 
        } 
      
        public void onStartTrackingTouch(SeekBar seekBar) { 
        } 
       
        public void onStopTrackingTouch(SeekBar seekBar) { 
        } 
        });
        vol=(Button) findViewById(R.id.button1);
        vol.setOnClickListener(new Button.OnClickListener() {
            public void onClick(View v) {
            	if(seekbarShown==0){
            	seekbar1.setVisibility(View.VISIBLE);
            	seekbarShown=1;
            	}
            	else if(seekbarShown==1){
            		seekbar1.setVisibility(View.INVISIBLE);
            		seekbarShown=0;
            	}
            }
        });
        
        status.setText("Quiz, choose the right option against each sound\n\n                           Quiz 1");
		// A failure to get the Chartboost instance is only logged and leaves _cb null.
		try{
		    this._cb = Chartboost.sharedChartboost();
			      }
		catch(Exception ex){ex.printStackTrace();}
    }
    /**
     * While a round is left, picks a random slot 0..3 for the right picture, records current and
     * ans, fills the other three slots from smallRound and plays the animal's sound; rand 2, for
     * example, puts the answer in imageview3 and sets ans to 2. index grows even when no round is
     * left, which is how MessageBox detects the end: after round 34 the call finds index 34, loads
     * nothing and leaves 35.
     */
    public void DoWork()
    {
    	if(index<animalname.length){
    		int rand = random.nextInt(4);
    		switch(rand){
    		case 0:{
    				   imageview1.setImageResource(m_Ids[getArrayIndex(index)]);
    				   current=getArrayIndex(index);
    				   ans=0;
    				   // Random runs after current is set so the distractors exclude this round's
    				   // animal.
    				   Random();
    				   imageview2.setImageResource(m_Ids[smallRound.get(0)]);
    				   imageview3.setImageResource(m_Ids[smallRound.get(2)]);
    				   imageview4.setImageResource(m_Ids[smallRound.get(1)]);
    				   break;}
    		case 1:{
    				   
    				   imageview2.setImageResource(m_Ids[getArrayIndex(index)]);
    				   current=getArrayIndex(index);
    				   ans=1;
    				   Random();
    				   imageview1.setImageResource(m_Ids[smallRound.get(0)]);
    				   imageview3.setImageResource(m_Ids[smallRound.get(1)]);
    				   imageview4.setImageResource(m_Ids[smallRound.get(2)]);
    				   break;}
    		case 2:{
    				   
    				   imageview3.setImageResource(m_Ids[getArrayIndex(index)]);
    				   current=getArrayIndex(index);
    				   ans=2;	
    				   Random();
    				   imageview1.setImageResource(m_Ids[smallRound.get(0)]);
    				   imageview2.setImageResource(m_Ids[smallRound.get(1)]);
    				   imageview4.setImageResource(m_Ids[smallRound.get(2)]);
    				   break;}
    		case 3:{
    				   
    				   imageview4.setImageResource(m_Ids[getArrayIndex(index)]);
    				   current=getArrayIndex(index);
    				   ans=3;	
    				   Random();
    				   imageview1.setImageResource(m_Ids[smallRound.get(0)]);
    				   imageview2.setImageResource(m_Ids[smallRound.get(1)]);
    				   imageview3.setImageResource(m_Ids[smallRound.get(2)]);
    				   break;}
    		}
    		
    		// Releases the right or wrong clip from check before this round's animal sound is
    		// created.
    		soundstop();
    		
    		soundselect(getArrayIndex(index));
    		Log.e(""+index, ""+getArrayIndex(index));
    		}
    	index++;
    }
    /**
     * Scores a tap while index is at most 34, which includes the answer to round 34; once index is
     * 35 taps do nothing. Each scored tap replaces the player with a right or wrong clip, updates
     * the matching label and opens the dialog that leads to the next round.
     */
    public void check(int position){
    	Log.e("", position +"="+ ans );
    	if (position==ans && index<=m_Ids.length) 
      {
		    soundstop();
		    sound = MediaPlayer.create(getBaseContext(), R.raw.right);
	    	soundplay();
	    	MessageBox("Right","Ok");
	    	correct++;
	    	correct1.setText("Score: "+correct);
      }
    	else if(position!=ans && index<=m_Ids.length)
    	{
    		soundstop();
    		sound = MediaPlayer.create(getBaseContext(), R.raw.wrong);
    		soundplay();
    		MessageBox("Wrong","Ok");
    		wrong++;
    		incorrect.setText("Incorrect: "+wrong);
    	}
    }
    
    /**
     * The dialog cannot be cancelled, so the player can only go on through its button, whose
     * handler calls DoWork. Afterwards index is the number of the round now on screen, so the
     * status reads Quiz 2 after the first answer; at 35 no round was loaded and YesNoBox opens
     * instead.
     */
    public void MessageBox(String message,String buttonText)
    {
    	
    	AlertDialog.Builder alertbox;
            alertbox = new AlertDialog.Builder(this);
            alertbox.setCancelable(false);
            alertbox.setMessage(message);
            alertbox.setPositiveButton(buttonText,
                                  new DialogInterface.OnClickListener() {
                   public void onClick(DialogInterface arg0, int arg1) 
                   {
                	  DoWork();  
                	  if(index<35)
                	  status.setText("Quiz, choose the right option against each sound\n\n                           Quiz "+index);
                	   if(index>=35)
                   	  {
                   		  YesNoBox();
                   	  }
                   }
          });
          alertbox.show();

          
    }
    /**
     * Rates the game by correct: 0 is Failed, 1 to 12 Poor, 13 to 20 Need more work to do, 21 to
     * 27 Well Done, 28 to 35 Excellent, anything higher Marvellous; 24 right gives Well Done.
     */
    public void YesNoBox()
    {
    	AlertDialog.Builder builder = new AlertDialog.Builder(this);
    	if(correct<1)
    		builder.setTitle("Failed");
    	else if(correct<13)
    		builder.setTitle("Poor");
    	else if(correct >12 && correct<21)
    		builder.setTitle("Need more work to do");
    	else if(correct >20 && correct<28)
    		builder.setTitle("Well Done..!");
    	else if(correct >27 && correct<=35)
    		builder.setTitle("Excellent");
    	else
    		builder.setTitle("Marvellous");
    	DialogInterface.OnClickListener dialogClickListener = new DialogInterface.OnClickListener() {
    	    @Override
    	    public void onClick(DialogInterface dialog, int which) {
    	        switch (which){
    	        case DialogInterface.BUTTON_POSITIVE:
    	            //Yes button clicked
    	        	GenerateRandom();
    				correct1.setText("Score: "+0);
    				incorrect.setText("Incorrect: "+0);
    	        	DoWork();
    	        	status.setText("Quiz, choose the right option against each sound\n\n                           Quiz 1");
    	            
    	            break;

    	        case DialogInterface.BUTTON_NEGATIVE:
    	            //No button clicked
    	            finish();
    	            break;
    	        }
    	    }
    	};
    	
		
    	builder.setPositiveButton("Yes", dialogClickListener);
    	builder.setNegativeButton("No", dialogClickListener);
    	builder.setIcon(R.drawable.zoo);
    	builder.setMessage("Play Again?\n Score:\n\nCorrect: "+correct+"\nWrong:"+wrong).show();
    	// The interstitial at location quizkids is requested only when at least 20 answers were
    	// right; any exception is logged.
    	if(correct>=20){
		    	try{
		    
					this._cb.showInterstitial("quizkids");
				      }
				catch(Exception ex){ex.printStackTrace();}
    	}

    }
    /**
     * Any exception from prepare, including one from a null sound, is swallowed; start runs only
     * when sound is non-null and not already playing, so a null from MediaPlayer.create leaves the
     * round silent.
     */
    public void soundplay()
    {
	    try
	    {
	    	
	    	sound.prepare(); 
	    }catch(Exception ex){}
	    if(sound==null)
	    {}
	    else if(!sound.isPlaying())
	    {
	    	sound.start();
	    }
	    
    }
    /**
     * Releases the current player and leaves sound null until the next clip is created.
     */
    public void soundstop()
    {
    	if(sound!=null)
    	{
    	sound.stop();
    	sound.release();
    	
    	sound=null;
    	}
    }
    /**
     * Creates the player for animal number x in the numbering of m_Ids and animalname, then starts
     * it through soundplay. A value outside 0..33 matches no case and leaves sound as it was.
     * Callers run soundstop first so the earlier player is released before sound is reassigned.
     */
    public void soundselect(int x)
    {
    	switch(x)
	    {
	     case 0:
	    {
	    	
	    	sound = MediaPlayer.create(getBaseContext(), R.raw.bear);
	    	break;
	    }
	    case 1:
	    {
	    	sound = MediaPlayer.create(getBaseContext(), R.raw.bison);
	    	break;
	    }
	    case 2:
	    {
	    	sound = MediaPlayer.create(getBaseContext(), R.raw.camal);
	    	break;
	    }
	    case 3:
	    {
	    	sound = MediaPlayer.create(getBaseContext(), R.raw.cat);
	    	break;
	    }
	    case 4:
	    {
	        sound =	MediaPlayer.create(getBaseContext(), R.raw.cow);
	        break;
	    }
	    case 5:
	    {
	        sound =	MediaPlayer.create(getBaseContext(), R.raw.crocodile);
	        break;
	    }
	    case 6:
	    {
	    	sound = MediaPlayer.create(getBaseContext(), R.raw.deer);
	    	break;
	    }
	    case 7:
	    {
	    	sound = MediaPlayer.create(getBaseContext(), R.raw.dog);
	    	break;
	    }
	    case 8:
	    {
	    	sound = MediaPlayer.create(getBaseContext(), R.raw.donkey);
	    	break;
	    }
	    case 9:
	    {
	    	sound = MediaPlayer.create(getBaseContext(), R.raw.elephant);
	    	break;
	    }
	    case 10:
	    {
	    	sound = MediaPlayer.create(getBaseContext(), R.raw.fox);
	    	break;
	    }
	    case 11:
	    {
	    	sound = MediaPlayer.create(getBaseContext(), R.raw.frog);
	    	break;
	    }
	    case 12:
	    {
	    	sound = MediaPlayer.create(getBaseContext(), R.raw.goat);
	    	break;
	    }
	    case 13:
	    {
	    	sound = MediaPlayer.create(getBaseContext(), R.raw.gorilla);
	    	break;
	    }
	    case 14:
	    {
	    	sound = MediaPlayer.create(getBaseContext(), R.raw.giraffe);
	    	break;
	    }
	    case 15:
	    {
	    	sound = MediaPlayer.create(getBaseContext(), R.raw.hipo);
	    	break;
	    }
	    case 16:
	    {
	    	sound = MediaPlayer.create(getBaseContext(), R.raw.horse);
	    	break;
	    }
	    case 17:
	    {
	    	sound = MediaPlayer.create(getBaseContext(), R.raw.jackal);
	    	break;
	    }
	    case 18:
	    {
	        sound =	MediaPlayer.create(getBaseContext(), R.raw.lion);
	        break;
	    }
	    case 19:
	    {
	        sound =	MediaPlayer.create(getBaseContext(), R.raw.monkey);
	        break;
	    }
	    case 20:
	    {
	    	sound = MediaPlayer.create(getBaseContext(), R.raw.panda);
	    	break;
	    }
	    case 21:
	    {
	    	sound = MediaPlayer.create(getBaseContext(), R.raw.pig);
	    	break;
	    }
	    case 22:
	    {
	    	sound = MediaPlayer.create(getBaseContext(), R.raw.rhinoceros);
	    	break;
	    }
	    case 23:
	    {
	    	sound = MediaPlayer.create(getBaseContext(), R.raw.sheep);
	    	break;
	    }
	    case 24:
	    {
	    	sound = MediaPlayer.create(getBaseContext(), R.raw.snake);
	    	break;
	    }
	    case 25:
	    {
	    	sound = MediaPlayer.create(getBaseContext(), R.raw.tapir);
	    	break;
	    }
	    case 26:
	    {
	    	sound = MediaPlayer.create(getBaseContext(), R.raw.tiger);
	    	break;
	    }
	    case 27:
	    {
	    	sound = MediaPlayer.create(getBaseContext(), R.raw.wolf);
	    	break;
	    }
	    case 28:
	    {
	    	sound = MediaPlayer.create(getBaseContext(), R.raw.zebra);
	    	break;
	    }
	    case 29:
	    {
	    	sound = MediaPlayer.create(getBaseContext(), R.raw.bull);
	    	break;
	    }
	    case 30:
	    {
	    	sound = MediaPlayer.create(getBaseContext(), R.raw.dinosaur);
	    	break;
	    }
	    case 31:
	    {
	    	sound = MediaPlayer.create(getBaseContext(), R.raw.dolphin);
	    	break;
	    }
	    case 32:
	    {
	    	sound = MediaPlayer.create(getBaseContext(), R.raw.orca);
	    	break;
	    }
	    case 33:
	    {
	    	sound = MediaPlayer.create(getBaseContext(), R.raw.yak);
	    	break;
	    }
	    }
    	soundplay();
	    
    }
    
    //Image adapter
    public class ImageAdapter extends BaseAdapter
    {
 	/**
 	 * Background resource id for every item, read once in the constructor.
 	 */
 	int mGalleryItemBackground;
 	   
 	private Context mContext;
    private Integer[] mImageIds = {
        R.drawable.bear,R.drawable.bison, R.drawable.camal,R.drawable.cat,
        R.drawable.cow, R.drawable.crocodile, R.drawable.deer,
        R.drawable.dog, R.drawable.donkey, R.drawable.elephant, R.drawable.fox,
        R.drawable.frog, R.drawable.goat, R.drawable.gorilla,R.drawable.giraffe, R.drawable.hipo
        ,R.drawable.horse,R.drawable.jackal,R.drawable.lion,R.drawable.monkey,R.drawable.panda,
        R.drawable.pig, R.drawable.rhinoceros, R.drawable.sheep, R.drawable.snake,R.drawable.tapir,
        R.drawable.tiger, R.drawable.wolf, R.drawable.zebra,R.drawable.bull,R.drawable.dinosaur,
        R.drawable.dolphin, R.drawable.orca,R.drawable.yak
    };
 
    public ImageAdapter(Context c) 
    {
        mContext = c;
        
        // Uses the enclosing activity's obtainStyledAttributes. The gallery item background
        // becomes every item's background, or 0 if none is set.
        TypedArray styledAttributes = obtainStyledAttributes(R.styleable.HelloGallery);
        mGalleryItemBackground = styledAttributes.getResourceId(R.styleable.HelloGallery_android_galleryItemBackground, 0);
        styledAttributes.recycle();
    }
 
    public int getCount() {
        return mImageIds.length;
    }
 
    /**
     * getItem and getItemId both return the position, so a position is also the animal number.
     */
    public Object getItem(int position) {
        return position;
    }
 
    public long getItemId(int position) {
        return position;
    }
 
    /**
     * Builds a new ImageView on every call without reusing convertView, sized 150 by 100 pixels
     * and stretched by FIT_XY to fill that box whatever the picture's aspect ratio.
     */
    public View getView(int position, View convertView, ViewGroup parent) 
    {
        ImageView image= new ImageView(mContext);
        
        image.setImageResource(mImageIds[position]);
        image.setLayoutParams(new Gallery.LayoutParams(150,100));
        image.setScaleType(ImageView.ScaleType.FIT_XY);
 
        image.setBackgroundResource(mGalleryItemBackground);
 
        return image;
    }
    }
    /**
     * Forwards the start event to Chartboost inside a try, so a null _cb is only logged here.
     */
    @Override
	public void onStart() {
		super.onStart();

		try{ 
		this._cb.onStart(this);
		      }
		          catch(Exception ex){ex.printStackTrace();}
		}
		@Override
		protected void onStop() {
		super.onStop();
		this._cb.onStop(this);
		}
		/**
		 * Releases any player still held so it does not outlive the activity.
		 */
		@Override
		protected void onDestroy() {
		soundstop();
		super.onDestroy();
		}
		/**
		 * When Chartboost reports it handled the back press the activity stays open; otherwise the
		 * default handling finishes it.
		 */
		@Override
		public void onBackPressed() {
		if (this._cb.onBackPressed())
		return;
		else super.onBackPressed();
		}
}
