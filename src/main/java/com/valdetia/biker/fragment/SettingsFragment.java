/*
 * Settings screen with links to the permission page and the sound-and-vibration page, plus a
 * multi-offer switch backed by AppPreferences. The switch starts from the biker's saved choice and
 * writes each change straight back. The switch row and its separator are hidden when multi-offer
 * is forced. onMultiOfferChanged toggles the switch, which fires the listener and saves the new
 * value.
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
import com.valdetia.biker.application.preferences.AppPreferences;
import com.valdetia.biker.databinding.FragmentSettingsBinding;
import com.valdetia.biker.dependencyInjection.base.Injectable;
import com.valdetia.biker.util.NavUtils;
import com.valdetia.biker.viewmodel.BaseViewModel;

public class SettingsFragment extends BaseFragment<FragmentSettingsBinding, SettingsFragment.ViewModel> {

    @Override
    protected ViewModel provideViewModel() {return new ViewModel(this);}

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        bindView(inflater, container, R.layout.fragment_settings);
        binding.settingsToolbar.setNavigationOnClickListener(v -> Navigation.findNavController(binding.getRoot()).navigateUp());
        // Both the view model and the fragment are exposed to the layout for data binding.
        binding.setVm(viewModel);
        binding.setView(this);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        AppPreferences prefs = new Injectable().prefs;

        boolean enabled = prefs.isMultiOfferEnabledByBiker();
        binding.switchMultiOffer.setChecked(enabled);

        // The listener is attached after the initial setChecked, so loading the saved value does
        // not write it back again.
        binding.switchMultiOffer.setOnCheckedChangeListener((buttonView, isChecked) -> prefs.setMultiOfferEnabledByBiker(isChecked));

        // When multi-offer is forced, the biker's choice is hidden, but the switch and its stored
        // value stay in place.
        binding.sepMultiOffer.setVisibility(prefs.isMultiOfferForce() ? View.GONE : View.VISIBLE);
        binding.groupMultiOffer.setVisibility(prefs.isMultiOfferForce() ? View.GONE : View.VISIBLE);

    }

    public void navigateToPermissionSetting() {
        // null is passed for both the arguments and the options. NavUtils.navigateSafe performs
        // the actual navigation.
        NavUtils.navigateSafe(navController(), R.id.action_settingsFragment_to_PermissionSettingsFragment, null, null);
    }

    public void navigateToSoundAndVibrationSetting() {
        NavUtils.navigateSafe(navController(), R.id.action_settingsFragment_to_SoundAndVibrationSettingsFragment, null, null);
    }

    public void onMultiOfferChanged() {
        boolean enabledByBiker = binding.switchMultiOffer.isChecked();
        // Flipping the switch fires the listener set in onViewCreated. For example, checked true
        // becomes false and setMultiOfferEnabledByBiker(false) is stored.
        binding.switchMultiOffer.setChecked(!enabledByBiker);
    }

    public static class ViewModel extends BaseViewModel<SettingsFragment> {
        public ViewModel(SettingsFragment fragment) {
            super(fragment, true);
        }
    }
}
