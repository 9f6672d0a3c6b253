/*
 * Shows a full-screen viewer for ten insects, where tapping a Gallery thumbnail picks an index
 * that sets the large picture, the name label and the sound held in the single MediaPlayer
 * animalsound. The index chosen last is kept in imageno, so the replay, ringtone and wallpaper
 * buttons act on the insect currently on screen. Players are swapped by calling soundstop,
 * soundselect and soundplay in that order. The ringtone button copies the insect's raw sound to a
 * file on external storage, registers it in MediaStore and makes it the default ringtone. A volume
 * SeekBar, shown and hidden through the seekbarVisible flag, drives the music stream, and the ad
 * SDK objects are created in onCreate and called from the lifecycle callbacks.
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
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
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
import java.io.OutputStream;

public class insect extends Activity {
	
	private AlertDialog capture;
	FrameLayout	frame;	
	TextView txtview;
	ImageView imageview;
    Gallery gallery;
    Button btnback;
    Button wallpaper;
    Button quiz;
    Button replay;
    Button ringtone;
	Drawable wallpaperDrawable;
	MediaPlayer animalsound;
	Button vol;
	Button morinfo;
	/**
	 * Index of the insect on screen. It stays 0 until the gallery is tapped, which matches the
	 * cricket shown at start.
	 */
	int imageno;
    AudioManager audioManager;
    SeekBar seekbar1;

	    
	/**
	 * 1 while the volume SeekBar is shown and 0 while it is hidden. The vol button toggles it, and
	 * the gallery, replay, wallpaper, ringtone, morinfo and image handlers force it back to 0.
	 */
	int seekbarVisible=0;
	
	/**
	 * Large images by insect index. They are kept in the same order as insectname,
	 * ImageAdapter.mImageIds and the cases of soundselect and ringtoneselection, because one
	 * gallery position indexes all of them.
	 */
	private Integer[] m_Ids = { R.drawable.cricket, R.drawable.honeybee, 
			R.drawable.cicada,
			R.drawable.fly,R.drawable.grasshopper,R.drawable.mosquito,R.drawable.ant,R.drawable.butterfly,R.drawable.ladybird,R.drawable.wasp
		  };
	
	private String insectname[]={"Cricket","Honeybee","Cicada","Fly","Grasshopper","Mosquito","Ant","Butterfly","LadyBird","Wasp"};
	/**
	 * Stops and releases the current player. A released MediaPlayer cannot be reused, so
	 * animalsound is left null until soundselect creates the next one.
	 */
	public void soundstop()
	{
		if(animalsound!=null)
		{
			animalsound.stop();			
			animalsound.release();
			animalsound = null;
			
		}
			
	}
	/**
	 * Replaces animalsound with a player for index x. For x outside 0 to 9 no case matches, and
	 * animalsound stays null.
	 */
	public void soundselect(int x)
	{
		switch(x)
		{
		case 0: 
			animalsound = MediaPlayer.create(getBaseContext(), R.raw.cricket);
			
			break;
		case 1: 
			animalsound = MediaPlayer.create(getBaseContext(), R.raw.honeybee);
			
			break;
		case 2: 
			animalsound = MediaPlayer.create(getBaseContext(), R.raw.cicada);
			
			break;
		case 3: 
			animalsound = MediaPlayer.create(getBaseContext(), R.raw.fly);
			
			break;
		case 4: 
			animalsound = MediaPlayer.create(getBaseContext(), R.raw.grasshopper);
			
			break;
		case 5: 
			animalsound = MediaPlayer.create(getBaseContext(), R.raw.mosquito);
			
			break;
		
		case 6: 
			animalsound = MediaPlayer.create(getBaseContext(), R.raw.ant);
			
			break;
		case 7: 
			animalsound = MediaPlayer.create(getBaseContext(), R.raw.butterfly);
			
			break;
		
		case 8: 
			animalsound = MediaPlayer.create(getBaseContext(), R.raw.ladybird);
			
			break;
	    case 9: 
			animalsound = MediaPlayer.create(getBaseContext(), R.raw.wasp);
			
			break;
		}
		
	}
	/**
	 * Set by ringtoneselection and read by the ringtone button. An index outside 0 to 9 leaves
	 * whatever value was set before.
	 */
	Uri mUri;
	/**
	 * Builds an android.resource Uri from the package name and the raw resource id, so the sound
	 * can be opened through a ContentResolver like any other content Uri.
	 */
	public void ringtoneselection(int x)
	{
		switch(x)
		
		{
		// The Uri of the raw sound resource for the selected insect.
		
		case 0:
			
			mUri = Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.cricket);
			
			break;
		case 1:
			mUri = Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.honeybee);
			break;
		case 2:
			mUri = Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.cicada);
			break;
		case 3:
			mUri = Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.fly);
			break;
		case 4:
			mUri = Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.grasshopper);
			break;
		case 5:
			mUri = Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.mosquito);
			
			break;
		case 6:
			mUri = Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.ant);
			
			break;
		case 7:
			mUri = Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.butterfly);
			
			break;
		case 8:
			mUri = Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.ladybird);
			
			break;
		case 9:
			mUri = Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.wasp);
		  break;
		
	}}
	
	/**
	 * Starts animalsound only if it exists and is not already playing. Any exception from prepare
	 * is swallowed, so control still reaches the start check.
	 */
	public void soundplay()
	{
		

		try 
		{
				animalsound.prepare();
		} 
			catch (Exception e1) {}
			
		if (animalsound!=null && !animalsound.isPlaying()) 
		{
			
	    	  animalsound.start();	
	    	 
		}
		
	}
	
	/**
	 * Fixed path read only by saveas. The ringtone button writes to its own file under the
	 * external storage directory.
	 */
	String filepath = "/sdcard/ringtonee.mp3";
	File ringtoneFile = new File(filepath);
	 private Chartboost _cb;
	 private StartAppAd htmlAd;
	 
    /**
     * Builds the screen, wires every control, then runs the ad counter logic. The view setup sits
     * in a try that catches only IllegalStateException.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) 
    {
             
            // The window flag is set before super.onCreate and setContentView, so the layout is
            // built full-screen from the start.
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
            
            super.onCreate(savedInstanceState);
            
           try{
            setContentView(R.layout.bird);  
            // A failure to construct StartAppAd is only logged. htmlAd then stays null, and
            // onResume and onPause catch the exception that follows.
            try {
				htmlAd = new StartAppAd(insect.this);
			} catch (Exception e1) {
				
				e1.printStackTrace();
			}	   
		    // The cricket sound matches index 0, shown below, so the opening sound fits the
		    // opening picture.
		    animalsound= MediaPlayer.create(getBaseContext(), R.raw.cricket);
    	    
    	   
            frame = (FrameLayout)findViewById(R.id.widget0);                
            
            txtview = (TextView)findViewById(R.id.txtview);
	        imageview = (ImageView)findViewById(R.id.imageview); 
	        
	        gallery = (Gallery) findViewById(R.id.gallery);
	        wallpaper = (Button)findViewById(R.id.wallpaper);
	        seekbar1 = (SeekBar) findViewById(R.id.seekBar1);
	        quiz = (Button)findViewById(R.id.buttonq);	    
	        
	        
	         gallery.setAdapter(new ImageAdapter(this));
	        		         
	          imageview.setBackgroundResource(m_Ids[0]);
	          txtview.setText(insectname[0]);
	          if (animalsound!=null) 
				{
					
		    	  animalsound.start();	
				}

	          quiz.setOnClickListener(new View.OnClickListener()
	          {
		   	    	@Override
			    	 public void onClick(View  arg0)
			    	  {		   	    		
			    		// Quiz_map is set to 1 before choosequiz is launched, so the value is in
			    		// place when that activity starts.
			    		choosequiz.Quiz_map=1;
			    		Intent intent = new Intent(insect.this,choosequiz.class);			    		
                        startActivity(intent);

			    	  }
			      });   
                 
	         // A tap swaps picture, label and sound together. The old player is released before
	         // the new one is created, so only one player is held at a time.
	         gallery.setOnItemClickListener(new AdapterView.OnItemClickListener() 
	         {

		     public void onItemClick(AdapterView parent, View v, int position, long id) {

		     try
		     {
		    	
		    	 imageview.setBackgroundResource(m_Ids[position]);
		    	 txtview.setText(insectname[position]);
		    	 		    	 
		    	 imageno = position;
				 soundstop();
				 soundselect(imageno);
				 soundplay();
				 if(seekbarVisible==1)
					 {
					 seekbar1.setVisibility(View.INVISIBLE);
						seekbarVisible=0; 
				 
					 }
		    
		     }catch(Exception e){}        
              }
	         });  
	         // Stops and releases the player before finishing. onDestroy calls soundstop again,
	         // which does nothing once animalsound is null.
	         btnback = (Button)findViewById(R.id.bback);
	         btnback.setOnClickListener(new View.OnClickListener() 
	         {
		    	@Override
		    	public void onClick(View v) 
		    	{
		    		soundstop();
		    		finish();
		      }
	    	});           
	         // Rebuilds the player for imageno instead of seeking, since soundstop releases it and
	         // a released player cannot be started again.
	         replay = (Button)findViewById(R.id.replay);
	         replay.setOnClickListener(new View.OnClickListener() 
	         {
		     	@Override
		    	public void onClick(View v) 
		    	{
		    		if(seekbarVisible==1)
							{
							seekbar1.setVisibility(View.INVISIBLE);
							seekbarVisible=0;
							}
		    		soundstop();
		     	    soundselect(imageno);
		     	    soundplay();
		    	}
	    	}); 

	         
	         wallpaper = (Button)findViewById(R.id.wallpaper);
	         wallpaper.setOnClickListener(new View.OnClickListener() 
	         {
		 
		    	@Override
		    	public void onClick(View v) 
		    	{
		    		if(seekbarVisible==1)
						{
						seekbar1.setVisibility(View.INVISIBLE);
						seekbarVisible=0;
						}
		    		
				    // The picture is read from the image view's background, where the gallery
				    // handler placed it. take_image then casts it to BitmapDrawable.
				    wallpaperDrawable = imageview.getBackground(); 
				    take_image();
				    Toast.makeText(getApplicationContext(), "WallPaper Changed", Toast.LENGTH_SHORT).show();
		    	}
	    	});           
	         ringtone = (Button)findViewById(R.id.ringtone);
	         ringtone.setOnClickListener(new View.OnClickListener() 
	         {
		 
		    	@Override
		    	public void onClick(View v) 
		    	{
		    		if(seekbarVisible==1)
							{
							seekbar1.setVisibility(View.INVISIBLE);
							seekbarVisible=0;
							}
		    			    		
					// Any earlier file is deleted and recreated empty, so the copy below starts
					// from zero bytes. If the file cannot be created, the toast reports missing
					// storage and nothing else runs.
					File newSoundFile = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/myzootone.mp3" );
				
					Log.e("", Environment.getExternalStorageDirectory().getAbsolutePath() + "/myzootone.mp3" + " created" );
				
					if (newSoundFile.exists ())
					{
						newSoundFile.delete ();
					}
									
					try
					{
							newSoundFile.createNewFile();
					} 
					
					catch (IOException e1) 
					{
						e1.printStackTrace();
						Toast.makeText(insect.this, "Can't Set Ringtone, External Storage Is Not Present", Toast.LENGTH_SHORT).show();
						return;
					}  				
					
					
					Log.e("", imageno + " ImageNo");
					// Points mUri at the raw sound for the insect now on screen.
					ringtoneselection(imageno);
					Log.e("", imageno + "ImageNo"); 
					ContentResolver mCr = getApplicationContext().getContentResolver();
					Log.e("", "Content is resolved"); 
				    AssetFileDescriptor soundFile = null;
				 
					try 
					{
						Log.e("", "May create sound file");
						soundFile =  mCr.openAssetFileDescriptor(mUri, "r");
						Log.d("Sound File try", "" + soundFile);
					}
					catch(FileNotFoundException e) 
					{
						Log.d("Sound File catch", "" + soundFile);	
					} 
	
					try 
					{
						int readData;
						// The buffer is sized to the whole resource. For a 30000-byte sound, the
						// first read returns up to 30000 bytes and the next returns -1, which ends
						// the loop; a shorter read only adds more passes.
						int fileSize = (int) soundFile.getLength();
						Log.e("", "Length of created sound file is "+fileSize);
						byte[] buffer = new byte[fileSize];
						FileInputStream fileInputStream = soundFile.createInputStream();
						OutputStream fileOutputStream = new FileOutputStream(newSoundFile);
						BufferedOutputStream bufferedOutputStream = new BufferedOutputStream(fileOutputStream);
						DataOutputStream outstream = new DataOutputStream(bufferedOutputStream);
						readData = fileInputStream.read(buffer);
							while (readData != -1) 
							{
								
								outstream.write(buffer, 0, readData);
								
								readData = fileInputStream.read(buffer);
							}
						// Closing the DataOutputStream also flushes and closes the buffered and
						// file streams beneath it.
						outstream.close();
						fileInputStream.close();
						soundFile.close();
					} catch (IOException e) 
					{		
							Log.d("DAta notwrited", "ctacherd");	
							Toast.makeText(insect.this, "Can't Set Ringtone", Toast.LENGTH_SHORT).show();
							return;
					}			
					// Describes the copied file as a ringtone only, with its path, size and MIME
					// type, for the MediaStore insert.
					ContentValues values = new ContentValues();
					values.put(MediaStore.MediaColumns.DATA, newSoundFile.getAbsolutePath());
					values.put(MediaStore.MediaColumns.TITLE, "myzootone");
					values.put(MediaStore.MediaColumns.MIME_TYPE, "audio/mp3");
					values.put(MediaStore.MediaColumns.SIZE, newSoundFile.length());
					values.put(MediaStore.Audio.Media.ARTIST, getString(R.string.app_name));
					values.put(MediaStore.Audio.Media.IS_RINGTONE, true);
					values.put(MediaStore.Audio.Media.IS_NOTIFICATION, false);
					values.put(MediaStore.Audio.Media.IS_ALARM, false);
					values.put(MediaStore.Audio.Media.IS_MUSIC, false);	
					// getContentUriForPath picks the external or internal audio table from the
					// file path.
					Uri uri = MediaStore.Audio.Media.getContentUriForPath(newSoundFile.getAbsolutePath());
					try
					{
						// Removes any row left by an earlier tap under the same title, so repeated
						// taps do not pile up rows. A failure here is ignored.
						mCr.delete(uri, "TITLE ='myzootone'", null);
					}
					catch(Exception e){}
					try
					{
					Uri newUri = mCr.insert(uri, values);
					  // Both this call and the putString below write Settings.System.RINGTONE. The
					  // later write wins, so the ringtone ends up pointing at the inserted
					  // MediaStore row. If newUri is null, toString throws and the catch tells
					  // the user the ringtone could not be set.
					  RingtoneManager.setActualDefaultRingtoneUri(insect.this, RingtoneManager.TYPE_RINGTONE,mUri);
			    	  Settings.System.putString(getContentResolver(), Settings.System.RINGTONE,newUri.toString());
					  }catch(Exception e){
						Toast.makeText(insect.this, "Can't Set Ringtone", Toast.LENGTH_SHORT).show();
						return;
					  };
				
		    				
	    		Log.e("","IMAGE NO"+imageno);
	    		
	    		Toast.makeText(getApplicationContext(), "Ringtone Changed", Toast.LENGTH_SHORT).show();
		    	}
	    	});  
	         // Tapping the picture only hides the volume bar.
	         imageview.setOnClickListener(new View.OnClickListener(){
	        	    public void onClick(View v) 
	        	   {        	      
	        		 if(seekbarVisible==1)
						 {
						 seekbar1.setVisibility(View.INVISIBLE);
						 seekbarVisible=0;
						 
						 }
      	    
	        	     }
	        	   }); 
	         
	        morinfo = (Button)findViewById(R.id.morinfo) ;
   	     morinfo.setOnClickListener(new View.OnClickListener() 
   	        {
	        	   
	        	   public void onClick(View v) 
	        	   {        	      
	        		   
	        		 if(seekbarVisible==1)
	          {
	          seekbar1.setVisibility(View.INVISIBLE);
	          seekbarVisible=0;
        	  
	          }
	        		   Toast.makeText(getApplicationContext(), "Avalible in Pro" , Toast.LENGTH_SHORT).show();
                 }
	           });
   	     
   	   // The SeekBar uses the music stream's own 0-to-max scale, so progress maps one-to-one to
   	   // volume steps. With a max of 15 and a current volume of 7, the thumb starts near the
   	   // middle.
   	   audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);

	   int maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
       int curVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);

       seekbar1.setMax(maxVolume);
       seekbar1.setProgress(curVolume);

       seekbar1.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() 
       {
    	   @Override
    	   public void onStopTrackingTouch(SeekBar seekBar){}
    	   
    	   @Override
    	   public void onStartTrackingTouch(SeekBar seekBar){}
    	   
    	   @Override
    	   public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) 
    	   {
    		   // Flag 0 changes the volume without showing the system volume panel. setProgress
    		   // above runs before this listener is attached, so it causes no volume write.
    		   audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, progress, 0);
       
    	   }
       });

	vol = (Button)findViewById(R.id.button1);
	vol.setOnClickListener(new View.OnClickListener()
    {
   	    	@Override
    	 public void onClick(View  v)
    	  {
	    		
	    		// Toggles between the two states of seekbarVisible, keeping the flag in step with
	    		// the bar's visibility.
	    		if(seekbarVisible==0)
	    		{
	    			
	    			seekbar1.setVisibility(View.VISIBLE);
	    			seekbarVisible=1;
	    		
	    		}
	    		else
	    	    if(seekbarVisible==1)
	    		{
	    		    seekbar1.setVisibility(View.INVISIBLE);
	    		    seekbarVisible=0;
	    		    	    		
	    		}
    	  }
      });  
            }
         
           
           
            catch(IllegalStateException e){
                    e.printStackTrace();
            }       
 
            try{ 
         	 _cb = Chartboost.sharedChartboost();
         	 // adChartCounter is a static field of KidsZooSoundsandPictures that grows by one each
         	 // time this screen is created. Multiples of 4 show an interstitial, other even values
         	 // load an audio ad and odd values do neither. For counts 1 to 8 that gives audio ads
         	 // at 2 and 6 and interstitials at 4 and 8.
         	 KidsZooSoundsandPictures.adChartCounter++;
         
                  if (KidsZooSoundsandPictures.adChartCounter % 4 == 0) 
         	        {
         		 _cb.showInterstitial("IBAkids");
                             
              Log.w("chartboost","insect called");
         	        }
         	        else{
         	        	
         	        	// Load an audio ad using the app ID
         				if (KidsZooSoundsandPictures.adChartCounter % 2 == 0) 
                            {
                       		AdController audioad= new AdController(this,"YOUR_APP_ID");
                       		audioad.loadAudioAd();
                       		Log.w("Audio","insect called");
         	        }
           }
             }
            catch(Exception e){
            	e.printStackTrace();
            }
 }
    /**
     * Registers the file at filepath in MediaStore as a ringtone and makes the returned row the
     * default ringtone. It returns true on every path that does not throw.
     */
    public boolean saveas(int ressound)
	 {
    	ContentValues content = new ContentValues();
		content.put(MediaStore.MediaColumns.DATA, ringtoneFile.getAbsolutePath());
		content.put(MediaStore.MediaColumns.TITLE, "Fight Song");
		content.put(MediaStore.MediaColumns.MIME_TYPE, "audio/mp3");
		content.put(MediaStore.Audio.Media.IS_RINGTONE, true);
		Log.i("1", "the absolute path of the file is :"+ringtoneFile.getAbsolutePath());
		Uri uri = MediaStore.Audio.Media.getContentUriForPath(ringtoneFile.getAbsolutePath());
		Uri newUri = this.getContentResolver().insert(uri, content);
		Log.i("2", "the ringtone uri is :"+newUri);
		RingtoneManager.setActualDefaultRingtoneUri(this, RingtoneManager.TYPE_RINGTONE,newUri);//For Ringtone
		
		return true;
	}	   

    /**
     * Sets the system wallpaper from wallpaperDrawable, which the wallpaper button assigns just
     * before the call. A failed write is only logged.
     */
    protected void take_image() 
	 {

			
  			Bitmap bitmap = ((BitmapDrawable)wallpaperDrawable).getBitmap(); 
  			try 
  			{
  				 getApplicationContext().setWallpaper(bitmap);
  			} 
  			catch (IOException e) 
  			{
  				e.printStackTrace();
  			}
  			    	      
  }
    @Override
    public void onStart() {
            super.onStart();
            // _cb is assigned inside the try at the end of onCreate, so this try turns a missing
            // instance into a logged exception.
            try
            {
            	_cb.onStart(this);
            }catch(Exception e){
            	e.printStackTrace();
            }
    }
    @Override
    protected void onStop() {
            super.onStop();
    _cb.onStop(this);
    
    }
    /**
     * Releases the player however the screen ends. soundstop does nothing if the player is already
     * null.
     */
    @Override
    protected void onDestroy() {
            soundstop();
            super.onDestroy();
    }
    @Override
    public void onBackPressed() {
       // Chartboost gets the back press first. Only when it returns false does the screen stop the
       // sound and finish, so a press it handles does not close the screen.
       if (!_cb.onBackPressed()){
    	   Log.w("insect","onBack");
            soundstop();
          
    	 finish();
   }
     
    }


      /**
       * Supplies the gallery thumbnails from its own id list, in the same order as m_Ids. Item and
       * id are both just the position.
       */
      public class ImageAdapter extends BaseAdapter 
      {
    	int mGalleryItemBackground;

          private Integer[] mImageIds = {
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

          public ImageAdapter(Context c) 
          {
                  mContext = c;
                  // Reads the theme's galleryItemBackground through the activity's
                  // obtainStyledAttributes, with 0 as the default when it is absent. The
                  // TypedArray is recycled once the id has been copied out.
                  TypedArray typedArray = obtainStyledAttributes(R.styleable.HelloGallery);
					mGalleryItemBackground = typedArray.getResourceId(
							R.styleable.HelloGallery_android_galleryItemBackground, 0);
					typedArray.recycle();
          }

          public int getCount() 
          {
                  return mImageIds.length;
          }

          public Object getItem(int position) 
          {
                  return position;
          }

          public long getItemId(int position) 
          {
                  return position;
          }

          public View getView(int position, View convertView, ViewGroup parent) 
          {
                  // A new ImageView is made on each call, fixed at 150 by 100 pixels and stretched
                  // with FIT_XY over the themed item background.
                  ImageView i = new ImageView(mContext);

                  i.setImageResource(mImageIds[position]);
                  i.setLayoutParams(new Gallery.LayoutParams(150, 100));
                  i.setScaleType(ImageView.ScaleType.FIT_XY);
                  i.setBackgroundResource(mGalleryItemBackground);
                  return i;
          }

          
          private Context mContext;

      }
      
      
      
      @Override
      protected void onResume()
      {
    	      super.onResume();
         // htmlAd is null if its constructor failed in onCreate, and the try turns that into a
         // logged exception; onPause does the same.
         try{
    	  htmlAd.onResume();
         }catch(Exception e){e.printStackTrace();}
      }

    @Override 
	   protected void onPause() 
	   {
		super.onPause();
		try{
		   htmlAd.onPause();
		}catch(Exception e){e.printStackTrace(); }  
	      
	}
}
