package com.valdetia.biker.fragment;

import android.view.View;

import com.valdetia.biker.model.response.ConfigResponse;

/**
 * The traffic zone dialog's no: the switch goes back to the stored flag, as HomeFragment's does
 * after its popup. It is bound at once, while this dialog is still the manager's current one: the
 * switch's change asks again, and SnappDialogManager drops a dialog of the current one's tag.
 */
class TarhCancelListener implements View.OnClickListener {
    private final SlideUpFragment fragment;

    TarhCancelListener(SlideUpFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        ConfigResponse config = fragment.viewModel.prefs.getConfig();
        if (config != null && config.getData() != null && config.getData().getZoneInfo() != null) {
            fragment.binding.setCurrentZoneState(config.getData().getZoneInfo().getTrafficTarhActivated());
            fragment.binding.executePendingBindings();
        }
    }
}
