/*
 * Handles the settings screen's clicks. Back uses the activity's back handling, and the map and
 * voice-and-vibration entries each start their screen as a new activity on top of this one.
 */
package com.valdetia.biker.viewmodel.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.valdetia.biker.activity.AppSettingActivity;
import com.valdetia.biker.activity.DefaultMapActivity;
import com.valdetia.biker.activity.VoiceAndVibrationActivity;
import com.valdetia.biker.viewmodel.BaseViewModel;

public class AppSettingActivityVM extends BaseViewModel<AppSettingActivity> {

    /**
     * The same object as the inherited view, held as a plain Activity for starting intents.
     */
    public Activity activity;

    public AppSettingActivityVM(AppSettingActivity view) {
        super(view);

        this.activity = view;
    }

    public void back(View view) {
        this.view.onBackPressed();
    }

    public void mapClick(View view) {
        activity.startActivity(new Intent(activity, DefaultMapActivity.class));
    }

    public void voiceAndVibration(View view) {
        activity.startActivity(new Intent(activity, VoiceAndVibrationActivity.class));
    }
}
