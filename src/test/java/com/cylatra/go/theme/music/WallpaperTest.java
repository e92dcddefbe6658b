/*
 * Runs the flow end to end. The test taps the wallpaper item in AppLauncher and starts the chooser
 * with the captured intent. It then selects position 1 and checks both the preview and the id
 * passed to WallpaperManager.
 */
package com.cylatra.go.theme.music;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.widget.Gallery;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWallpaperManager;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
@SuppressWarnings("deprecation")
public class WallpaperTest {

	@Test
	public void wallpapersItemOpensTheChooserAndSetSetsTheSelectedWallpaper() {
		AppLauncher launcher = Robolectric.buildActivity(AppLauncher.class).setup().get();
		TextView item = (TextView) launcher.findViewById(R.id.mwallpaper);
		AppLauncherTest.touch(item, MotionEvent.ACTION_DOWN);
		AppLauncherTest.touch(item, MotionEvent.ACTION_UP);
		Intent started = shadowOf(launcher).getNextStartedActivity();
		assertEquals(wallpaper.class.getName(), started.getComponent().getClassName());

		wallpaper chooser = Robolectric.buildActivity(wallpaper.class, started).setup().get();
		Gallery gallery = (Gallery) chooser.findViewById(R.id.gallery);
		// 4 is the combined length of the wallpapers and extra_wallpapers arrays.
		assertEquals(4, gallery.getAdapter().getCount());
		gallery.setSelection(1);
		// The selection callback is posted to the main looper, so the preview changes only after
		// idling.
		shadowOf(Looper.getMainLooper()).idle();
		ImageView preview = (ImageView) chooser.findViewById(R.id.wallpaper);
		// Position 1 is the second name in the combined list, which is default_wallpaper2.
		assertEquals(R.drawable.default_wallpaper2, shadowOf(preview.getDrawable()).getCreatedFromResId());

		chooser.findViewById(R.id.set).performClick();
		assertEquals(R.drawable.default_wallpaper2,
				(int) ReflectionHelpers.getStaticField(ShadowWallpaperManager.class, "homeScreenResId"));
		// Finishing is expected right after the set click, as onClick calls finish.
		assertTrue(chooser.isFinishing());
	}
}
