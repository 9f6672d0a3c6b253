/*
 * Shows a scrollable gallery of 34 animal pictures. For the chosen animal it shows the name, plays
 * its sound, and can set that sound as the default ringtone or the picture as the wallpaper. A
 * gallery tap stores the position in imageno, which then indexes m_Ids, animalname, the
 * soundselect switch and the ringtoneselection switch, so all four must list the animals in the
 * same order. Each call to soundselect comes after soundstop, so only one MediaPlayer is alive at
 * a time. A volume button toggles a SeekBar bound to the music stream, most other controls hide
 * it, and ad SDK calls are wrapped in try blocks and forwarded from the lifecycle methods.
 */
package com.alvebex.zoofree;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.Gallery;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import com.chartboost.sdk.Chartboost;
import com.adcontrol.AdController;
import com.startapp.android.publish.StartAppAd;

import java.io.BufferedOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Screen holding the selected animal's state in fields shared by the click handlers created in
 * onCreate.
 */
public class animal extends Activity {
	Gallery gallery;
	ImageView imageview;
	Button 	quiz,replay,ringtone,wallpaper,morinfo,vol;
	Button btnback;
	SeekBar seekbar1;
	/**
	 * 0 while the volume SeekBar is hidden and 1 while it is visible; the handlers keep it in step
	 * with the bar's visibility.
	 */
	int seekbarShown=0;
	TextView txtview;
	AudioManager audioManager;
	/**
	 * Written by ringtoneselection and read right after it by the ringtone handler, both to open
	 * the sound and as the first default ringtone URI.
	 */
	Uri mUri;
	private AlertDialog  capture;
	/**
	 * Set by the wallpaper handler just before take_image, which reads it.
	 */
	Drawable wallpaperDrawable;
	MediaPlayer animalsound;
	/**
	 * Index of the selected animal; its default 0 matches the first picture, name and sound set up
	 * in onCreate.
	 */
	int imageno;
	FrameLayout frame;
	private Chartboost chartboost;

