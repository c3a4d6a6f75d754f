/*
 * Builds the profile screen from values stored in `viewModel.prefs`. It fills the binding with the
 * profile, debug flag and feature switches, and draws the vehicle plate when plate parts exist. It
 * also wires the Parvaneh entry, which opens `ParvanehMainActivity` for a result under request
 * code 12345. When that activity reports all forms complete, the completion is saved to prefs and
 * the badge is hidden. Referral sharing is exposed to the layout through `shareReferralCode`.
 */
package com.valdetia.biker.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valdetia.boxuikit.widget.plate.SnappPlateNumberView;

import com.valdetia.baraneh.ParvanehMainActivity;
import com.valdetia.biker.R;
import com.valdetia.biker.databinding.FragmentUserInfoBinding;
import com.valdetia.biker.model.response.ProfileData;
import com.valdetia.biker.reports.AppMetricaLog;
import com.valdetia.biker.util.CommonUtility;
import com.valdetia.biker.util.Utilities;
import com.valdetia.biker.viewmodel.fragment.UserInfoFragmentVM;

public class UserInfoFragment extends BaseFragment<FragmentUserInfoBinding, UserInfoFragmentVM> {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        bindView(inflater, container, R.layout.fragment_user_info);

        binding.setProfile(viewModel.prefs.getProfileData());
        binding.setIsDebug(CommonUtility.isDebug());
        binding.setVm(viewModel);
        binding.setView(this);
        binding.profileCloseButton.setOnClickListener(view -> navigateUp());
        ProfileData profile = viewModel.prefs.getProfileData();
        if (profile != null) binding.setProfile(profile);

        // The badge shows only when Parvaneh is enabled and its forms are not yet completed; for
        // example, enabled=true and completed=false gives true.
        boolean isBadgeEnable = !viewModel.prefs.isParvanehFormsCompleted() && viewModel.prefs.getParvanehConfig().isEnable();
        boolean isParvanehEnable = viewModel.prefs.getParvanehConfig().isEnable();

        binding.setIsParvanehBadgeEnable(isBadgeEnable);
        binding.setIsParvanehEnable(isParvanehEnable);
        binding.setIsReferralEnable(viewModel.prefs.isReferralEnable());

        binding.groupParvaneh.setOnClickListener(view -> onParvanehGroupClick());

        // This overrides the earlier referral setting: referral is shown only when the profile has
        // a non-empty referral code and the prefs flag is also on.
        if (profile != null && !TextUtils.isEmpty(profile.getSnappReferralCode())) {
            binding.setIsReferralEnable(viewModel.prefs.isReferralEnable());
        } else {
            binding.setIsReferralEnable(false);
        }

        //set vehicle info
        if (profile != null && profile.getVehicleInfo() != null &&
                profile.getVehicleInfo().getPlateNumberParts().length > 0) {
            String[] plateNumber = profile.getVehicleInfo().getPlateNumberParts();

            // The number of plate parts picks the layout: 2 means motorcycle, 4 means car, and any
            // other length leaves the plate view untouched.
            if (plateNumber.length == 2) {
                // motorcycle plate
                new SnappPlateNumberView.PlateData()
                        .viewFrame(binding.userInformationCarPlateValue)
                        .iranId("الف")
                        .bikeSideNumber(plateNumber[0])
                        .bikeMainNumber(plateNumber[1])
                        .isMotorcycle(true)
                        .zoneType(1)
                        .build();
            } else if (plateNumber.length == 4) {
                // car plate
                new SnappPlateNumberView.PlateData()
                        .viewFrame(binding.userInformationCarPlateValue)
                        .iranId(plateNumber[3])
                        .mainNumberPartA(plateNumber[0])
                        .mainNumberPartB(plateNumber[2])
                        .mainCharacter(plateNumber[1])
                        .isMotorcycle(false)
                        .build();
            }
        }
        return binding.getRoot();
    }

    public void onParvanehGroupClick() {
        // The null check skips the launch while the fragment has no activity. The token extra
        // passes the stored session token to the launched activity.
        if (getActivity() != null) {
            Intent intent = new Intent(getActivity(), ParvanehMainActivity.class);
            intent.putExtra("token", viewModel.prefs.getToken());
            startActivityForResult(intent, 12345);
            new AppMetricaLog("Page_parvane_intro")
                    .append("click")
                    .append("start_parvane")
                    .send();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 12345 && resultCode == Activity.RESULT_OK) {
            // `getBooleanExtra` defaults to false, so a result without the extra leaves the badge
            // as it is. Saving to prefs makes the next `onCreateView` compute the badge as false
            // too.
            if (data != null && data.getBooleanExtra("isAllFormsComplete", false)) {
                viewModel.prefs.setParvanehFormsCompleted(true);
                binding.setIsParvanehBadgeEnable(false);
            }
        }
    }

    @Override
    protected UserInfoFragmentVM provideViewModel() {
        return new UserInfoFragmentVM(this);
    }

    public void shareReferralCode() {
        if (getActivity() != null) {
            // Shares the referral text read from prefs, and does nothing when the fragment is
            // detached from its activity.
            Utilities.shareContent(getActivity(), viewModel.prefs.getReferralText());
        }
    }
}
