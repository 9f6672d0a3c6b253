/*
 * Taps each launcher button and reads the name text on the section it opened, which must be that
 * section's first creature.
 */
package com.alvebex.zoofree;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LauncherTest {
	@Test
	public void eachButtonOpensItsSectionAtTheFirstCreature() {
		KidsZooSoundsandPictures home = Screens.launch();
		assertEquals("Bear", Screens.text(Screens.tap(home, R.id.animal), R.id.txtview));
		assertEquals("Anhinga", Screens.text(Screens.tap(home, R.id.bird), R.id.txtview));
		assertEquals("Cricket", Screens.text(Screens.tap(home, R.id.insect), R.id.txtview));
	}
}
