package com.valdetia.biker.viewmodel.activity;

import android.content.Intent;

import com.valdetia.biker.activity.LoginActivity;
import com.valdetia.biker.application.AppEventBusCallbackMethods;

/**
 * The splash screen's bus events: a logout (the session could not be refreshed while the config
 * was asked for) sends the biker to the login screen, as the splash does for one who is not
 * logged in.
 */
public class SplashEventBusCallback extends AppEventBusCallbackMethods {
    private final SplashActivityVM viewModel;

    public SplashEventBusCallback(SplashActivityVM viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onLogout() {
        viewModel.view.startActivity(new Intent(viewModel.view.getApplicationContext(), LoginActivity.class));
        viewModel.view.finish();
    }
}
