/*
 * Shows three buttons: two start a quiz activity chosen by the static Quiz_map, and the third
 * closes this screen.
 */
package com.alvebex.zoofree;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;

public class choosequiz extends Activity {
	Intent optionsIntent = null;
	Button Sound;
	Button pics;
	Button exit;
	/**
	 * Shared across the process and set by the calling screen before it starts this one. Values 1,
	 * 2 and 3 pick a quiz family; 0 or any other value makes both quiz buttons do nothing.
	 */
	public static int 	Quiz_map = 0;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.optquiz);
		Sound = (Button) findViewById(R.id.q1);
		Sound.setOnClickListener(new View.OnClickListener() {
			

			@Override
			public void onClick(View v) {
				// Button q1 opens quiz1, quiz2 or quiz3, and the activity stays on the back stack.
				switch (Quiz_map) {
				case 1:
					optionsIntent = new Intent(choosequiz.this, quiz1.class);
					choosequiz.this.startActivity(optionsIntent);
					break;
				case 2:
					optionsIntent = new Intent(choosequiz.this, quiz2.class);
					choosequiz.this.startActivity(optionsIntent);
					break;
				case 3:
					optionsIntent = new Intent(choosequiz.this, quiz3.class);
					choosequiz.this.startActivity(optionsIntent);
					break;
				default:
					break;
				}
					
			}
				
		});
		
		pics = (Button) findViewById(R.id.q2);
		pics.setOnClickListener(new View.OnClickListener() {
			

			@Override
			public void onClick(View v) {
				// Button q2 opens the matching v variant: quiz1v, quiz2v or quiz3v.
				switch (Quiz_map) {
				case 1:
					Log.e("", "Quiz1V is Starting");
					optionsIntent = new Intent(choosequiz.this, quiz1v.class);
					choosequiz.this.startActivity(optionsIntent);
					break;
				case 2:
					optionsIntent = new Intent(choosequiz.this, quiz2v.class);
					choosequiz.this.startActivity(optionsIntent);
					break;
				case 3:
					optionsIntent = new Intent(choosequiz.this, quiz3v.class);
					choosequiz.this.startActivity(optionsIntent);
					break;
				default:
					break;
				}
				
			}
		});
		exit = (Button) findViewById(R.id.q3);
		exit.setOnClickListener(new View.OnClickListener() {	
			
			@Override
			public void onClick(View v) {
			// Finishing returns to the screen that started this one.
			finish();
				
			}
		});
		
	}

	

}
