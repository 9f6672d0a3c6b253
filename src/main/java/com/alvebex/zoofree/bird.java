/*
 * Shows a strip of 27 bird pictures. Picking one puts that bird's picture and name in the main
 * view and plays its clip through one shared MediaPlayer: soundstop releases the old player,
 * soundselect loads the new clip and soundplay starts it. The last picked position, imageno,
 * drives the replay, ringtone and wallpaper buttons. Most buttons also hide the volume slider,
 * whose visibility is tracked in seekbarState. Lifecycle callbacks pass events on to two ad SDKs,
 * and the player is released when the screen goes away.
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

public class bird extends Activity {

	Button quiz;
	Button morinfo;
	Button btnback;
	
	Button ringtone, replay, wallpaper;
	/**
	 * Gallery position of the bird on show, 0 until the user picks one. It indexes m_Ids,
	 * birdsname and both switch methods, so all of them must keep the same bird order.
	 */
	int imageno;
	ImageView imageview;
	/**
	 * Set by the wallpaper button just before take_image reads it.
	 */
	Drawable wallpaperDrawable;
	Gallery gallery;
	/**
	 * The single player shared by all handlers. It is null after soundstop until soundselect loads
	 * a clip.
	 */
	MediaPlayer animalsound;
	TextView txtview;
	/**
	 * Resource URI written by ringtoneselection and read by the ringtone handler.
	 */
	Uri mUri;
	Button vol;
	/**
	 * 0 means the slider is hidden and 1 means it is shown. Every handler that hides the slider
	 * also resets this to 0, so the vol toggle stays in step with what is on screen.
	 */
	int seekbarState = 0;
	AudioManager audioManager;
	SeekBar seekbar1;
	
	private StartAppAd htmlAd;      //advertisement from startApp
	private AlertDialog capture;
	private Chartboost _cb;			//advertisement from chartboost
	
	/**
	 * Releases the current player and leaves animalsound null. Callers follow this with
	 * soundselect to load a clip.
	 */
	public void soundstop() {
		if (animalsound != null) {
			animalsound.stop();
			animalsound.release();
			animalsound = null;
		}
	}

	/**
	 * Loads the clip for gallery position x into animalsound. For x outside 0 to 26 nothing is
	 * loaded.
	 */
	public void soundselect(int x) {
		switch (x) {
		case 0:
			animalsound = MediaPlayer.create(getBaseContext(), R.raw.anhinga);
			break;
		case 1:
			animalsound = MediaPlayer.create(getBaseContext(), R.raw.bats);
			break;
		case 2:
			animalsound = MediaPlayer.create(getBaseContext(), R.raw.bulbul);
			break;
		case 3:
			animalsound = MediaPlayer.create(getBaseContext(), R.raw.cock);
			break;
		case 4:
			animalsound = MediaPlayer.create(getBaseContext(), R.raw.crow);
			break;
		case 5:
			animalsound = MediaPlayer.create(getBaseContext(), R.raw.cuckoo);
			break;
		case 6:
			animalsound = MediaPlayer.create(getBaseContext(), R.raw.dove);
			break;
		case 7:
			animalsound = MediaPlayer.create(getBaseContext(), R.raw.duck);
			break;
		case 8:
			animalsound = MediaPlayer.create(getBaseContext(), R.raw.eagle);
			break;
		case 9:
			animalsound = MediaPlayer.create(getBaseContext(), R.raw.figbird);
			break;
		case 10:
			animalsound = MediaPlayer.create(getBaseContext(), R.raw.goose);
			break;
		case 11:
			animalsound = MediaPlayer.create(getBaseContext(), R.raw.hawk);
			break;
		case 12:
			animalsound = MediaPlayer.create(getBaseContext(), R.raw.honeyeater);
			break;
		case 13:
			animalsound = MediaPlayer.create(getBaseContext(), R.raw.kingfisher);
			break;
		case 14:
			animalsound = MediaPlayer.create(getBaseContext(), R.raw.owl);
			break;
		case 15:
			animalsound = MediaPlayer.create(getBaseContext(), R.raw.parrots);
			break;

		case 16:
			animalsound = MediaPlayer.create(getBaseContext(), R.raw.peacock);
			break;
		case 17:
			animalsound = MediaPlayer.create(getBaseContext(), R.raw.penguin);
			break;
		case 18:
			animalsound = MediaPlayer.create(getBaseContext(), R.raw.pigeon);
			break;
		case 19:
			animalsound = MediaPlayer.create(getBaseContext(), R.raw.silvereye);
			break;
		case 20:
			animalsound = MediaPlayer.create(getBaseContext(), R.raw.sparrow);
			break;
		case 21:
			animalsound = MediaPlayer.create(getBaseContext(), R.raw.flamingo);
			break;
		case 22:
			animalsound = MediaPlayer.create(getBaseContext(), R.raw.kiwi);
			break;
		case 23:
			animalsound = MediaPlayer.create(getBaseContext(), R.raw.ostrich);
			break;
		case 24:
			animalsound = MediaPlayer.create(getBaseContext(), R.raw.seagull);
			break;
		case 25:
			animalsound = MediaPlayer.create(getBaseContext(), R.raw.toucan);
			break;
		case 26:
			animalsound = MediaPlayer.create(getBaseContext(), R.raw.vulture);
			break;
		}

	}

	/**
	 * Builds an android.resource URI from the package name and the raw resource id for position x,
	 * in the same order as soundselect. For x outside 0 to 26 mUri keeps its previous value, which
	 * is null before the first call.
	 */
	public void ringtoneselection(int x) {
		switch (x) {
		case 0:
			mUri = Uri.parse("android.resource://" + this.getPackageName()
					+ "/" + R.raw.anhinga);
			break;
		case 1:
			mUri = Uri.parse("android.resource://" + this.getPackageName()
					+ "/" + R.raw.bats);
			break;
		case 2:
			mUri = Uri.parse("android.resource://" + this.getPackageName()
					+ "/" + R.raw.bulbul);
			break;
		case 3:
			mUri = Uri.parse("android.resource://" + this.getPackageName()
					+ "/" + R.raw.cock);
			break;
		case 4:
			mUri = Uri.parse("android.resource://" + this.getPackageName()
					+ "/" + R.raw.crow);
			break;
		case 5:
			mUri = Uri.parse("android.resource://" + this.getPackageName()
					+ "/" + R.raw.cuckoo);
			break;
		case 6:

			mUri = Uri.parse("android.resource://" + this.getPackageName()
					+ "/" + R.raw.dove);
			break;
		case 7:
			mUri = Uri.parse("android.resource://" + this.getPackageName()
					+ "/" + R.raw.duck);
			break;
		case 8:
			mUri = Uri.parse("android.resource://" + this.getPackageName()
					+ "/" + R.raw.eagle);
			break;
		case 9:
			mUri = Uri.parse("android.resource://" + this.getPackageName()
					+ "/" + R.raw.figbird);
			break;
		case 10:
			mUri = Uri.parse("android.resource://" + this.getPackageName()
					+ "/" + R.raw.goose);
			break;
		case 11:
			mUri = Uri.parse("android.resource://" + this.getPackageName()
					+ "/" + R.raw.hawk);
			break;
		case 12:
			mUri = Uri.parse("android.resource://" + this.getPackageName()
					+ "/" + R.raw.honeyeater);
			break;
		case 13:
			mUri = Uri.parse("android.resource://" + this.getPackageName()
					+ "/" + R.raw.kingfisher);
			break;
		case 14:
			mUri = Uri.parse("android.resource://" + this.getPackageName()
					+ "/" + R.raw.owl);
			break;
		case 15:
			mUri = Uri.parse("android.resource://" + this.getPackageName()
					+ "/" + R.raw.parrots);
			break;
		case 16:
			mUri = Uri.parse("android.resource://" + this.getPackageName()
					+ "/" + R.raw.peacock);
			break;
		case 17:
			mUri = Uri.parse("android.resource://" + this.getPackageName()
					+ "/" + R.raw.penguin);
			break;
		case 18:
			mUri = Uri.parse("android.resource://" + this.getPackageName()
					+ "/" + R.raw.pigeon);
			break;
		case 19:
			mUri = Uri.parse("android.resource://" + this.getPackageName()
					+ "/" + R.raw.silvereye);
			break;
		case 20:
			mUri = Uri.parse("android.resource://" + this.getPackageName()
					+ "/" + R.raw.sparrow);
			break;
		case 21:
			mUri = Uri.parse("android.resource://" + this.getPackageName()
					+ "/" + R.raw.flamingo);
			break;
		case 22:
			mUri = Uri.parse("android.resource://" + this.getPackageName()
					+ "/" + R.raw.kiwi);
			break;
		case 23:
			mUri = Uri.parse("android.resource://" + this.getPackageName()
					+ "/" + R.raw.ostrich);
			break;
		case 24:
			mUri = Uri.parse("android.resource://" + this.getPackageName()
					+ "/" + R.raw.seagull);
			break;
		case 25:
			mUri = Uri.parse("android.resource://" + this.getPackageName()
					+ "/" + R.raw.toucan);
			break;
		case 26:
			mUri = Uri.parse("android.resource://" + this.getPackageName()
					+ "/" + R.raw.vulture);
			break;
		}

	}

	/**
	 * Any exception from prepare is ignored. With a null player, prepare throws inside the try,
	 * and the null check below then skips playback. A player that is already playing is not
	 * restarted.
	 */
	public void soundplay() {
		try {
			animalsound.prepare();
		} catch (Exception e) {
		}
		if (animalsound != null) {
			if (!animalsound.isPlaying()) {
				animalsound.start();
			}
		}
	}

	/**
	 * Drawables indexed by gallery position. The chosen one becomes the main view's background,
	 * which take_image later reads back.
	 */
	private Integer[] m_Ids = { R.drawable.anhinga, R.drawable.bats,
			R.drawable.bulbul, R.drawable.cock, R.drawable.crow,
			R.drawable.cuckoo, R.drawable.dove, R.drawable.duck,
			R.drawable.eagle, R.drawable.figbird, R.drawable.goose,
			R.drawable.hawk, R.drawable.honeyeater, R.drawable.kingfisher,
			R.drawable.owl, R.drawable.parrot, R.drawable.peacock,
			R.drawable.penguen, R.drawable.pigeon, R.drawable.silvereye,
			R.drawable.sparrow, R.drawable.flamingo, R.drawable.kiwi,
			R.drawable.ostrich, R.drawable.seagull, R.drawable.toucan,
			R.drawable.vulture };

	/**
	 * Captions in the same order as m_Ids, 27 entries.
	 */
	private String[] birdsname = { "Anhinga", "Bat", "Bulbul", "Cock", "Crow",
			"Cuckoo", "Dove", "Duck", "Eagle", "Figbird", "Goose", "Hawk",
			"HoneyEater", "Kingfisher", "Owl", "Parrot", "Peacock", "penguin",
			"Pigeon", "Silvereye", "Sparrow", "flamingo", "kiwi", "ostrich",
			"seagull", "toucan", "vulture" };

	/**
	 * Supplies the gallery's thumbnails. It keeps its own copy of the id list, so its count of 27
	 * and its positions line up with m_Ids.
	 */
	public class ImageAdapter extends BaseAdapter {
		int mGalleryItemBackground;
		private Context mContext;
		private Integer[] mImageIds = { R.drawable.anhinga, R.drawable.bats,
				R.drawable.bulbul, R.drawable.cock, R.drawable.crow,
				R.drawable.cuckoo, R.drawable.dove, R.drawable.duck,
				R.drawable.eagle, R.drawable.figbird, R.drawable.goose,
				R.drawable.hawk, R.drawable.honeyeater, R.drawable.kingfisher,
				R.drawable.owl, R.drawable.parrot, R.drawable.peacock,
				R.drawable.penguen, R.drawable.pigeon, R.drawable.silvereye,
				R.drawable.sparrow, R.drawable.flamingo, R.drawable.kiwi,
				R.drawable.ostrich, R.drawable.seagull, R.drawable.toucan,
				R.drawable.vulture };

		public ImageAdapter(Context c) {
			mContext = c;
			// obtainStyledAttributes is called on the enclosing activity, so it reads
			// galleryItemBackground from the activity theme. The result is 0 when the attribute is
			// unset, and recycle returns the TypedArray to the pool.
			TypedArray attr = obtainStyledAttributes(R.styleable.HelloGallery);
			mGalleryItemBackground = attr.getResourceId(
					R.styleable.HelloGallery_android_galleryItemBackground, 0);
			attr.recycle();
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

		/**
		 * Builds a new ImageView on every call and does not reuse convertView. Each thumbnail is
		 * laid out at 150 by 100 pixels and stretched to that box by FIT_XY.
		 */
		public View getView(int position, View convertView, ViewGroup parent) {
			ImageView i = new ImageView(mContext);
			i.setImageResource(mImageIds[position]);
			i.setLayoutParams(new Gallery.LayoutParams(150, 100));
			i.setScaleType(ImageView.ScaleType.FIT_XY);
			i.setBackgroundResource(mGalleryItemBackground);
			return i;
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Fullscreen is requested on the window before the layout is inflated.
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.bird);

		// If the StartAppAd constructor throws, htmlAd stays null, which is why onResume and
		// onPause check it.
		try {
			htmlAd = new StartAppAd(this);
		} catch (Exception e2) {
			e2.printStackTrace();
		}

		// Clip 0 matches the initial picture, the caption and imageno's default of 0.
		animalsound = MediaPlayer.create(getBaseContext(), R.raw.anhinga);

		wallpaper = (Button) findViewById(R.id.wallpaper);
		quiz = (Button) findViewById(R.id.buttonq);
		txtview = (TextView) findViewById(R.id.txtview);
		imageview = (ImageView) findViewById(R.id.imageview);
		gallery = (Gallery) findViewById(R.id.gallery);
		seekbar1 = (SeekBar) findViewById(R.id.seekBar1);

		imageview.setBackgroundResource(m_Ids[0]);
		txtview.setText(birdsname[0]);

		gallery.setAdapter(new ImageAdapter(this));

		if (animalsound != null)
			animalsound.start();

		quiz.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// Quiz_map is set to 2 before the start so choosequiz opens quiz2 or quiz2v.
				choosequiz.Quiz_map = 2;
				Intent myIntent = new Intent(bird.this, choosequiz.class);

				bird.this.startActivity(myIntent);

			}

		});

		gallery.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			public void onItemClick(AdapterView parent, View v, int position,
					long id) {

				imageview.setBackgroundResource(m_Ids[position]);

				txtview.setText(birdsname[position]);
				imageno = position;
				// The order matters: the old player is released, then the clip for the new
				// position is loaded, then it is started.
				soundstop();
				soundselect(imageno);
				soundplay();
				// Picking a bird also closes the volume slider.
				if (seekbarState == 1) {
					seekbar1.setVisibility(SeekBar.INVISIBLE);
					seekbarState = 0;
				}

			}
		});

		btnback = (Button) findViewById(R.id.bback);
		btnback.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// The player is released before finishing so the clip does not keep playing.
				soundstop();
				finish();

			}
		});

		replay = (Button) findViewById(R.id.replay);
		replay.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if (seekbarState == 1) {
					seekbar1.setVisibility(SeekBar.INVISIBLE);
					seekbarState = 0;
				}
				soundstop();
				soundselect(imageno);
				soundplay();

			}
		});

		ringtone = (Button) findViewById(R.id.ringtone);
		ringtone.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if (seekbarState == 1) {
					seekbar1.setVisibility(SeekBar.INVISIBLE);
					seekbarState = 0;
				}
				// The copy goes to a fixed file in the external storage root. Any earlier copy is
				// deleted so createNewFile makes an empty file. If creation fails, a toast is
				// shown and nothing else happens.
				File newSoundFile = new File(
						Environment.getExternalStorageDirectory()
								.getAbsolutePath() + "/myzootone.mp3");

				if (newSoundFile.exists()) {
					newSoundFile.delete();
				}

				try {
					newSoundFile.createNewFile();
				} catch (Exception e) {
					e.printStackTrace();
					Toast.makeText(bird.this,
							"Can't Set Ringtone, External Storage Is Not Present",
							Toast.LENGTH_SHORT).show();
					return;
				}

				// Resolves mUri for the bird currently on show.
				ringtoneselection(imageno);

				ContentResolver mCr = getApplicationContext()
						.getContentResolver();
				AssetFileDescriptor soundFile = null;
				try {
					// Opens the raw resource read-only through the content resolver.
					soundFile = mCr.openAssetFileDescriptor(mUri, "r");
					Log.d("Sound File try", soundFile + "");
				} catch (FileNotFoundException e) {
					Log.d("Sound File catch", soundFile + "");
				}

				try {
					long fileSize = soundFile.getLength();
					// The buffer is as large as the whole clip, so one read usually copies
					// everything. For example, a 40000-byte clip is read as 40000 bytes and
					// written, and the next read returns -1 to end the loop.
					byte[] readData = new byte[(int) fileSize];
					FileInputStream fis = soundFile.createInputStream();
					OutputStream fos = new FileOutputStream(newSoundFile);

					BufferedOutputStream bos = new BufferedOutputStream(fos);
					DataOutputStream dos = new DataOutputStream(bos);

					int i = fis.read(readData);

					while (i != -1) {
						dos.write(readData, 0, i);
						i = fis.read(readData);
					}

					// Closing dos also flushes the buffered stream and closes fos beneath it.
					dos.close();
					fis.close();
					soundFile.close();
				} catch (IOException io) {
					Log.d("DAta notwrited", "ctacherd");
					Toast.makeText(bird.this, "Can't Set Ringtone",
							Toast.LENGTH_SHORT).show();
					return;
				}

				// The media row points at the copied file and is flagged as a ringtone only, not
				// as a notification, alarm or music.
				ContentValues values = new ContentValues();
				values.put(MediaStore.MediaColumns.DATA,
						newSoundFile.getAbsolutePath());
				values.put(MediaStore.MediaColumns.TITLE, "myzootone");
				values.put(MediaStore.MediaColumns.MIME_TYPE, "audio/mp3");
				values.put(MediaStore.MediaColumns.SIZE, newSoundFile.length());
				values.put(MediaStore.Audio.Media.ARTIST, getString(R.string.app_name));
				values.put(MediaStore.Audio.Media.IS_RINGTONE, true);
				values.put(MediaStore.Audio.Media.IS_NOTIFICATION, false);
				values.put(MediaStore.Audio.Media.IS_ALARM, false);
				values.put(MediaStore.Audio.Media.IS_MUSIC, false);

				// Picks the MediaStore audio table for the storage volume that holds the file's
				// path.
				Uri uri = MediaStore.Audio.Media
						.getContentUriForPath(newSoundFile.getAbsolutePath());
				try {
					// Removes any earlier row with the same title so repeated taps do not pile up
					// rows. Failures here are ignored.
					mCr.delete(uri, "TITLE ='myzootone'", null);
				} catch (Exception e) {
				}
				
				// RingtoneManager is first given the resource URI, then Settings.System.RINGTONE
				// is written with the inserted row's URI. Any exception, including a null newUri,
				// ends in the failure toast without changing the button.
				try {
				Uri newUri = mCr.insert(uri, values);
				RingtoneManager.setActualDefaultRingtoneUri(bird.this,
						RingtoneManager.TYPE_RINGTONE, mUri);
				Settings.System.putString(getContentResolver(),
						Settings.System.RINGTONE, newUri.toString());
				} catch (Exception  e) {
					Toast.makeText(bird.this, "Can't Set Ringtone",
							Toast.LENGTH_SHORT).show();
					return;
				}
				Toast.makeText(getApplicationContext(), "Ringtone Changed",
						Toast.LENGTH_SHORT).show();

				// Reached only after every step above has succeeded.
				ringtone.setBackgroundResource(R.drawable.ringtone);

			}
		});

		wallpaper = (Button) findViewById(R.id.wallpaper);
		wallpaper.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if (seekbarState == 1) {
					seekbar1.setVisibility(SeekBar.INVISIBLE);
					seekbarState = 0;
				}
				// The background was set from m_Ids, and take_image casts it to BitmapDrawable.
				wallpaperDrawable = imageview.getBackground();
				take_image();
				Toast.makeText(getApplicationContext(), "WallPaper Changed",
						Toast.LENGTH_SHORT).show();

			}

		});

		imageview.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if (seekbarState == 1) {
					seekbar1.setVisibility(SeekBar.INVISIBLE);
					seekbarState = 0;
				}

			}
		});

		morinfo = (Button) findViewById(R.id.morinfo);
		morinfo.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if (seekbarState == 1) {
					seekbar1.setVisibility(SeekBar.INVISIBLE);
					seekbarState = 0;
				}
				Toast.makeText(getApplicationContext(), "Avalible in Pro",
						Toast.LENGTH_SHORT).show();

			}
		});

		// The slider spans 0 to the music stream's maximum and starts at the current level. For
		// example, with a maximum of 15 the slider runs from 0 to 15.
		audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
		int maxVolume = audioManager
				.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
		int curVolume = audioManager
				.getStreamVolume(AudioManager.STREAM_MUSIC);
		seekbar1.setMax(maxVolume);
		seekbar1.setProgress(curVolume);
		seekbar1.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
			public void onStopTrackingTouch(SeekBar seekBar) {
			}

			public void onStartTrackingTouch(SeekBar seekBar) {

			}

			public void onProgressChanged(SeekBar seekBar, int progress,
					boolean fromUser) {
				// The flags value 0 changes the volume without showing the system volume UI or
				// playing a sound.
				audioManager.setStreamVolume(AudioManager.STREAM_MUSIC,
						progress, 0);
			}
		});

		vol = (Button) findViewById(R.id.button1);
		vol.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {

				// Toggles the slider between states 0 and 1.
				if (seekbarState == 0) {
					seekbar1.setVisibility(SeekBar.VISIBLE);
					seekbarState = 1;
				} else {
					if (seekbarState == 1) {
						seekbar1.setVisibility(SeekBar.INVISIBLE);
						seekbarState = 0;
					}
				}

			}
		});
		
		/*
		 * Calling Chartboost Ad
		 */
		try {
			_cb = Chartboost.sharedChartboost();
			// The counter is static in another class and goes up on every onCreate of this screen.
			// Values 4, 8 and so on show the interstitial; 2, 6 and so on load the audio ad; odd
			// values show nothing.
			KidsZooSoundsandPictures.adChartCounter += 1;
			if (KidsZooSoundsandPictures.adChartCounter % 4 == 0) {
				_cb.showInterstitial("IBAkids");
				Log.w("chartboost", "bird called");
			} else if (KidsZooSoundsandPictures.adChartCounter % 2 == 0) {
				AdController audioad = new AdController(bird.this, "YOUR_APP_ID");
				audioad.loadAudioAd();
				Log.w("Audio", "bird called");
			}
		} catch (Exception e1) {
			e1.printStackTrace();
		}
		
	}

	/**
	 * Sets the shown bitmap as the system wallpaper. An IOException is only logged.
	 */
	protected void take_image() {

		// Precondition: the caller has set wallpaperDrawable from the image view's background, and
		// it is a BitmapDrawable.
		Bitmap bitmap = ((BitmapDrawable) wallpaperDrawable).getBitmap();

		try {
			getApplicationContext().setWallpaper(bitmap);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onStart() {
		super.onStart();
		try {
			// If onCreate's ad block threw before _cb was assigned, _cb is null and this catch
			// absorbs the resulting exception.
			_cb.onStart(this);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	protected void onStop() {
		super.onStop();

		try {
			_cb.onStop(this);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onBackPressed()
	{
		// The ad SDK gets the back press first. If it does not consume it, the player is released
		// and the screen closes.
		if (_cb.onBackPressed())
		{
			return;
		}
		else
		{
			Log.w ("bird", "onBack");
			soundstop();
			this.finish();
		}
	}

	@Override
	protected void onDestroy() {
		// The player is released before the activity is torn down.
		soundstop();
		super.onDestroy();
	}
	
	@Override
	protected void onResume() {
		// Resume and pause are passed to the StartApp ad only when it was created.
		if (htmlAd != null)
			htmlAd.onResume();
		super.onResume();
	}

	@Override
	protected void onPause() {
		super.onPause();
		if (htmlAd != null)
			htmlAd.onPause();
	}
}
