/*
 * Hosts the app settings screen: once onCreate binds the activity_app_setting layout, it attaches
 * the view model that createViewModel builds with this activity.
 */
package com.valdetia.biker.activity;

import android.os.Bundle;

import com.valdetia.biker.R;
import com.valdetia.biker.databinding.ActivityAppSettingBinding;
import com.valdetia.biker.viewmodel.activity.AppSettingActivityVM;

public class AppSettingActivity extends BaseActivity<ActivityAppSettingBinding, AppSettingActivityVM> {
    @Override
    AppSettingActivityVM createViewModel() {
        return new AppSettingActivityVM(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindView(R.layout.activity_app_setting);
        binding.setVm(viewModel);
    }
}
