package com.valdetia.biker.viewmodel.fragment;

import android.location.Location;

import com.valdetia.biker.application.AppEventBusCallbackMethods;

/**
 * The home screen's bus events: the location indicator follows the GPS state.
 */
public class HomeFragmentEventBusCallback extends AppEventBusCallbackMethods {
    private final HomeFragmentVM viewModel;

    public HomeFragmentEventBusCallback(HomeFragmentVM viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onLocationStatus(boolean isGpsEnabled, Location location) {
        viewModel.view.binding.setLocationAvailable(isGpsEnabled);
    }
}
