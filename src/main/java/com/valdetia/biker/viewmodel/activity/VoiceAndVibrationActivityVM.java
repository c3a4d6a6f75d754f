/*
 * Handles the voice and vibration screen: back defers to onBackPressed and muchClick plays the
 * transition animation on the voice circle image.
 */
package com.valdetia.biker.viewmodel.activity;

import android.app.Activity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.valdetia.biker.R;
import com.valdetia.biker.activity.VoiceAndVibrationActivity;
import com.valdetia.biker.databinding.ActivityVoiceAndVibrationBinding;
import com.valdetia.biker.viewmodel.BaseViewModel;

public class VoiceAndVibrationActivityVM extends BaseViewModel<VoiceAndVibrationActivity> {
    public Activity activity;

    public VoiceAndVibrationActivityVM(VoiceAndVibrationActivity view) {
        super(view);
        this.activity = view;
    }
    public void back(View v) {
        view.onBackPressed();
    }

    public void muchClick(View v) {
        // A fresh Animation is loaded on each click, and the binding must be cast to the generated
        // layout type to reach ivCircleVoice.
        Animation fadeIn = AnimationUtils.loadAnimation(activity, R.anim.transition);
        ((ActivityVoiceAndVibrationBinding)view.binding).ivCircleVoice.startAnimation(fadeIn);
    }
}
