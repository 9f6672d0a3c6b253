/*
 * Runs a bird-sound quiz over 27 birds. GenerateRandom shuffles the bird indices into array.
 * DoWork shows the current bird's picture in a random one of four image slots, fills the other
 * three with birds chosen by Random, and plays that bird's sound. A tap calls check, which scores
 * it, plays a right or wrong clip and opens a dialog whose OK calls DoWork for the next question;
 * after the last one YesNoBox rates the score and offers a new round. The fields index, current
 * and ans carry the question state between these calls, and each new MediaPlayer is made only
 * after soundstop has released the previous one.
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

public class quiz2 extends Activity {
	
	Gallery gallery;
	ImageView imageview1,imageview2,imageview3,imageview4;
	Button btnback,replay,ringtone,next,wallpaper,vol,restart;
	TextView detail,correct1,incorrect,status;
	MediaPlayer sound;
	/**
	 * correct and wrong are the tallies shown on screen. index is the next position in array to
	 * ask, and it ends one past the question on screen. current is the bird index on screen, ans
	 * is the slot 0 to 3 that holds it, and seekbarState is 0 while the volume bar is hidden and 1
	 * while it is shown.
	 */
	int correct=0,wrong=0,index=0,current=0,ans=0,seekbarState=0;
	SeekBar seekbar1;
	AudioManager audioManager;
	/**
	 * array is the shuffled order of all bird indices for one round; smallRound holds the three
	 * wrong choices for the current question.
	 */
	ArrayList<Integer> smallRound,array;
	Random random;
	
	/**
	 * Position i here, in birdsname and in the soundselect cases is the same bird, so one index
	 * from array picks a matching picture and sound.
	 */
	private Integer[] m_Ids = {
			R.drawable.anhinga,
			R.drawable.bats,
			R.drawable.bulbul,
			R.drawable.cock,
			R.drawable.crow,
			R.drawable.cuckoo,
			R.drawable.dove,
			R.drawable.duck,
			R.drawable.eagle,
			R.drawable.figbird,
			R.drawable.goose,
			R.drawable.hawk,
			R.drawable.honeyeater,
			R.drawable.kingfisher,
			R.drawable.owl,
			R.drawable.parrot,
			R.drawable.peacock,
			R.drawable.penguen,
			R.drawable.pigeon,
			R.drawable.silvereye,
			R.drawable.sparrow,
			R.drawable.flamingo,
			R.drawable.kiwi,
			R.drawable.ostrich,
			R.drawable.seagull,
			R.drawable.toucan,
			R.drawable.vulture	};
	/**
	 * Only the length of this array is read in this class, so it sets the number of questions per
	 * round.
	 */
	private String[] birdsname ={"Anhinga","Bat","Bulbul","Cock","Crow","Cuckoo",
			"Dove","Duck","Eagle","Figbird","Goose","Hawk","HoneyEater",
			"Kingfisher","Owl","Parrot","Peacock","Penguin","Pigeon","Silvereye",
			"Sparrow","Flamingo","Kiwi","Ostrich","Seagull","Toucan","Vulture"};
	public void GenerateRandom()
	{
		
		// Resetting index here is what starts a new round at question 1.
		correct=0;wrong=0; index=0;current=0;ans=0;
		
		// this is the array that will hold our randomly generated numbers
	     array = new ArrayList<Integer>();
	     // this is the random object that we will use to generate our random numbers
	    random = new Random();
	     // the range is the number of birds
	    int range = birdsname.length;
	     // counts the draws, used only for logging
	    int counter = 0;
	     // draw until every bird index is in the array once, in random order
	    while (array.size()!=range) 
	    {
	    	// Rejection sampling: a repeated draw is thrown away. Filling all 27 slots takes about
	    	// 27 × 3.89, or roughly 105 draws on average.
	    	int b = random.nextInt(range);
	         // here I check if the array already contains the random int, then this will be skipped
	        if (array.contains(b)) 
	        {
	        	                  
	        } 
	        else 
	        {
	            // if the randomly generated number from b is not contained within the array then it will be added to the array list.
	            array.add(b);
	            // Logged at error level with the draw count as the tag, so skipped draws show up
	            // as gaps in the counter.
	            Log.e("" + counter, b + "");
	        }
	    counter++;
	    }
	}
	public void Random()
	{
		 smallRound = new ArrayList<Integer>();
			 
		    if(smallRound!=null)
		    {
		    	smallRound.clear();
		    }
		    
		   
		    
		    
		    // There are 26 birds other than current, so three distinct wrong ones can always be
		    // found and the loop ends.
		    while (smallRound.size()!=3) 
		    {
		    	// b is a position, not a bird. Because array is a permutation of 0 to 26,
		    	// getArrayIndex(b) is still a valid bird index. This needs array filled by
		    	// GenerateRandom and current set first, which DoWork does before calling here.
		    	int b = random.nextInt(birdsname.length);
		    	
		           // skip the draw if it is already chosen or is the right answer
		    	
		        if (smallRound.contains(getArrayIndex(b)) || getArrayIndex(b)==current) 
		        {
		        	                  
		        } 
		        else 
		        {
		            // otherwise it becomes one of the wrong options
		        	
		            smallRound.add(getArrayIndex(b));
		            Log.e("Small Round", getArrayIndex(b) + "");
		        }
		    }
	}
	
	/**
	 * Returns the bird index at position n of the shuffled order; n outside 0 to 26 makes
	 * ArrayList.get throw IndexOutOfBoundsException.
	 */
	public int getArrayIndex(int n)
	{
		return array.get(n);
	}
	
    /**
     * Set in onCreate; it stays null if sharedChartboost throws.
     */
    private Chartboost _cb;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Must run before DoWork, because it creates both random and array, which DoWork reads.
		GenerateRandom();
		
		// Window flags are set before setContentView so the layout is laid out full screen.
		this.getWindow().setFlags(
		WindowManager.LayoutParams.FLAG_FULLSCREEN, 
		WindowManager.LayoutParams.FLAG_FULLSCREEN);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.quiz);
		
		imageview1 = (ImageView)findViewById(R.id.imageView1);
		imageview2 = (ImageView)findViewById(R.id.imageView2);
		imageview3 = (ImageView)findViewById(R.id.imageView3);
		imageview4 = (ImageView)findViewById(R.id.imageView4);
		
		seekbar1 = (SeekBar)findViewById(R.id.seekBar1);
		
		correct1 = (TextView)findViewById(R.id.textView1);
		incorrect = (TextView)findViewById(R.id.textView2);
		
		status = (TextView)findViewById(R.id.status);
		status.setTypeface
		(Typeface.createFromAsset(getAssets(),"ami.ttf"));
		
		btnback = (Button)findViewById(R.id.bback);
		replay = (Button)findViewById(R.id.replay);
		restart = (Button)findViewById(R.id.restart);
		
	// Runs only after the image views are found, since it sets their images. It shows question 1
	// and plays its sound, leaving index at 1.
	DoWork();
		
		btnback.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				soundstop();
				finish();
			}
		});
		
		replay.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				soundstop();
				// DoWork has already advanced index, so index-1 is the question on screen. After
				// the round index runs past the last bird, which is still on screen.
				if (index>0) {
					// Worked cases: with index 5 this replays position 4, and with index 28 the
					// min gives 27, so position 26 is replayed.
					soundselect(getArrayIndex(Math.min(index, birdsname.length)-1));
				}
				else
				{
					soundselect(getArrayIndex(index));
				}
			}
		});
		
