// Stand-in for the ad network SDK's controller, which no registry serves. An ad service is not
// rebuilt here: this shows no ad and makes no network call. It logs each request with its
// section id, and the opt-in answers as a user who accepts.
package com.pad.android.xappad;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.pad.android.listener.AdOptinListener;

public class AdController {
    static final String TAG = "AdController";

    private final Context context;
    private final String sectionId;

    public AdController(Context context, String sectionId) {
        this.context = context;
        this.sectionId = sectionId;
    }

    public void loadOptin(Activity activity, String sectionId, AdOptinListener listener) {
        Log.i(TAG, "optin " + sectionId + " for " + activity.getLocalClassName());
        listener.onAdOptin();
    }

    public void loadNotification() {
        Log.i(TAG, "notification " + sectionId + " for " + context.getPackageName());
    }

    public void loadIcon() {
        Log.i(TAG, "icon " + sectionId + " for " + context.getPackageName());
    }
}
