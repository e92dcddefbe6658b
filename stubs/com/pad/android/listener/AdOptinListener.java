// Stand-in for the ad network SDK's opt-in listener, which no registry serves. See AdController.
package com.pad.android.listener;

/** Told when the user accepts the ad opt-in. */
public interface AdOptinListener {
    void onAdOptin();
}