restart.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				soundstop();
				// Reshuffles and zeroes every counter, so the DoWork below shows the first bird of
				// a new order.
				GenerateRandom();
				
				correct1.setText("Score: " + 0);
				incorrect.setText("Incorrect: " + 0);
				correct=0;
				wrong =0;
				DoWork();
				status.setText("Quiz, choose the right option against each sound\n" +
						"\n                           Quiz 1");
			}
		});
		
// Each slot passes its own number 0 to 3, which check compares with ans. soundstop ends the bird
// sound before the right or wrong clip starts.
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
		
// The bar maps one to one onto STREAM_MUSIC levels, from 0 to the stream maximum.
audioManager = (AudioManager)getSystemService(Context.AUDIO_SERVICE);
		
		int maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
		int curVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
		
		seekbar1.setMax(maxVolume);
		// The listener is attached after this call, so this first sync does not write the volume
		// back.
		seekbar1.setProgress(curVolume);
		
		seekbar1.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
			
			@Override
			public void onStopTrackingTouch(SeekBar seekBar) {
				
			}
			
			@Override
			public void onStartTrackingTouch(SeekBar seekBar) {
				
			}
			
			@Override
			public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
				
				// Flags 0 changes the volume without showing system volume UI or playing a sound.
				audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, progress, 0);
			}
		});