	// Gallery properties
	private Integer[] m_Ids = { R.drawable.bear, R.drawable.bison,R.drawable.camal, R.drawable.cat,R.drawable.cow, R.drawable.crocodile, R.drawable.deer, R.drawable.dog,R.drawable.donkey,  R.drawable.elephant, R.drawable.fox, R.drawable.frog, R.drawable.goat, R.drawable.gorilla, R.drawable.giraffe, R.drawable.hipo, R.drawable.horse, R.drawable.jackal,
							    R.drawable.lion,  R.drawable.monkey,  R.drawable.panda,  R.drawable.pig,  R.drawable.rhinoceros,  R.drawable.sheep,  R.drawable.snake, R.drawable.tapir,  R.drawable.tiger, R.drawable.wolf, R.drawable.zebra,
								R.drawable.bull, R.drawable.dinosaur, R.drawable.dolphin, R.drawable.orca, R.drawable.yak};
	/**
	 * Parallel to m_Ids: for example, position 18 gives R.drawable.lion and "Lion", and case 18 of
	 * each switch picks R.raw.lion.
	 */
	private String[] animalname = { "Bear", "Bison", "Camel", "Cat", "Cow", "Crocodile", "Deer", "Dog", "Donkey", "Elephant", "Fox", "Frog", "Goat", "Gorilla", "Giraffe ", "Hippo", "Horse", "Jackal",
								"Lion", "Monkey", "Panda", "Pig", "Rhinoceros", "Sheep", "Snake", "Tapir", "Tiger", "Wolf", "Zebra",
								"bull", "dinosaur", "dolphin", "orca", "yak"};
	/**
	 * Stays null if its constructor throws in onCreate, which is why onResume and onPause check
	 * it.
	 */
	private StartAppAd htmlAd;
	/**
	 * Stops and releases the current player so only one sound plays at a time. It then leaves the
	 * field null, which soundselect normally fills straight away.
	 */
	public void soundstop(){
	if(animalsound!=null){
			animalsound.stop();
			animalsound.release();
			animalsound=null;
		}
	}
	/**
	 * Creates, but does not start, the player for index x; an index outside 0..33 matches no case
	 * and leaves the field as it was. Callers run soundstop first, because this assignment drops
	 * any earlier player without releasing it.
	 */
	public void soundselect (int x){
		switch(x){
		case 0 : 
			animalsound=MediaPlayer.create(getBaseContext(),R.raw.bear);
			 break;
		case 1 :
			animalsound=MediaPlayer.create(getBaseContext(),R.raw.bison);
			break;
		case 2 :
			animalsound=MediaPlayer.create(getBaseContext(),R.raw.camal);
			break;
		case 3 :
			animalsound=MediaPlayer.create(getBaseContext(),R.raw.cat);
			break;
		case 4 :
			animalsound=MediaPlayer.create(getBaseContext(),R.raw.cow);
			break;
		case 5 :
			animalsound=MediaPlayer.create(getBaseContext(),R.raw.crocodile);
			break;
		case 6 :
			animalsound=MediaPlayer.create(getBaseContext(),R.raw.deer);
			break;
		case 7 :
			animalsound=MediaPlayer.create(getBaseContext(),R.raw.dog);
			break;
		case 8 :
			animalsound=MediaPlayer.create(getBaseContext(),R.raw.donkey);
			break;
		case 9 :
			animalsound=MediaPlayer.create(getBaseContext(),R.raw.elephant);
			break;
		case 10 :
			animalsound=MediaPlayer.create(getBaseContext(),R.raw.fox);
			break;
		case 11 :
			animalsound=MediaPlayer.create(getBaseContext(),R.raw.frog);
			break;
		case 12 :
			animalsound=MediaPlayer.create(getBaseContext(),R.raw.goat);
			break;
		case 13 :
			animalsound=MediaPlayer.create(getBaseContext(),R.raw.gorilla);
			break;
		case 14 :
			animalsound=MediaPlayer.create(getBaseContext(),R.raw.giraffe);
			break;
		case 15 :
			animalsound=MediaPlayer.create(getBaseContext(),R.raw.hipo);
			break;
		case 16 :
			animalsound=MediaPlayer.create(getBaseContext(),R.raw.horse);
			break;
		case 17 :
			animalsound=MediaPlayer.create(getBaseContext(),R.raw.jackal);
			break;
		case 18 :
			animalsound=MediaPlayer.create(getBaseContext(),R.raw.lion);
			break;	
		case 19 :
			animalsound=MediaPlayer.create(getBaseContext(),R.raw.monkey);
			break;
		case 20 :
			animalsound=MediaPlayer.create(getBaseContext(),R.raw.panda);
			break;
		case 21 :
			animalsound=MediaPlayer.create(getBaseContext(),R.raw.pig);
			break;		
		case 22 :
			animalsound=MediaPlayer.create(getBaseContext(),R.raw.rhinoceros);
			break;
		case 23 :
			animalsound=MediaPlayer.create(getBaseContext(),R.raw.sheep);
			break;		
		case 24 :
			animalsound=MediaPlayer.create(getBaseContext(),R.raw.snake);
			break;
		case 25 :
			animalsound=MediaPlayer.create(getBaseContext(),R.raw.tapir);
			break;
		case 26 :
			animalsound=MediaPlayer.create(getBaseContext(),R.raw.tiger);
			break;
		case 27 :
			animalsound=MediaPlayer.create(getBaseContext(),R.raw.wolf);
			break;
		case 28 :
			animalsound=MediaPlayer.create(getBaseContext(),R.raw.zebra);
			break;
		case 29 :
			animalsound=MediaPlayer.create(getBaseContext(),R.raw.bull);
			break;
		case 30 : 
			animalsound=MediaPlayer.create(getBaseContext(),R.raw.dinosaur);
			 break;
		case 31 :
			animalsound=MediaPlayer.create(getBaseContext(),R.raw.dolphin);
			break;
		case 32 :
			animalsound=MediaPlayer.create(getBaseContext(),R.raw.orca);
			break;
		case 33 :
			animalsound=MediaPlayer.create(getBaseContext(),R.raw.yak);
			break;
		}
	}
	/**
	 * If prepare throws, including when the player is null, the exception is swallowed. The null
	 * and isPlaying checks then decide whether start runs, so a tap during playback does not
	 * restart the sound.
	 */
	public void soundplay(){
		try {
			animalsound.prepare();
	   } catch (Exception e) {}
		if(((animalsound != null) &&(!animalsound.isPlaying()))){
			animalsound.start();
	     } 
	}
	/**
	 * Builds an android.resource URI from the package name and the raw resource id for index x.
	 * The copy and the ringtone setting both rely on this, so an index outside 0..33 leaves mUri
	 * at its previous value.
	 */
	public  void ringtoneselection(int x){
		switch(x){
		case 0:
			mUri =Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.bear);
			break;
		case 1:
			mUri =Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.bison);
			break;
		case 2:
			mUri =Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.camal);
			break;
		case 3:
			mUri =Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.cat);
			break;
		case 4:
			mUri =Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.cow);
			break;
		case 5:
			mUri =Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.crocodile);
			break;
		case 6:
			mUri =Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.deer);
			break;
		case 7:
			mUri =Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.dog);
			break;
		case 8:
			mUri =Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.donkey);
			break;
		case 9:
			mUri =Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.elephant);
			break;
		case 10:
			mUri =Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.fox);
			break;
		case 11:
			mUri =Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.frog);
			break;
		case 12:
			mUri =Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.goat);
			break;
		case 13:
			mUri =Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.gorilla);
			break;
		case 14:
			mUri =Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.giraffe);
			break;
		case 15:
			mUri =Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.hipo);
			break;
		case 16:
			mUri =Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.horse);
			break;
		case 17:
			mUri =Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.jackal);
			break;
		case 18:
			mUri =Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.lion);
			break;
		case 19:
			mUri =Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.monkey);
			break;
		case 20:
			mUri =Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.panda);
			break;
		case 21:
			mUri =Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.pig);
			break;
		case 22:
			mUri =Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.rhinoceros);
			break;
		case 23:
			mUri =Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.sheep);
			break;
		case 24:
			mUri =Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.snake);
			break;
		case 25:
			mUri =Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.tapir);
			break;
		case 26:
			mUri =Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.tiger);
			break;
		case 27:
			mUri =Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.wolf);
			break;
		case 28:
			mUri =Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.zebra);
			break;	
		case 29:
			mUri =Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.bull);
			break;
		case 30:
			mUri =Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.dinosaur);
			break;
		case 31:
			mUri =Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.dolphin);
			break;
		case 32:
			mUri =Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.orca);
			break;
		case 33:
			mUri =Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.yak);
			break;
		}
		
	}
    /** Called when the activity is first created. */
	 @Override
	 public void onCreate (Bundle savedInstanceState){
	 	// Sets the window flag before setContentView, so the layout is laid out full screen from
	 	// the start.
	 	super.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
		                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.bird);
		try {
			htmlAd = new StartAppAd(this);

			 }
			catch(Exception e) {
				e.printStackTrace();
			}
		
		 // Plays the first animal's sound on entry, matching the picture and name shown at index
		 // 0; create can return null, hence the check before start.
		 animalsound=MediaPlayer.create(getBaseContext(),R.raw.bear);
		 quiz=(Button)findViewById(R.id.buttonq);
		 txtview=(TextView)findViewById(R.id.txtview);
		 imageview=(ImageView)findViewById(R.id.imageview);
		 gallery=(Gallery)findViewById(R.id.gallery);
		 wallpaper=(Button)findViewById(R.id.wallpaper);
		 seekbar1 = (SeekBar)findViewById(R.id.seekBar1);
		 gallery.setAdapter(new ImageAdapter(this));
		 imageview.setBackgroundResource(m_Ids[0]);
		 txtview.setText(animalname[0]);
		 if(animalsound!=null)
		 {animalsound.start();}
		 quiz.setOnClickListener(new OnClickListener()
		 {

			@Override
			public void onClick(View arg0) {
				// Sets the shared static value on choosequiz to 3 before the intent starts that
				// activity.
				choosequiz.Quiz_map=3;
				Intent intent=new Intent(animal.this,choosequiz.class);
				startActivity(intent);
				
			}
		 });
		 gallery.setOnItemClickListener(new OnItemClickListener() {
				// The position is used as-is against the 34-entry arrays, and the adapter's
				// getCount keeps it in that range.
				public void onItemClick (AdapterView parent,View v,int position,long id){
					imageview.setBackgroundResource(m_Ids[position]);
					txtview.setText(animalname[position]);
					imageno=position;
				
					// Releases the old player first, since soundselect overwrites the field and
					// soundplay starts whatever it finds there.
					soundstop();	

					soundselect(imageno);
					soundplay();
					 // Choosing an animal also hides the volume bar and resets the flag, as most
					 // handlers below do.
					 if(seekbarShown==1){
			 	        		seekbar1.setVisibility(View.INVISIBLE);
						        seekbarShown=0;
					        	
				        	}
				}
				
			});
		 
		 btnback=(Button)findViewById(R.id.bback);
		 btnback.setOnClickListener(new OnClickListener()
		 {

			 @Override
				public void onClick(View v) {
				 // Stops the sound before finishing, so the released player does not keep playing
				 // after the screen closes.
				 soundstop();
				finish();
				}
		 });
		 //// Replay Sound
		 replay = (Button)findViewById(R.id.replay);	
			replay.setOnClickListener(new Button.OnClickListener() {
				public void onClick(View view) {
					if(seekbarShown==1){
			        	
		        		seekbar1.setVisibility(View.INVISIBLE);
				        seekbarShown=0;
			        	
		        	}

				// Replay rebuilds the player for the current imageno instead of rewinding it,
				// since soundstop has released the old one.
				soundstop();

				soundselect(imageno);
				soundplay();
				}	
			});			
		 //// Ring Tone
			ringtone = (Button) findViewById(R.id.ringtone);
			ringtone.setOnClickListener(new OnClickListener() {
				public void onClick(View v) {
					if(seekbarShown==1){
			        	
		        		seekbar1.setVisibility(View.INVISIBLE);
				        seekbarShown=0;
			        	
		        	}
					// Swaps in the pressed-state image; every exit path below, success or failure,
					// restores R.drawable.ringtone.
					ringtone.setBackgroundResource(R.drawable.ringtone1);
	     		    File newSoundFile;
			        // The copy always goes to one fixed file in the external storage root, so each
			        // new ringtone replaces the last one. Deleting it first means createNewFile
			        // starts from an empty file.
			        newSoundFile = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/myzootone.mp3");
			        if(newSoundFile.exists()){
			        	newSoundFile.delete();
			        }
			      
					
					// If the file cannot be created, the toast is shown and the handler stops.
					try {
						newSoundFile.createNewFile();

					} catch (Exception e) {e.printStackTrace();						
					Toast.makeText(animal.this, "Can't Set Ringtone, External Storage Is Not Present", Toast.LENGTH_SHORT).show();
					ringtone.setBackgroundResource(R.drawable.ringtone);
					return;


					}

					// Must run before openAssetFileDescriptor, which reads mUri for the currently
					// selected index.
					ringtoneselection(imageno);
					ContentResolver mCr = getApplicationContext().getContentResolver();

					AssetFileDescriptor soundFile = null;

					try {
						// If the resource cannot be opened, the exception is only logged and
						// soundFile stays null for the copy step.
						soundFile = mCr.openAssetFileDescriptor(mUri, "r");
						Log.d("Sound File try", ""+soundFile);

					} catch (FileNotFoundException e) {
						Log.d("Sound File catch", ""+soundFile);

					}

					try {
						int readData;
						// The buffer is sized to the whole resource, so the read loop usually
						// copies it in one pass; read returns the count actually read and -1 at
						// the end.
						int f_size = (int)soundFile.getLength();
						byte[] f_data = new byte[f_size];

						FileInputStream fis = soundFile.createInputStream();
						FileOutputStream fos;
				
						fos = new FileOutputStream(newSoundFile);

						BufferedOutputStream bos = new BufferedOutputStream(fos);		
						DataOutputStream dos = new DataOutputStream(bos);

						while ((readData = fis.read(f_data)) != -1)
							dos.write(f_data, 0, readData);

						// Closing the outermost stream flushes the buffered data through to the
						// FileOutputStream and closes it; the input stream and descriptor are
						// closed after.
						dos.close();
						fis.close();
						soundFile.close();
				} catch (IOException e) {
					Log.d("DAta notwrited", "ctacherd");
					Toast.makeText(animal.this, "Can't Set Ringtone", Toast.LENGTH_SHORT).show();
					ringtone.setBackgroundResource(R.drawable.ringtone);
					return;
				}

					 //Insert it into the media store
	                ContentValues values = new ContentValues();
	                // DATA points the media-store row at the copied file, and SIZE is read after
	                // the copy so it holds the written length.
	                values.put(MediaStore.MediaColumns.DATA, newSoundFile.getAbsolutePath());

	                values.put(MediaStore.MediaColumns.TITLE, "myzootone");
	                values.put(MediaStore.MediaColumns.MIME_TYPE, "audio/mp3");
	                values.put(MediaStore.MediaColumns.SIZE, newSoundFile.length());
	                values.put(MediaStore.Audio.Media.ARTIST, getString(R.string.app_name));
	                values.put(MediaStore.Audio.Media.IS_RINGTONE, true);
	                values.put(MediaStore.Audio.Media.IS_NOTIFICATION, false);
	                values.put(MediaStore.Audio.Media.IS_ALARM, false);
	                values.put(MediaStore.Audio.Media.IS_MUSIC, false);
	                // Chooses the audio table URI that matches the file's path, and the same URI
	                // is used for both the delete and the insert.
	                Uri uri = MediaStore.Audio.Media.getContentUriForPath(newSoundFile.getAbsolutePath());
	                try{
	                	// Removes earlier rows with the same title, so repeated taps leave a
	                	// single row; any error from the delete is ignored.
	                	mCr.delete(uri, "TITLE ='myzootone'", null);
	                }catch (Exception e) {

					}
	                	                 
				try{
					// Insert returns the new row's URI, which is stored below as the ringtone
					// setting.
					Uri newUri = mCr.insert(uri, values);
					// The default ringtone is first set to the resource URI, then
					// Settings.System.RINGTONE is overwritten with the inserted media-store row.
					// Any failure here, including a null newUri, stops the handler.
					RingtoneManager.setActualDefaultRingtoneUri(animal.this, RingtoneManager.TYPE_RINGTONE, mUri);

					Settings.System.putString(getContentResolver(), Settings.System.RINGTONE,newUri.toString());
						
					} catch (Exception e) {
						Toast.makeText(animal.this, "Can't Set Ringtone", Toast.LENGTH_SHORT).show();
						ringtone.setBackgroundResource(R.drawable.ringtone);
						return;
					}
					
					// This toast shows only once the steps above succeeded.
					Toast.makeText(getApplicationContext(), "Ringtone Changed", Toast.LENGTH_SHORT).show();
					ringtone.setBackgroundResource(R.drawable.ringtone);

				}
			});
			
			 wallpaper=(Button)findViewById(R.id.wallpaper);
			 
			  wallpaper.setOnClickListener(new OnClickListener()
				 {
					@Override
					public void onClick(View v) {
						
						if(seekbarShown==1){
				        	
			        		seekbar1.setVisibility(View.INVISIBLE);
					        seekbarShown=0;
				        	
			        	}
									 // Takes the drawable currently shown as the large picture's
									 // background, which the gallery handler sets from m_Ids.
									 wallpaperDrawable =imageview.getBackground();
					                 take_image();
					                 // This toast shows even when take_image only logged an
					                 // IOException.
					                 Toast.makeText(getApplicationContext(), "WallPaper Changed", Toast.LENGTH_SHORT).show(); 
									}
							 });	 
			  
		     	// Tapping the large picture only hides the volume bar.
		     	imageview.setOnClickListener(new OnClickListener()
				 {

					@Override
					public void onClick(View v) {
						
			        	if(seekbarShown==1){
			           		seekbar1.setVisibility(View.INVISIBLE);
					        seekbarShown=0;
				        	}
			        	}
					}
						);	        
			  
		    morinfo=(Button)findViewById(R.id.morinfo);
		    morinfo.setOnClickListener(new OnClickListener(){
		    	@Override
				    public void onClick(View v) {
		        	if(seekbarShown==1){
			        	
		        		seekbar1.setVisibility(View.INVISIBLE);
				        seekbarShown=0;
			        	
		        	}
		        	// Shows a notice only; no other action is taken.
		        	Toast.makeText(getApplicationContext(), "Avalible in Pro", Toast.LENGTH_SHORT).show(); 
				}
			});
		    // The SeekBar range is the music stream's volume scale. For example, with a maximum of
		    // 15 and a current volume of 7, the bar starts at 7 of 15.
		    audioManager=(AudioManager)  getSystemService(Context.AUDIO_SERVICE);
		    int maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
	        int curVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
	        seekbar1.setMax(maxVolume);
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
	            	
	                // Each progress step maps directly to a volume index; flag 0 changes the
	                // volume without showing the system volume UI.
	                audioManager.setStreamVolume(AudioManager.STREAM_MUSIC,progress, 0);
	                
	            }
	        });
	        vol=(Button)findViewById(R.id.button1);
	        vol.setOnClickListener(new OnClickListener()
    		{
    			
				@Override
				public void onClick(View v) {
					// Toggles between the two states, so each press flips the bar's visibility and
					// the flag together.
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
	        try {
				 chartboost = Chartboost.sharedChartboost();
				 // The counter is a shared static on KidsZooSoundsandPictures and grows once per
				 // creation of this screen. For example, at values 4 and 8 the interstitial shows,
				 // at 2 and 6 the audio ad loads, and odd values show nothing. The mod 4 test runs
				 // first, so multiples of 4 never reach the audio branch.
				 KidsZooSoundsandPictures.adChartCounter++;
				    if(KidsZooSoundsandPictures.adChartCounter%4==0){
				    	
				    	chartboost.showInterstitial("IBAkids");
				    	Log.w("chart", "animal called");
				    }
				    else if(KidsZooSoundsandPictures.adChartCounter%2==0){
						  AdController audioad = new AdController(this,"YOUR_AD_APP_ID");
						  audioad.loadAudioAd();
						  Log.w("Audio", "animal called");
						  
					}
				}catch(Exception e) {
					e.printStackTrace();
				}
	 } 

	
	 /**
	  * Assumes the drawable is a BitmapDrawable, and hands its bitmap to the application context's
	  * setWallpaper; an IOException is only printed.
	  */
	 protected void take_image() {
		 Bitmap bitmap = ((BitmapDrawable)wallpaperDrawable).getBitmap(); 
	        try {
	        	getApplicationContext().setWallpaper(bitmap);
	        } catch (IOException e) {
	        	e.printStackTrace();

	        }

	    }
	/**
	 * Supplies the gallery's thumbnails from its own copy of the image ids, in the same order as
	 * m_Ids.
	 */
	public class ImageAdapter extends BaseAdapter {
		// Store the context of the caller
		private Context mContext;

		// Background resource for each gallery item
		int mGalleryItemBackground;

		// The images for this BaseAdapter
		private Integer[] mImageIds = { R.drawable.bear, R.drawable.bison,R.drawable.camal, R.drawable.cat,R.drawable.cow, R.drawable.crocodile, R.drawable.deer, R.drawable.dog,R.drawable.donkey,  R.drawable.elephant, R.drawable.fox, R.drawable.frog, R.drawable.goat, R.drawable.gorilla, R.drawable.giraffe, R.drawable.hipo, R.drawable.horse, R.drawable.jackal,
										R.drawable.lion,  R.drawable.monkey,  R.drawable.panda,  R.drawable.pig,  R.drawable.rhinoceros,  R.drawable.sheep,  R.drawable.snake, R.drawable.tapir,  R.drawable.tiger, R.drawable.wolf, R.drawable.zebra,
										R.drawable.bull, R.drawable.dinosaur, R.drawable.dolphin, R.drawable.orca, R.drawable.yak};

		// Constructor
		public ImageAdapter(Context c) {
			// Inner class, so obtainStyledAttributes is the enclosing activity's method; the
			// TypedArray is recycled once the one id has been read.
			mContext = c;
			// Read the item background from the HelloGallery styleable
			TypedArray a = obtainStyledAttributes(R.styleable.HelloGallery);

			// The default 0 means no background resource.
			mGalleryItemBackground = a.getResourceId(R.styleable.HelloGallery_android_galleryItemBackground, 0);
			a.recycle();
		}

		// Returns the number of images
		public int getCount() {
			// Gives the gallery 34 items, which bounds the positions passed to getView and to the
			// item click handler.
			return mImageIds.length;
		}

		// Returns the item
		public Object getItem(int position) {
			// Position doubles as both item and id, since the data is a fixed array.
			return position;
		}

		// Returns the id
		public long getItemId(int position) {
			return position;
		}

		// Returns an ImageView based on the position

		public View getView(int position, View convertView, ViewGroup parent) {
			// A new ImageView is built on every call and convertView is not reused. Each thumbnail
			// is a fixed 150 by 100 pixels, with the image stretched to fill it.
			ImageView imageView = new ImageView(mContext);

			imageView.setImageResource(mImageIds[position]);

			// Set the layout parameters for the view
			imageView.setLayoutParams(new Gallery.LayoutParams(150, 100));

			// Set the display scale
			imageView.setScaleType(ImageView.ScaleType.FIT_XY);

			// Set the background (this is from the <declare-styleable> )
			imageView.setBackgroundResource(mGalleryItemBackground);

			return imageView;
		}
	}
	@Override
	public void onStart() {
		super.onStart();
		try {
			// Any exception here, including a null field if setup failed in onCreate, is printed
			// and ignored.
			chartboost.onStart(this);
		}catch(Exception e) {
			e.printStackTrace();
		}
	}
		
	@Override
	protected void onStop() {
		super.onStop();
		try {
			chartboost.onStop(this);
		}catch(Exception e) {
			e.printStackTrace();
		}
	}
	
	@Override
	public void onBackPressed()
	{
		// When the SDK returns true it has handled the back press itself, for example by closing
		// its own view. Otherwise the sound is stopped and the screen is finished directly,
		// without calling the superclass.
		if (!chartboost.onBackPressed())
		{
			// Chartboost did not handle the back press, so leave the screen
			Log.w("animal", "onBack");
			soundstop();
			finish();
		}
		
	}

	@Override
	protected void onDestroy() {
		// Releases the player so a sound still playing does not outlive the activity.
		soundstop();
		super.onDestroy();
	}

	@Override
	protected void onResume() {
	// Forwards resume to the ad object only if it was created in onCreate; the pause handler below
	// makes the same check.
	if (htmlAd != null) {
		htmlAd.onResume();
		}
	super.onResume();
		}

	@Override
	protected void onPause() {
	super.onPause();
	if (htmlAd != null) {
		htmlAd.onPause();
		}
		}

}
