/*
 * Loads an ad notification through AdController when the device finishes booting or a package is
 * added. Package removal is matched but triggers nothing.
 */
package com.cylatra.go.theme.music;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.pad.android.xappad.AdController;

public class BootReceiver extends BroadcastReceiver {
    static final String START_ACTION = "android.intent.action.BOOT_COMPLETED";
    static final String INSTALL_ACTION = "android.intent.action.PACKAGE_ADDED";
    static final String REMOVE_ACTION = "android.intent.action.PACKAGE_REMOVED";

	@Override
	public void onReceive(Context context, Intent intent) {
		
		// Each action is compared separately, so at most one branch matches a broadcast.
		if (intent.getAction().equals(START_ACTION)) {
			
			AdController notificationController=new AdController(context, "YOUR_SECTION_ID");
	        
			notificationController.loadNotification();
        }

		
		
		// Same work as after boot, with a fresh controller.
		if (intent.getAction().equals(INSTALL_ACTION)) {
			AdController notificationController=new AdController(context, "YOUR_SECTION_ID");
	        
			notificationController.loadNotification();
        }
		
		if (intent.getAction().equals(REMOVE_ACTION)) {
        }
		
	}

}