vol = (Button)findViewById(R.id.button1);
		
		vol.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
				// Each press toggles the bar between visible and invisible, and seekbarState
				// tracks which.
				if(seekbarState == 0)
				{
					seekbar1.setVisibility(View.VISIBLE);
					seekbarState = 1;
				}
				else if (seekbarState == 1) {
					seekbar1.setVisibility(View.INVISIBLE);
					seekbarState = 0;
				}
			}
		});
status.setText("Quiz, choose the right option against each sound\n" +
		"\n                           Quiz 1");

		try
		{
    		// Failures are only printed, so the quiz still starts without the ad service.
    		_cb = Chartboost.sharedChartboost();
		}
    	
    	catch (Exception e)
    	{
    		e.printStackTrace();
		}
	}
	
	public void DoWork()
	{
		// Once every position has been asked, only the increment below runs.
		if (index < birdsname.length) {
			// place the right picture in one of the four slots, the other slots get wrong options
			switch (random.nextInt(4))
			{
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
		   
		    // Releases whatever player is still live, such as the right or wrong clip, before this
		    // bird's sound is created.
		    soundstop();
			soundselect(getArrayIndex(index));
			 Log.e("" + index, getArrayIndex(index) + "");
					
		}
		// Runs even past the last question; MessageBox relies on index reaching 28 to end the
		// round.
		index++;
	}
	
	/**
	 * i is the tapped slot. An answer is scored only while index is at most 27, that is until the
	 * round has ended.
	 */
	public void check(int i)
	{
	     
	 Log.e("", i+"="+ans);
		// Example: with ans 2, a tap on slot 2 scores right and any other slot scores wrong. With
		// index at 28 or more, neither branch runs.
		if (i==ans && index<=m_Ids.length)
		{
		
			soundstop();
			// The dialog below cannot be cancelled, so only its OK button moves the quiz on to the
			// next question.
			sound = MediaPlayer.create(getBaseContext(), R.raw.right);
			soundplay();
			MessageBox("Right", "Ok");
			// AlertDialog.show returns at once, so the count is updated before the user can press
			// OK and reach YesNoBox.
			correct++;
			
			correct1.setText("Score: " + correct);
				
		}
		else if(i!=ans && index<=m_Ids.length)
		{
			
			soundstop();
			sound = MediaPlayer.create(getBaseContext(), R.raw.wrong);
			soundplay();
			MessageBox("Wrong", "Ok");
			wrong++;
			incorrect.setText("Incorrect: " + wrong);
			
		}
	}
	
	
	public void MessageBox(String message, String buttonText)
    {
    	AlertDialog.Builder alertbox = new AlertDialog.Builder
		(this);
		alertbox.setCancelable(false);
		alertbox.setMessage(message);
		alertbox.setPositiveButton(buttonText,new DialogInterface.OnClickListener() {
		
			@Override
			public void onClick(DialogInterface dialog, int which) {
				// Example: after answering question 1, index goes from 1 to 2 and the status reads
				// Quiz 2. After answering the last question, index goes from 27 to 28 and YesNoBox
				// opens instead.
				DoWork();
				if (index<28) {
					status.setText("Quiz, choose the right option against each sound\n" +
							"\n                           Quiz "+index);
				}
				if (index>=28) {
					YesNoBox();
				}
			}
		});
	
		alertbox.show();
    }
	
	public void YesNoBox()
	{
	
	
	AlertDialog.Builder builder = new AlertDialog.Builder(this);
	// Ratings by correct answers: 0 to 2 Failed, 3 to 9 Poor, 10 to 16 Need more work, 17 to 20
	// Well Done, 21 to 25 Excellent, 26 or 27 Marvellous.
	if (correct<3) {
		builder.setTitle("Failed");
	}
	else if (correct<10) {
		builder.setTitle("Poor");
	}
	
	else if (correct<=16 && correct>=10) {
		builder.setTitle("Need more work to do");
	}
	
	else if(correct > 16 && correct<= 20)
	{
		builder.setTitle("Well Done..!");
	}
	else if (correct > 20 && correct< 26) {
		 builder.setTitle("Excellent");
	}
	else
	{
		builder.setTitle("Marvellous");
	}
	
	DialogInterface.OnClickListener dialogClickListener = new DialogInterface.OnClickListener() {
	    @Override
	    public void onClick(DialogInterface dialog, int which) 
	    {
	        switch (which)
	        {
	        case DialogInterface.BUTTON_POSITIVE:
	        	// Yes zeroes all counters and reshuffles, resets the labels, and shows question 1.
	        	// No closes the activity.
	        	GenerateRandom();
	        	
						correct1.setText("Score: " + 0);
						incorrect.setText("Incorrect: " + 0);
						
						DoWork();
						status.setText("Quiz, choose the right option against each sound\n" +
								"\n                           Quiz 1");
				
	            
	            break;

	        case DialogInterface.BUTTON_NEGATIVE:
	            
	            finish();
	            break;
	        }
	    }
	};
	builder.setPositiveButton("Yes", dialogClickListener);
	builder.setNegativeButton("No", dialogClickListener);
	
	builder.setIcon(R.drawable.zoo);
	builder.setMessage("Play Again?" +
			"\n Score:" +
			"\n\nCorrect: " +correct + 
			"\nWrong:" + wrong
			
			).show();
	
	// The interstitial is requested only when at least 10 answers were right.
	if (correct>=10) {
		try
		{
			_cb.showInterstitial("quizkids");
    	   	
		}
    	
	catch (Exception e)
	{
		e.printStackTrace();
	}
	}
	
	}
	
	 /**
	  * Gallery adapter over the same bird pictures. A new 150 by 100 ImageView, stretched with
	  * FIT_XY, is built on every getView call, and the item and id are both just the position.
	  */
	 public class ImageAdapter extends BaseAdapter
	 {
		 int mGalleryItemBackground;
		    private Context mContext;

		    private Integer[] mImageIds = 
		    	{
		    		R.drawable.anhinga,
					R.drawable.bats,
					R.drawable.bulbul,
					R.drawable.cock,
					R.drawable.crow,
					R.drawable.cuckoo,
					R.drawable.dove,
					R.drawable.duck,
					R.drawable.eagle,
					R.drawable.figbird,
					R.drawable.goose,
					R.drawable.hawk,
					R.drawable.honeyeater,
					R.drawable.kingfisher,
					R.drawable.owl,
					R.drawable.parrot,
					R.drawable.peacock,
					R.drawable.penguen,
					R.drawable.pigeon,
					R.drawable.silvereye,
					R.drawable.sparrow,
					R.drawable.flamingo,
					R.drawable.kiwi,
					R.drawable.ostrich,
					R.drawable.seagull,
					R.drawable.toucan,
					R.drawable.vulture	
		    	};
		    

		    public ImageAdapter(Context c) {
		        mContext = c;
		        // Reads the gallery item background through the enclosing activity's
		        // obtainStyledAttributes; 0 is used if the attribute is absent. recycle hands the
		        // TypedArray back once the id is read.
		        TypedArray a = obtainStyledAttributes(R.styleable.HelloGallery);
		        mGalleryItemBackground = a.getResourceId(R.styleable.HelloGallery_android_galleryItemBackground, 0);
		        a.recycle();
		    }

		    public int getCount() {
		        return mImageIds.length;
		    }

		    public Object getItem(int position) {
		        return position;
		    }

		    public long getItemId(int position) {
		        return position;
		    }

		    public View getView(int position, View convertView, ViewGroup parent) {
		        ImageView imageView = new ImageView(mContext);
		        
		        imageView.setImageResource(mImageIds[position]);
		        imageView.setLayoutParams(new Gallery.LayoutParams(150,100));
		        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
		        imageView.setBackgroundResource(mGalleryItemBackground);
		        
		        
		        return imageView;
		    }
		}
	 
	 
	 // SOUNDS
		public void soundplay()
		{	
			try
			{
				// MediaPlayer.create returns a player that is already prepared, so this call can
				// throw. A null sound also throws here. The empty catch swallows both, and the
				// check below then decides whether to start.
				sound.prepare();
			}
			catch(Exception e)
			{
				
			}
			
			if (sound!= null && !sound.isPlaying()) 
			{
				sound.start();
			}
		}
			
		/**
		 * Stops and releases the current player, then leaves sound null until the next clip is
		 * created.
		 */
		public void soundstop()
		{
				
			if (sound != null)
			{
				sound.stop();
				// A released player cannot be used again, so nulling it keeps later stop or play
				// calls from touching it.
				sound.release();			
				sound = null;
			}
		}
		
		/**
		 * a is a bird index from 0 to 26. Any other value creates nothing, so nothing is played.
		 */
		public void soundselect(int a)
		{
			// A player is created only for 0 to 26, in the order of birdsname. MediaPlayer.create
			// returns null on failure, and soundplay then starts nothing.
			switch (a) {
			case 0:
				sound = MediaPlayer.create(getBaseContext(),
						R.raw.anhinga);
				
				break;
			case 1:
				sound = MediaPlayer.create(getBaseContext(),
						R.raw.bats);
				
				break;

			case 2:
				sound = MediaPlayer.create(getBaseContext(),
						R.raw.bulbul);
				
				break;
				
			case 3:
				sound = MediaPlayer.create(getBaseContext(),
						R.raw.cock);
				
				break;
				
			case 4:
				sound = MediaPlayer.create(getBaseContext(),
						R.raw.crow);
				
				break;
				
			case 5:
				sound = MediaPlayer.create(getBaseContext(),
						R.raw.cuckoo);
				
				break;
				
			case 6:
				sound = MediaPlayer.create(getBaseContext(),
						R.raw.dove);
				
				break;
				
			case 7:
				sound = MediaPlayer.create(getBaseContext(),
						R.raw.duck);
				
				break;
				
			case 8:
				sound = MediaPlayer.create(getBaseContext(),
						R.raw.eagle);
				
				break;
				
			case 9:
				sound = MediaPlayer.create(getBaseContext(),
						R.raw.figbird);
				
				break;
				
			case 10:
				sound = MediaPlayer.create(getBaseContext(),
						R.raw.goose);
				
				break;
				
			case 11:
				sound = MediaPlayer.create(getBaseContext(),
						R.raw.hawk);
				
				break;
				
			case 12:
				sound = MediaPlayer.create(getBaseContext(),
						R.raw.honeyeater);
				
				break;
				
			case 13:
				sound = MediaPlayer.create(getBaseContext(),
						R.raw.kingfisher);
				
				break;
				
			case 14:
				sound = MediaPlayer.create(getBaseContext(),
						R.raw.owl);
				
				break;
				
			case 15:
				sound = MediaPlayer.create(getBaseContext(),
						R.raw.parrots);
				
				break;
				
			case 16:
				sound = MediaPlayer.create(getBaseContext(),
						R.raw.peacock);
				
				break;
				
			case 17:
				sound = MediaPlayer.create(getBaseContext(),
						R.raw.penguin);
				
				break;
				
			case 18:
				sound = MediaPlayer.create(getBaseContext(),
						R.raw.pigeon);
				
				break;
				
			case 19:
				sound = MediaPlayer.create(getBaseContext(),
						R.raw.silvereye);
				
				break;
				
			case 20:
				sound = MediaPlayer.create(getBaseContext(),
						R.raw.sparrow);
				
				break;
				
			case 21:
				sound = MediaPlayer.create(getBaseContext(),
						R.raw.flamingo);
				
				break;
				
			case 22:
				sound = MediaPlayer.create(getBaseContext(),
						R.raw.kiwi);
				
				break;
				
			case 23:
				sound = MediaPlayer.create(getBaseContext(),
						R.raw.ostrich);
				
				break;
				
			case 24:
				sound = MediaPlayer.create(getBaseContext(),
						R.raw.seagull);
				
				break;
				
			case 25:
				sound = MediaPlayer.create(getBaseContext(),
						R.raw.toucan);
				
				break;
				
			case 26:
				sound = MediaPlayer.create(getBaseContext(),
						R.raw.vulture);
				
				break;
			}
			
			soundplay();
	}
		
		public void onStart()
    	{
    		super.onStart();
    		try
    		{
    			// Passes the activity lifecycle to Chartboost; a failure is only printed.
    			_cb.onStart(this);
    	       
    		}
        	
    		catch (Exception e)
    		{
    			e.printStackTrace();
    		}
    	}
    	
        protected void onStop()
        {
    	   super.onStop();
    	   // Forwards the stop to Chartboost.
    	   _cb.onStop(this);
     
        }

        protected void onDestroy()
        {
    	   // Releases any playing clip so no player outlives the activity.
    	   soundstop();
    	   super.onDestroy();
        }

        public void onBackPressed()
        {    
             // When Chartboost returns true, the press counts as handled and the activity stays
             // open; otherwise the default back handling closes it.
             if(_cb.onBackPressed())
                  return;
             else
                  super.onBackPressed();
        }
			}
