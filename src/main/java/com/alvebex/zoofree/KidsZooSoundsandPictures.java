/*
 * Shows the full-screen launcher layout and wires its three buttons to plain explicit intents,
 * with no extras, that start the animal, bird or insect screen. The screen keeps no state of its
 * own. The static adChartCounter lives here so that all three section screens, which raise it each
 * time one is created, share one count for the whole process; the tests zero it or preset it
 * before counting.
 */
package com.alvebex.zoofree;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;

/**
 * Launcher screen: its three buttons open the animal, bird and insect sections.
 */
public class KidsZooSoundsandPictures extends Activity {
	Button animals, birds, insects;
	/**
	 * Counts the creations of the section screens, which pick their ad by it.
	 */
	public static int adChartCounter = 0;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);

		animals = (Button) findViewById(R.id.animal);
		animals.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// No extras are sent, so the section opens at its first creature, as LauncherTest
				// checks for all three buttons.
				startActivity(new Intent(KidsZooSoundsandPictures.this, animal.class));
			}
		});
		birds = (Button) findViewById(R.id.bird);
		birds.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				startActivity(new Intent(KidsZooSoundsandPictures.this, bird.class));
			}
		});
		insects = (Button) findViewById(R.id.insect);
		insects.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				startActivity(new Intent(KidsZooSoundsandPictures.this, insect.class));
			}
		});
	}
}
