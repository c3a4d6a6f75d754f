/*
 * Settings screen that inflates its layout and binds the view model from createViewModel to it.
 * Nothing else happens here; any behavior beyond this binding comes from the layout and view
 * model.
 */
package com.valdetia.biker.activity;

import android.os.Bundle;

import com.valdetia.biker.R;
import com.valdetia.biker.databinding.ActivityUserSettingBinding;
import com.valdetia.biker.viewmodel.activity.UserSettingActivityVM;

public class UserSettingActivity extends BaseActivity<ActivityUserSettingBinding, UserSettingActivityVM> {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindView(R.layout.activity_user_setting);
        binding.setVm(viewModel);
    }

    @Override
    UserSettingActivityVM createViewModel() {
        return new UserSettingActivityVM(this);
    }
}
