/*
 * Profile screen fragment that shows the app version and profile data, with toggles for
 * notifications and night mode and entry points for the connection-check, vehicle-info and logout
 * popups. onCreateView binds once and fills the profile from prefs, or calls the view model's
 * getProfile when none is stored. Each view creation sets the toggles from prefs, and
 * onViewCreated then attaches listeners that write changes back. gotoSplashPage restarts the flow
 * at the splash screen.
 */
package com.valdetia.biker.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valdetia.biker.R;
import com.valdetia.biker.activity.MainActivity;
import com.valdetia.biker.activity.SplashActivity;
import com.valdetia.biker.databinding.FragmentProfileBinding;
import com.valdetia.biker.model.response.ProfileData;
import com.valdetia.biker.popup.CheckConnectionPopup;
import com.valdetia.biker.popup.LogoutPopup;
import com.valdetia.biker.popup.VehicleInfoPopup;
import com.valdetia.biker.theme.ThemeHelper;
import com.valdetia.biker.util.CommonUtility;
import com.valdetia.biker.util.Utilities;
import com.valdetia.biker.viewmodel.fragment.ProfileFragmentVM;

public class ProfileFragment extends BaseFragment<FragmentProfileBinding, ProfileFragmentVM> {

    public String version ;

    //region ============== vm ==============
    public void gotoSplashPage() {

        Intent intent = new Intent(getActivity(), SplashActivity.class);
        // NEW_TASK combined with CLEAR_TASK removes every activity in the current task, so the
        // splash screen starts on an empty back stack.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        if(getActivity()!=null)
            getActivity().finish();
    }

    //endregion ============== vm ==============

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (viewModel == null) {
            bindView(inflater, container, R.layout.fragment_profile);
            binding.setVm(viewModel);
            // The label combines the formatted version resource and the current build flavor,
            // separated by a space.
            String version = String.format(getString(R.string.version),"2.1.1")+" "+ Utilities.getCurrentFlavor();
            binding.setAppInfo(version);
            ProfileData profile = viewModel.prefs.getProfileData();
            if (profile != null) {
                binding.setProfile(profile);
            }else{
                // With no cached profile, nothing is bound to the profile here and
                // viewModel.getProfile is called instead.
                viewModel.getProfile();
            }
            binding.mainToolbar.setContentInsetsAbsolute(0, 0);
        }
        binding.setIsDebug(CommonUtility.isDebug());
        // These are set on every view creation, before onViewCreated adds the listeners, so the
        // calls do not write prefs back.
        binding.psvNotification.setChecked(viewModel.prefs.isDisableNotification());
        binding.psvNightMode.setChecked(viewModel.prefs.isNightMode());
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Posting defers listener registration until after this callback returns, so checked-state
        // changes made before then never reach the listeners.
        view.post(() -> {
            binding.psvNotification.addOnCheckedChangeListener((buttonView, isChecked) -> {


                viewModel.prefs.setDisableNotification(isChecked);
            });
            binding.psvNightMode.addOnCheckedChangeListener((buttonView, isChecked) -> {
                // The guard skips storing the value and reapplying the theme when the switch
                // already matches the stored value.
                if (viewModel.prefs.isNightMode() != isChecked) {
                    // store the night mode choice and apply the matching theme
                    viewModel.prefs.setNightMode(isChecked);
                    ThemeHelper.applyTheme(getActivity());
                }

            });
        });
    }

    public void showCheckConnectionPopup() {
        // The cast requires the fragment to be hosted by MainActivity; any other host throws
        // ClassCastException.
        new CheckConnectionPopup((MainActivity) getActivity()).show();
    }

    public void showDialogBikerInfo() {
        new VehicleInfoPopup(getActivity()).show(true);
    }

    public void showLogoutPopUp() {
        // Returns early when the fragment is detached, because the popup is built from the
        // activity.
        if (getActivity() == null)
            return;
        new LogoutPopup(getActivity()).show(true);
    }

    @Override
    protected ProfileFragmentVM provideViewModel() {
        return new ProfileFragmentVM(this);
    }
}
