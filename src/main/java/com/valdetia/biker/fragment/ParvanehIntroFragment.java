/*
 * Shows an intro screen for the Parvaneh forms flow. The description text comes from the stored
 * ParvanehConfig. One button launches ParvanehMainActivity with the saved token, and another opens
 * a help page in a Chrome tab. When that activity returns OK with isAllFormsComplete set, the
 * completion flag is saved in preferences and the fragment navigates up. Both clicks also send an
 * AppMetricaLog event under the Page_parvane_intro page name.
 */
package com.valdetia.biker.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.Navigation;

import com.valdetia.baraneh.ParvanehMainActivity;
import com.valdetia.biker.R;
import com.valdetia.biker.application.preferences.AppPreferences;
import com.valdetia.biker.databinding.FragmentParvanehIntroBinding;
import com.valdetia.biker.dependencyInjection.base.Injectable;
import com.valdetia.biker.model.response.ParvanehConfig;
import com.valdetia.biker.reports.AppMetricaLog;
import com.valdetia.biker.util.Utilities;
import com.valdetia.biker.viewmodel.fragment.ParvanehIntroFragmentVM;

public class ParvanehIntroFragment extends BaseFragment<FragmentParvanehIntroBinding, ParvanehIntroFragmentVM> {


    /**
     * Preferences from Injectable, used only to read the ParvanehConfig in onMoreInfoClicked and
     * onViewCreated. The token and the completion flag go through viewModel.prefs.
     */
    private final AppPreferences prefs = new Injectable().prefs;

    @Override
    protected ParvanehIntroFragmentVM provideViewModel() {
        return new ParvanehIntroFragmentVM(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 12345 must match the request code passed in onFillFormsClicked. A cancelled result,
        // another request code, null data or a missing extra (which defaults to false) leaves the
        // screen open and the flag unchanged.
        if (requestCode == 12345 && resultCode == Activity.RESULT_OK) {
            if (data != null && data.getBooleanExtra("isAllFormsComplete", false)) {
                // all forms were completed
                viewModel.prefs.setParvanehFormsCompleted(true);
                // Parvaneh finished, go back
                navigateUp();
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        bindView(inflater, container, R.layout.fragment_parvaneh_intro);

        // The toolbar back arrow pops this destination off the navigation stack.
        binding.aboutUsToolbar.setNavigationOnClickListener(v -> Navigation.findNavController(binding.getRoot()).navigateUp());
        binding.setView(this);

        return binding.getRoot();
    }

    public void onFillFormsClicked() {
        // getActivity() is null once the fragment is detached, and the click is then dropped
        // without sending a log.
        if (getActivity() != null) {
            Intent intent = new Intent(getActivity(), ParvanehMainActivity.class);
            intent.putExtra("token", viewModel.prefs.getToken());
            startActivityForResult(intent, 12345);
            AppMetricaLog log = new AppMetricaLog("Page_parvane_intro")
                    .append("click").append("start_parvane");
            log.send();
        }
    }

    public void onMoreInfoClicked() {
        ParvanehConfig parvanehConfig = prefs.getParvanehConfig();
        String parvanehMoreInfoUrl = getString(R.string.parvaneh_more_info_url);
        // The configured link is used only when both the config and its link are non-null. For
        // example, with no stored config the URL from the string resource is opened.
        Utilities.openChromeTab(parvanehConfig != null && parvanehConfig.getLink() != null ? parvanehConfig.getLink() : parvanehMoreInfoUrl);
        AppMetricaLog log = new AppMetricaLog("Page_parvane_intro")
                .append("click").append("help");
        log.send();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ParvanehConfig parvanehConfig = prefs.getParvanehConfig();
        // Without a stored config the description keeps whatever text the layout gives it.
        if (parvanehConfig != null) {
            String description = parvanehConfig.getDescription();
            binding.txtDescription.setText(description);
        }
    }
}
