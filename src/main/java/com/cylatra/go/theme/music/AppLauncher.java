/*
 * Shows a menu of four text items and acts on touches: a press tints the touched item blue, and a
 * release either opens a store page, opens the wallpaper screen, opens an ad app wall in a
 * browser, or closes this activity. onCreate sets up the ad opt-in, notification and icon through
 * separate AdController instances. Accepting the opt-in calls launchMain.
 */
package com.cylatra.go.theme.music;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.pad.android.listener.AdOptinListener;
import com.pad.android.xappad.AdController;

@SuppressWarnings("deprecation")
public class AppLauncher extends Activity implements View.OnTouchListener {

	@Override
	public boolean onTouch(View view, MotionEvent event) {
		// Press feedback only: each item gets the same tint on ACTION_DOWN, and the matching
		// ACTION_UP branch below sets its release color.
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			Log.d("paramMotionEventparamMotionEvent", "ACTION_DOWNACTION_DOWN");
			if (view.getId() == R.id.mthemes) {
				((TextView) view).setTextColor(Color.rgb(0x01, 0x9e, 0xfd));
			}
			if (view.getId() == R.id.mwallpaper) {
				((TextView) view).setTextColor(Color.rgb(0x01, 0x9e, 0xfd));
			}
			if (view.getId() == R.id.mapps) {
				((TextView) view).setTextColor(Color.rgb(0x01, 0x9e, 0xfd));
			}
			if (view.getId() == R.id.mexit) {
				((TextView) view).setTextColor(Color.rgb(0x01, 0x9e, 0xfd));
			}
		}
		// The ids are distinct, so a release runs at most one of these branches.
		if (event.getAction() == MotionEvent.ACTION_UP) {
			if (view.getId() == R.id.mthemes) {
				Uri uri = Uri
						.parse("https://play.google.com/store/apps/developer?id=Example.Developer");
				Intent it = new Intent(Intent.ACTION_VIEW, uri);
				startActivity(it);
				((TextView) view).setTextColor(Color.WHITE);
			}
			if (view.getId() == R.id.mwallpaper) {
				((TextView) view).setTextColor(Color.WHITE);

        		Intent intent = new Intent(getBaseContext(), wallpaper.class);
        		startActivity(intent);
			}
			// The exit item is reset to black rather than white, then finish closes the menu.
			if (view.getId() == R.id.mexit) {
				((TextView) view).setTextColor(Color.BLACK);
				finish();
			}
			
			if (view.getId() == R.id.mapps) {
	            // Open the ad app wall in the stock browser
	            Intent myIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://ad.leadboltads.net/show_app_wall?section_id=YOUR_APP_WALL_SECTION_ID"));
	            // This pins the intent to one browser component; on devices without it, any browser
	            // opens the app wall instead.
	            myIntent.setClassName("com.android.browser", "com.android.browser.BrowserActivity");
	            // The first attempt targets the pinned browser; a failure of the fallback start is
	            // not caught.
	            try {
	            	startActivity(myIntent);
	            } catch (ActivityNotFoundException e) {
	            	// Clearing the component lets the system pick any activity that handles
	            	// ACTION_VIEW for the URI.
	            	myIntent.setComponent(null);
	            	startActivity(myIntent);
	            }
				  
				((TextView) view).setTextColor(Color.WHITE);
			}
		}
		// Consuming every event, including ACTION_DOWN, is what lets the ACTION_UP of the same
		// gesture reach this listener.
		return true;
	}


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.menu);

		// The listener's onAdOptin runs only when the user accepts, and then calls launchMain.
		AdController optinController=new AdController(getApplicationContext(), "YOUR_SECTION_ID");
										
	
 	        optinController.loadOptin(this, "YOUR_SECTION_ID", new AdOptinListener(){

				@Override
				public void onAdOptin() {
					launchMain();
				                      }                          }
	                              );

	    // Notification and icon loading each use their own controller.
	    AdController notificationController=new AdController(getApplicationContext(), "YOUR_SECTION_ID");
										
	    notificationController.loadNotification(); 

	    AdController iconController=new AdController(getApplicationContext(), "YOUR_ICON_SECTION_ID");
										
	    iconController.loadIcon(); 

		// setContentView must run first so these lookups find the menu's views; the casts, here
		// and in onTouch, need these ids to be TextViews in the layout.
		TextView app_Wall_View = (TextView) findViewById(R.id.mapps);
		TextView set_Wall_View = (TextView) findViewById(R.id.mwallpaper);
		TextView app_Exit_View = (TextView) findViewById(R.id.mexit);
		TextView app_My_View = (TextView) findViewById(R.id.mthemes);

		// All four items share this listener, which tells them apart by view id.
		app_Wall_View.setOnTouchListener(this);
		set_Wall_View.setOnTouchListener(this);
		app_Exit_View.setOnTouchListener(this);
		app_My_View.setOnTouchListener(this);
	}

	// Called after the user accepts the ad opt-in; nothing to do here
	public void launchMain() {
	}
	
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// The back key always falls through to the default handling, which closes the activity.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			if(event.getRepeatCount() == 0) {
			}
		}
		return super.onKeyDown(keyCode, event);
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
	}
	
	@Override
	protected void onPause() {
	    super.onPause();
	}
		
	@Override
	protected void onResume() {
	    super.onResume();
	}



}
