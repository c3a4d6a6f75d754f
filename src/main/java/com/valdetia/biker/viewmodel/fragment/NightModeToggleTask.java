package com.valdetia.biker.viewmodel.fragment;

import com.valdetia.biker.theme.ThemeHelper;

/**
 * Runs a moment after the home screen's night-mode switch stored the new mode: the switch stops
 * loading and the new mode is applied to the activity (which is relaunched to show it).
 */
class NightModeToggleTask implements Runnable {

    private final HomeFragmentVM viewModel;

    NightModeToggleTask(HomeFragmentVM viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void run() {
        viewModel.view.binding.hswNightMode.setLoading(false);
        ThemeHelper.applyTheme(viewModel.view.getActivity());
    }
}
