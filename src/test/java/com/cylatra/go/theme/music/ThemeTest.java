/*
 * Checks the resource and manifest wiring. Every name in the three lists must resolve to a
 * drawable, and the theme look-up action must resolve to AppLauncher alone.
 */
package com.cylatra.go.theme.music;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ThemeTest {
	private final Context context = RuntimeEnvironment.getApplication();

	@Test
	public void everyListedBackgroundDockAndWallpaperIsADrawable() {
		Resources resources = context.getResources();
		for (int list : new int[] {R.array.backgroundlist, R.array.dock_backgroundlist, R.array.wallpaperlist}) {
			for (String name : resources.getStringArray(list)) {
				// getIdentifier gives 0 for an unknown name. The name is passed as the failure
				// message, so a failure shows the missing entry.
				assertNotEquals(name, 0, resources.getIdentifier(name, "drawable", context.getPackageName()));
			}
		}
	}

	@Test
	public void answersTheLauncherThemeLookUp() {
		Intent lookUp = new Intent("com.gau.go.launcherex.theme").addCategory(Intent.CATEGORY_DEFAULT);
		List<ResolveInfo> found = context.getPackageManager().queryIntentActivities(lookUp, 0);
		// Exactly one activity must answer, so a second activity with this action would also fail
		// the test.
		assertEquals(1, found.size());
		assertEquals(AppLauncher.class.getName(), found.get(0).activityInfo.name);
	}
}
