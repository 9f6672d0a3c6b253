/*
 * Builds the launcher screen from the same launch intent Android uses and prints the app name with
 * the screen's class. It then walks the decor view depth first and prints the class and text of
 * every visible text view.
 */
package com.alvebex.zoofree;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The README's start command: starts the app from the launcher under Robolectric and prints what
 * its screen shows. The ordinary test run leaves it out (its name does not end in Test).
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchApp {
	@Test
	public void start() {
		KidsZooSoundsandPictures home = Screens.launch();
		System.out.println(home.getString(R.string.app_name) + ": " + home.getClass().getSimpleName());
		print(home.getWindow().getDecorView());
	}

	private static void print(View v) {
		// A hidden view stops the walk for its whole subtree, so no text inside an invisible or
		// gone group is printed.
		if (v.getVisibility() != View.VISIBLE)
			return;
		if (v instanceof TextView)
			System.out.println(v.getClass().getSimpleName() + " \"" + ((TextView) v).getText() + "\"");
		if (v instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++)
				print(((ViewGroup) v).getChildAt(i));
	}
}
