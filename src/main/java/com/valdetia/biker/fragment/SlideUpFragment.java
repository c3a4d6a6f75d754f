/*
 * Slide-up panel fragment that binds once, showing from prefs whether the biker is offline and
 * whether the traffic zone is active. showConfirmDialog opens a non-cancelable yes/no dialog about
 * the traffic zone. Its buttons hand this fragment, and for the positive button also the isTrue
 * flag, to dedicated listener objects.
 */
package com.valdetia.biker.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valdetia.biker.R;
import com.valdetia.biker.databinding.FragmentSlideUpBinding;
import com.valdetia.biker.view.dialog.SnappDialogFragment;
import com.valdetia.biker.view.dialog.SnappDialogManager;
import com.valdetia.biker.viewmodel.fragment.SlideUpFragmentVM;

public class SlideUpFragment extends BaseFragment<FragmentSlideUpBinding, SlideUpFragmentVM> {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        if (viewModel == null) {

            bindView(inflater, container, R.layout.fragment_slide_up);
            binding.setVm(viewModel);
            // The stored online flag is inverted, so isOffline is true when prefs report the biker
            // as not online.
            binding.setIsOffline(!viewModel.prefs.isBikerOnline());
            try {
                // Zone state is bound only when every link of the config chain exists; otherwise,
                // or on any exception, it stays unset.
                if (viewModel.prefs.getConfig() != null && viewModel.prefs.getConfig().getData() != null &&
                        viewModel.prefs.getConfig().getData().getZoneInfo() != null)
                    binding.setCurrentZoneState(viewModel.prefs.getConfig().getData().getZoneInfo().getTrafficTarhActivated());
            } catch (Exception ex) {
            }
        }

        return binding.getRoot();
    }

    @Override
    protected SlideUpFragmentVM provideViewModel() {
        return new SlideUpFragmentVM(this);
    }

    public void showConfirmDialog(boolean isTrue) {
        // getActivity() is used without a null check, so this must be called while the fragment is
        // attached.
        SnappDialogManager.getNewInstance().showDialog(SnappDialogFragment.createBuilder(getContext(), getActivity().getSupportFragmentManager())
                .setTitle(getString(R.string.tarh_dialog_title))
                .setMessage(getString(R.string.tarh_dialog_message))
                .setTag("TARH_ZONE")
                .setCancelable(false)
                .setPositiveButton(
                        getString(R.string.logout_yes),
                        new TarhConfirmListener(SlideUpFragment.this, isTrue))
                .setNegativeButton(getString(R.string.logout_no), new TarhCancelListener(SlideUpFragment.this)));
    }


}
