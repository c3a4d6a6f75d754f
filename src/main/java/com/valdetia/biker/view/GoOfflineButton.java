/*
 * Button view for going off duty. init inflates the layout, binds the nested view model and sets
 * the online flag from preferences. The view model's goOffline sends the duty change request, and
 * its overridden callback hook supplies a GoOfflineApiCallback built around itself.
 */
package com.valdetia.biker.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.valdetia.biker.R;
import com.valdetia.biker.api.BikerApiCallback;
import com.valdetia.biker.databinding.ViewGoOfflineButtonBinding;
import com.valdetia.biker.model.request.DutyChangeRequest;
import com.valdetia.biker.viewmodel.BaseViewModel;

public class GoOfflineButton extends BaseCustomView<ViewGoOfflineButtonBinding, GoOfflineButton.ViewModel> {

    public GoOfflineButton(Context context) {
        super(context);
    }

    public GoOfflineButton(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public GoOfflineButton(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void init(AttributeSet attrs) {
        super.init(attrs);
        bindView(R.layout.view_go_offline_button);
        binding.setVm(viewModel);
        // The flag is read only here, so it does not follow later duty changes unless the binding
        // is set again.
        binding.setIsOnline(viewModel.prefs.isBikerOnline());
    }

    public class ViewModel extends BaseViewModel<GoOfflineButton> {

        public ViewModel(GoOfflineButton customView) {
            super(customView, true);
        }

        /**
         * Empty handler, so clicks routed here have no effect.
         */
        public void onClick(View v) {
            // do nothing
        }

        /**
         * Sends a new DutyChangeRequest without checking the current duty state, unlike
         * OnlineOfflineSwitch.
         */
        public void goOffline(View v) {
            bikerApi.goOffline(new DutyChangeRequest());
        }

        /**
         * Replaces the base class's callback with one built around this view model.
         */
        @Override
        protected BikerApiCallback getBikerApiCallback() {
            return new GoOfflineApiCallback(this);
        }
    }
}
