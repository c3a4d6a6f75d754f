/*
 * Shows the splash screen in a loading state with the version name and debug flag, and asks the
 * view model to check for an application update. When getConfig is called, a logged-in user's
 * config request goes out at once; otherwise it is posted to run after a 1000 ms delay.
 */
package com.valdetia.biker.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valdetia.biker.R;
import com.valdetia.biker.databinding.FragmentSplashBinding;
import com.valdetia.biker.util.CommonUtility;
import com.valdetia.biker.viewmodel.fragment.SplashFragmentVM;

public class SplashFragment extends BaseFragment<FragmentSplashBinding, SplashFragmentVM> {
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        bindView(inflater, container, R.layout.fragment_splash);
        binding.setVm(viewModel);
        binding.setLoading(true);
        binding.tvVersion.setText(CommonUtility.getVersionName());
        viewModel.checkApplicationUpdate();
        binding.setIsDebug(CommonUtility.isDebug());
        return binding.getRoot();

    }

    @Override
    protected SplashFragmentVM provideViewModel() {
        return new SplashFragmentVM(this);
    }

    /**
     * To Call Config api
     */
    public void getConfig() {
        if (viewModel.prefs.isLogin()) {
            viewModel.getConfig();
        } else {
            // The no-argument Handler posts to the calling thread's looper, so the delayed request
            // runs on that same thread.
            new Handler().postDelayed(() -> viewModel.getConfig(), 1000);

        }
    }
}
