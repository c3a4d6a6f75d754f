/*
 * Voice and vibration screen that inflates its layout and binds the view model from
 * createViewModel to it. Nothing else happens here; any behavior beyond this binding comes from
 * the layout and view model.
 */
package com.valdetia.biker.activity;

import android.os.Bundle;

import com.valdetia.biker.R;
import com.valdetia.biker.databinding.ActivityVoiceAndVibrationBinding;
import com.valdetia.biker.viewmodel.activity.VoiceAndVibrationActivityVM;

public class VoiceAndVibrationActivity extends BaseActivity<ActivityVoiceAndVibrationBinding, VoiceAndVibrationActivityVM> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindView(R.layout.activity_voice_and_vibration);
        binding.setVm(viewModel);
    }

    @Override
    VoiceAndVibrationActivityVM createViewModel() {
        return new VoiceAndVibrationActivityVM(this);
    }
}
