/*
 * Checks which broadcasts make BootReceiver ask the ad stub for a notification. It counts the
 * stub's "notification" log entries: one after boot, one after a package is added, and none more
 * after it is removed.
 */
package com.cylatra.go.theme.music;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class BootReceiverTest {
	private final Context context = RuntimeEnvironment.getApplication();

	/**
	 * The full "notification YOUR_SECTION_ID" prefix is matched, so optin and icon requests are
	 * never counted. The count covers every request logged so far in the test.
	 */
	private static int notifications() {
		int count = 0;
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("AdController")) {
			if (item.msg.startsWith("notification YOUR_SECTION_ID")) {
				count++;
			}
		}
		return count;
	}

	@Test
	public void bootLoadsANotification() {
		context.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
		// The broadcast is delivered on the main looper, so it must be idled before counting.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(1, notifications());
	}

	// Robolectric registers manifest receivers by action alone, dropping the package data scheme, so
	// package broadcasts are matched against the manifest here and handed to the receiver found.
	private void receivePackage(String action) {
		Intent intent = new Intent(action, Uri.parse("package:com.example.app"));
		List<ResolveInfo> found = context.getPackageManager().queryBroadcastReceivers(intent, 0);
		// Exactly one match, and that match being BootReceiver, proves the manifest filter with
		// the package scheme accepts this intent.
		assertEquals(1, found.size());
		assertEquals(BootReceiver.class.getName(), found.get(0).activityInfo.name);
		new BootReceiver().onReceive(context, intent);
	}

	@Test
	public void packageAddedLoadsANotificationAndRemovedNone() {
		receivePackage(Intent.ACTION_PACKAGE_ADDED);
		assertEquals(1, notifications());
		// The count stays at 1, so a removal adds no request.
		receivePackage(Intent.ACTION_PACKAGE_REMOVED);
		assertEquals(1, notifications());
	}
}
