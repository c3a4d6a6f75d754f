/*
 * Shows a full-screen state while device location is off, with a button that asks the host
 * activity to turn it on. The view model's waitingForLocation starts true and is cleared on the
 * first onResume. Every later onResume navigates up, so returning from the enable-location prompt
 * leaves this screen whatever the user chose.
 */
package com.valdetia.biker.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.Navigation;

import com.valdetia.biker.R;
import com.valdetia.biker.activity.BaseActivity;
import com.valdetia.biker.databinding.FragmentLocationOffBinding;
import com.valdetia.biker.util.LocationManagerUtils;
import com.valdetia.biker.viewmodel.BaseViewModel;

public class LocationOffStateFragment extends BaseFragment<FragmentLocationOffBinding, LocationOffStateFragment.ViewModel> {

    public static class ViewModel extends BaseViewModel<LocationOffStateFragment> {

        /**
         * True only until the first onResume. After that, each resume leaves the screen.
         */
        boolean waitingForLocation = true;

        public ViewModel(LocationOffStateFragment fragment) {
            super(fragment, true);
        }

        public void onClick(View v) {
        }
    }

    @Override
    protected ViewModel provideViewModel() {
        return new ViewModel(this);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        bindView(inflater, container, R.layout.fragment_location_off);
        binding.setVm(viewModel);
        binding.setView(this);

        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The first resume only clears the flag. Any later resume, such as after the location
        // prompt closes, navigates up.
        if (!viewModel.waitingForLocation) {
            Navigation.findNavController(binding.getRoot()).navigateUp();
            viewModel.waitingForLocation = false;
            return;
        }

        viewModel.waitingForLocation = false;
    }

    public void requestEnableLocation() {
        // If location is already on, the fragment goes back when a nav controller exists.
        // Otherwise it asks the BaseActivity host to enable location and disables the button.
        // Nothing in this class re-enables it, since the next resume leaves the screen.
        if (LocationManagerUtils.isLocationProviderEnabled()) {
            if (navController() != null) navController().navigateUp();
        } else {
            if (getActivity() != null && getActivity() instanceof BaseActivity) {
                ((BaseActivity) getActivity()).enableLoc();
                binding.btnSubmit.setEnabled(false);
            }
        }
    }
}
