/*
 * Shows the current user's profile and vehicle details, read from stored preferences when the
 * popup is initialised. The ViewModel's exit action only dismisses the popup and notifies no
 * listener.
 */
package com.valdetia.biker.popup;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.valdetia.biker.R;
import com.valdetia.biker.databinding.PopupVehicleInfoBinding;
import com.valdetia.biker.viewmodel.BaseViewModel;

public class VehicleInfoPopup extends BasePopup<PopupVehicleInfoBinding, VehicleInfoPopup.ViewModel> {

    public VehicleInfoPopup(Context context) {
        super(context);
    }

    @Override
    protected void init(AttributeSet attrs) {
        super.init(attrs);
        bindView(R.layout.popup_vehicle_info);
        // Both values come from viewModel.prefs.getProfileData(), the vehicle through that
        // profile's getVehicleInfo(). They are set once here, and nothing in this class sets them
        // again.
        binding.setProfile(viewModel.prefs.getProfileData());
        binding.setVehicle(viewModel.prefs.getProfileData().getVehicleInfo());
    }

    public VehicleInfoPopup(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public VehicleInfoPopup(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public static class ViewModel extends BaseViewModel<VehicleInfoPopup> {

        public ViewModel(VehicleInfoPopup view) {
            super(view);
        }

        //region Actions
        @Override
        public void exit(View view){
            // Unlike the other popups, this tells no listener about the dismissal.
            this.view.dismiss();
        }
        //endregion
    }

}
