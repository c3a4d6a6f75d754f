/*
 * Hosts the about-us screen: onCreate binds the activity_about_us layout and hands it the view
 * model that createViewModel builds around this activity.
 */
package com.valdetia.biker.activity;

import android.os.Bundle;

import com.valdetia.biker.R;
import com.valdetia.biker.databinding.ActivityAboutUsBinding;
import com.valdetia.biker.viewmodel.activity.AboutUsActivityVM;

public class AboutUsActivity extends BaseActivity<ActivityAboutUsBinding, AboutUsActivityVM> {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindView(R.layout.activity_about_us);
        binding.setVm(viewModel);
    }

    /**
     * Gives the view model a reference back to this activity.
     */
    @Override
    AboutUsActivityVM createViewModel() {
        return new AboutUsActivityVM(this);
    }
}
