/*
 * A compound view that lets the biker go online or offline with a long press, while a plain tap
 * only shows a hint toast. The long press shows a loading indicator and calls goOnline or
 * goOffline depending on the current switch position. The switch and labels are set by
 * updateState, which is fed by the stored online flag at init, the preference LiveData while
 * attached, the switch's own change listener, setChecked, and the API failure callbacks that
 * restore the previous state.
 */
package com.valdetia.biker.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.lifecycle.Observer;

import com.valdetia.biker.R;
import com.valdetia.biker.api.BikerApiCallback;
import com.valdetia.biker.application.preferences.AppPreferences;
import com.valdetia.biker.databinding.CompoundViewAvailabilitySwitchBinding;
import com.valdetia.biker.model.request.DutyChangeRequest;
import com.valdetia.biker.viewmodel.BaseViewModel;

import okhttp3.Request;

import retrofit2.Response;

public class AvailabilitySwitch
        extends BaseCustomView<CompoundViewAvailabilitySwitchBinding, AvailabilitySwitch.ViewModel> {

    Observer<Boolean> availabilityObserver = (checked) -> { // follows the biker's online status in the preferences
        updateState(checked);
    };

    public AvailabilitySwitch(Context context) {
        super(context);
    }

    public AvailabilitySwitch(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public AvailabilitySwitch(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    public static class ViewModel
            extends BaseViewModel<AvailabilitySwitch> {


        public ViewModel(AvailabilitySwitch view) {
            super(view, true);
        }

        /**
         * Only failures are handled here, and each restores the state held before the request: a
         * failed go-offline turns the switch back on and a failed go-online turns it back off.
         */
        @Override
        protected BikerApiCallback getBikerApiCallback() {
            return new BikerApiCallback() {
                @Override
                public void goOfflineFailure(Object callerTag, Request request, Object object, Response response) {
                    super.goOfflineFailure(callerTag, request, object, response);
                    view.updateState(true);
                }

                @Override
                public void goOnlineFailure(Object callerTag, Request request, Object object, Response response) {
                    super.goOnlineFailure(callerTag, request, object, response);
                    view.updateState(false);
                }
            };
        }

        /**
         * A checked switch means the biker is currently online, so the request goes the other way.
         * Both labels disappear and the matching loader shows; nothing here moves the switch, so
         * the loader stays until updateState runs.
         */
        public void switchOnlineStatus() {
            if (view.binding.compoundSwitch.isChecked()) {
                view.binding.compoundOnTV.setVisibility(View.GONE);
                view.binding.compoundOffTV.setVisibility(View.GONE);
                view.binding.goOnlineLoading.setVisibility(View.GONE);
                view.binding.goOfflineLoading.setVisibility(View.VISIBLE);
                bikerApi.goOffline(new DutyChangeRequest());
            } else {
                view.binding.compoundOnTV.setVisibility(View.GONE);
                view.binding.compoundOffTV.setVisibility(View.GONE);
                view.binding.goOfflineLoading.setVisibility(View.GONE);
                view.binding.goOnlineLoading.setVisibility(View.VISIBLE);
                bikerApi.goOnline(new DutyChangeRequest());
            }
        }
    }

    @Override
    protected void init(AttributeSet attrs) {
        super.init(attrs);
        bindView(R.layout.compound_view_availability_switch);
        this.binding.setVm(viewModel);
        binding.container.setOnClickListener(v -> {
            showLongPressHint();
        });
        // Returning true consumes the long press, so the tap hint is not shown as well.
        binding.container.setOnLongClickListener(v -> {
            viewModel.switchOnlineStatus();
            return true;
        });
        // The layout editor skips reading preferences.
        if (!isInEditMode()) updateState(viewModel.prefs.isBikerOnline());
        // updateState calls setChecked with the value the switch already has, which CompoundButton
        // ignores, so this does not loop.
        binding.compoundSwitch.setOnCheckedChangeListener((b, check) -> updateState(check));
    }

    public boolean isChecked() {
        return this.binding.compoundSwitch.isChecked();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // observeForever is not tied to a lifecycle, so the observer is removed again in
        // onDetachedFromWindow.
        AppPreferences.isBikerOnlineLiveData().observeForever(availabilityObserver);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        AppPreferences.isBikerOnlineLiveData().removeObserver(availabilityObserver);
    }

    public void setChecked(boolean checked) {
        // The change listener already runs updateState when the value changes. The direct call
        // also covers an unchanged value, for example to clear a showing loader.
        this.binding.compoundSwitch.setChecked(checked);
        updateState(checked);
    }

    public void setEnable(boolean enabled) {
        this.binding.compoundSwitch.setEnabled(enabled);
    }

    /**
     * Sets the online label from a string resource.
     */
    public void setObText(@StringRes int onId) {
        this.binding.compoundOnTV.setText(onId);
    }

    public void setOffText(String text) {
        this.binding.compoundOffTV.setText(text);
    }

    public void setOnText(String text) {
        this.binding.compoundOnTV.setText(text);
    }

    public void setOffText(@StringRes int offId) {
        this.binding.compoundOffTV.setText(offId);
    }

    /**
     * Hides both loaders and shows one label, which ends any pending-request display.
     */
    private void updateState(boolean isChecked) {
        binding.compoundSwitch.setChecked(isChecked);
        if (isChecked) {
            binding.goOfflineLoading.setVisibility(View.GONE);
            binding.goOnlineLoading.setVisibility(View.GONE);
            binding.compoundOffTV.setVisibility(View.GONE);
            binding.compoundOnTV.setVisibility(View.VISIBLE);
        } else {
            binding.goOfflineLoading.setVisibility(View.GONE);
            binding.goOnlineLoading.setVisibility(View.GONE);
            binding.compoundOffTV.setVisibility(View.VISIBLE);
            binding.compoundOnTV.setVisibility(View.GONE);
        }
    }

    void showLongPressHint() {
        Toast.makeText(getContext(),
                getContext().getString(R.string.please_long_press_to_switch_online_status),
                Toast.LENGTH_SHORT)
                .show();
    }
}
