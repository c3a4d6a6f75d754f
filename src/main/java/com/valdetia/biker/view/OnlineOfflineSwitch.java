/*
 * Two-sided switch for the biker's duty state. init shows the stored online flag. goOffline and
 * goOnline each send a duty change request only when preferences say the biker is in the other
 * state, and they set the binding's loading flag first. The overridden hook supplies an
 * OnlineOfflineApiCallback built around this view model.
 */
package com.valdetia.biker.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.valdetia.biker.R;
import com.valdetia.biker.api.BikerApiCallback;
import com.valdetia.biker.databinding.SwitchOnlineOfflineBinding;
import com.valdetia.biker.model.request.DutyChangeRequest;
import com.valdetia.biker.viewmodel.BaseViewModel;

public class OnlineOfflineSwitch extends BaseCustomView<SwitchOnlineOfflineBinding, OnlineOfflineSwitch.ViewModel> {

    public OnlineOfflineSwitch(Context context) {
        super(context);
    }

    public OnlineOfflineSwitch(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public OnlineOfflineSwitch(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void init(AttributeSet attrs) {
        super.init(attrs);
        bindView(R.layout.switch_online_offline);
        binding.setVm(viewModel);
        // Read once at creation, so it does not follow later duty changes by itself.
        binding.setIsOnline(viewModel.prefs.isBikerOnline());
    }

    public class ViewModel extends BaseViewModel<OnlineOfflineSwitch> {

        public ViewModel(OnlineOfflineSwitch customView) {
            super(customView, true);
        }

        /**
         * Empty handler, so taps routed here do nothing.
         */
        public void onClick(View v) {
        }

        public void goOffline(View v) {
            // A tap on the side that is already active does nothing: when isBikerOnline is false,
            // goOffline neither shows loading nor calls the API.
            if (prefs.isBikerOnline()) {
                // Loading is shown before the request is sent, and no code in this class sets it
                // back to false.
                OnlineOfflineSwitch.this.binding.setLoading(true);
                bikerApi.goOffline(new DutyChangeRequest());
            }
        }

        public void goOnline(View v) {
            // Mirrors goOffline: the request goes out only while the stored flag says offline.
            if (!prefs.isBikerOnline()) {
                OnlineOfflineSwitch.this.binding.setLoading(true);
                bikerApi.goOnline(new DutyChangeRequest());
            }
        }

        @Override
        protected BikerApiCallback getBikerApiCallback() {
            return new OnlineOfflineApiCallback(this);
        }

    }

}
