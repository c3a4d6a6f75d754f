package com.valdetia.biker.fragment;

import android.view.View;

/**
 * The traffic zone dialog's yes: the switch's new state is kept in the binding and sent as the
 * zone flag (SlideUpFragmentApiCallback stores it once accepted).
 */
class TarhConfirmListener implements View.OnClickListener {
    private final SlideUpFragment fragment;
    private final boolean isTrue;

    TarhConfirmListener(SlideUpFragment fragment, boolean isTrue) {
        this.fragment = fragment;
        this.isTrue = isTrue;
    }

    @Override
    public void onClick(View v) {
        fragment.binding.setCurrentZoneState(isTrue);
        fragment.viewModel.changeTrafficZoneFlag(isTrue);
    }
}
