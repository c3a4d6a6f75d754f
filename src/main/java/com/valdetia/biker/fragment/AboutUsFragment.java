/*
 * Shows the about screen. It inflates its layout through the base fragment and hands the binding
 * its view model, the fragment itself and a version string. It also wires the toolbar's navigation
 * icon to go back up the navigation graph.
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
import com.valdetia.biker.databinding.FragmentAboutUsBinding;
import com.valdetia.biker.util.CommonUtility;
import com.valdetia.biker.util.Utilities;
import com.valdetia.biker.viewmodel.BaseViewModel;

public class AboutUsFragment extends BaseFragment<FragmentAboutUsBinding, AboutUsFragment.ViewModel> {
    @Override
    public void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup container, @Nullable final Bundle savedInstanceState) {
        bindView(inflater, container, R.layout.fragment_about_us);

        binding.setVm(viewModel);

        binding.setView(this);

        // The version name is placed into the localized version format string, then the build
        // flavor is appended after a single space.
        String appVersionInformation = String.format(getString(R.string.version), CommonUtility.getVersionName()) + " " + Utilities.getCurrentFlavor();
        binding.setAppInfo(appVersionInformation);

        init();

        return binding.getRoot();
    }

    @Override
    protected ViewModel provideViewModel() {
        return new ViewModel(this);
    }

    /**
     * Runs from onCreateView after the binding exists; each click looks up the NavController from
     * the bound root view at that moment.
     */
    private void init() {
        binding.aboutUsToolbar.setNavigationOnClickListener(v -> Navigation.findNavController(binding.getRoot()).navigateUp());
    }

    public static class ViewModel extends BaseViewModel<AboutUsFragment> {
        public ViewModel(final AboutUsFragment fragment) {
            super(fragment, true);

        }

        public void onClick(View view) {
        }
    }
}
