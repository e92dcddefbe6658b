/*
 * Drives AppLauncher under Robolectric by dispatching touch events to its menu TextViews. Each
 * test then checks the text colour, the next intent the activity started, or whether the activity
 * is finishing. The first test reads the requests that the AdController stub logged while the
 * activity was set up.
 */
package com.cylatra.go.theme.music;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.view.MotionEvent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AppLauncherTest {
	/**
	 * JUnit makes a new instance for every test, so each test gets a freshly set-up activity.
	 */
	private final AppLauncher activity = Robolectric.buildActivity(AppLauncher.class).setup().get();

	/**
	 * Package-private and static so WallpaperTest can reuse it. The event has down time, event
	 * time, x and y all 0.
	 */
	static void touch(TextView view, int action) {
		view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 0, 0, 0));
	}

	private TextView item(int id) {
		return (TextView) activity.findViewById(id);
	}

	@Test
	public void opensAndAsksTheAdSdkForOptinNotificationAndIcon() {
		StringBuilder requests = new StringBuilder();
		// Only the text before " for " is kept, so the class or package name does not matter. For
		// example, "optin YOUR_SECTION_ID for AppLauncher" becomes "optin YOUR_SECTION_ID". The
		// joined string also fixes the order of the three calls.
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("AdController")) {
			requests.append(item.msg.split(" for ")[0]).append(';');
		}
		assertEquals("optin YOUR_SECTION_ID;notification YOUR_SECTION_ID;icon YOUR_ICON_SECTION_ID;",
				requests.toString());
	}

	@Test
	public void pressTurnsBlueAndReleasingMoreThemesOpensTheStore() {
		TextView themes = item(R.id.mthemes);
		touch(themes, MotionEvent.ACTION_DOWN);
		// The pressed colour must hold through ACTION_MOVE as well as ACTION_DOWN.
		assertEquals(Color.rgb(0x01, 0x9e, 0xfd), themes.getCurrentTextColor());
		touch(themes, MotionEvent.ACTION_MOVE);
		assertEquals(Color.rgb(0x01, 0x9e, 0xfd), themes.getCurrentTextColor());

		touch(themes, MotionEvent.ACTION_UP);
		Intent started = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, started.getAction());
		assertEquals("https://play.google.com/store/apps/developer?id=Example.Developer",
				started.getDataString());
		assertEquals(Color.WHITE, themes.getCurrentTextColor());
	}

	@Test
	public void releasingAppsOpensTheAppWallInTheStockBrowser() {
		touch(item(R.id.mapps), MotionEvent.ACTION_DOWN);
		touch(item(R.id.mapps), MotionEvent.ACTION_UP);
		Intent started = shadowOf(activity).getNextStartedActivity();
		// Without checkActivities, the started intent is recorded without being resolved, so the
		// explicit intent for the stock browser goes through.
		assertEquals("com.android.browser.BrowserActivity", started.getComponent().getClassName());
		assertTrue(started.getDataString().contains("show_app_wall"));
	}

	@Test
	public void releasingAppsWithoutTheStockBrowserOpensTheAppWallInAnotherBrowser() {
		// With checking on, starting an intent that no activity resolves throws, so the explicit
		// stock-browser intent fails. The registered http VIEW filter gives the launcher's
		// fallback somewhere to go.
		shadowOf(activity.getApplication()).checkActivities(true);
		ComponentName browser = new ComponentName("org.example.browser", "org.example.browser.Main");
		IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
		filter.addCategory(Intent.CATEGORY_DEFAULT);
		filter.addDataScheme("http");
		shadowOf(activity.getPackageManager()).addActivityIfNotPresent(browser);
		shadowOf(activity.getPackageManager()).addIntentFilterForActivity(browser, filter);
		touch(item(R.id.mapps), MotionEvent.ACTION_DOWN);
		touch(item(R.id.mapps), MotionEvent.ACTION_UP);
		Intent started = shadowOf(activity).getNextStartedActivity();
		// A null component shows that the fallback is an implicit intent, resolved by the filter
		// above.
		assertNull(started.getComponent());
		assertTrue(started.getDataString().contains("show_app_wall"));
		assertEquals(Color.WHITE, item(R.id.mapps).getCurrentTextColor());
	}

	@Test
	public void releasingExitFinishes() {
		touch(item(R.id.mexit), MotionEvent.ACTION_DOWN);
		touch(item(R.id.mexit), MotionEvent.ACTION_UP);
		assertTrue(activity.isFinishing());
	}
}
