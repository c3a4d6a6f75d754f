/*
 * Home screen fragment that shows the biker's profile, the night-mode and traffic-zone switches,
 * and live network status. onCreateView binds the layout once. On every call it then refreshes
 * both switches from stored prefs, subscribes to connectivity changes and may schedule a one-time
 * Wi-Fi notice. The connectivity subscription lives in a field shared by onCreateView and
 * onDestroyView, so at most one is active. showConfirmDialog asks for traffic-zone confirmation
 * and then resyncs the switch from prefs.
 */
package com.valdetia.biker.fragment;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valdetia.biker.R;
import com.valdetia.biker.databinding.FragmentHomeBinding;
import com.valdetia.biker.model.response.ConfigResponse;
import com.valdetia.biker.popup.ConfirmTarhZonePopup;
import com.valdetia.biker.popup.GeneralPopup;
import com.valdetia.biker.viewmodel.fragment.HomeFragmentVM;

import io.andref.rx.network.RxNetwork;
import rx.Subscription;

public class HomeFragment extends BaseFragment<FragmentHomeBinding, HomeFragmentVM> {

    /**
     * Live connectivity subscription, replaced on each onCreateView and cleared in onDestroyView.
     */
    private Subscription networkSubscription;

    private void updateTrafficZone() {
        // Each link of the config chain is null-checked first; any other exception is swallowed,
        // leaving the switch as it was.
        try {
            if (viewModel.prefs.getConfig() != null && viewModel.prefs.getConfig().getData() != null && viewModel.prefs.getConfig().getData().getZoneInfo() != null) {
                ConfigResponse.ConfigData config = viewModel.prefs.getConfig().getData();
                binding.hswTrafficZone.setSelected(config.getZoneInfo().getTrafficTarhActivated());
            }
        } catch (Exception ex) {
        }
    }

    private void updateNightMode(boolean isNightMode) {
        binding.hswNightMode.setSelected(isNightMode);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Inflation and binding happen only while viewModel is null; later calls reuse the
        // existing binding and only refresh the state below.
        if (viewModel == null) {
            bindView(inflater, container, R.layout.fragment_home);
            binding.setVm(viewModel);
            binding.setUser(viewModel.prefs.getProfileData());
        }
        updateNightMode(viewModel.prefs.isNightMode());
        updateTrafficZone();
        // Location availability is always set to true here; only network availability follows the
        // subscription below.
        binding.setLocationAvailable(true);
        ConnectivityManager connectivityManager =
                (ConnectivityManager) getActivity().getSystemService(Context.CONNECTIVITY_SERVICE);
        // Dropping the previous subscription first keeps repeated onCreateView calls from stacking
        // listeners that write to the binding.
        if (networkSubscription != null) {
            networkSubscription.unsubscribe();
        }
        networkSubscription = RxNetwork.connectivityChanges(getActivity(), connectivityManager)
                .subscribe(isConnected -> binding.setNetworkAvailable(isConnected));
        // The notice appears 1000 ms later and is scheduled again on every onCreateView until its
        // button is pressed, which stores the flag.
        if (!viewModel.prefs.isWifiNoteViewShowed()) {
            new Handler().postDelayed(() -> new GeneralPopup(getActivity(), R.drawable.ic_check, R.string.attention, R.string.turn_on_wifi,
                    R.string.i_understood, false, (popup, isChecked) -> {
                viewModel.prefs.setWifiNoteViewShowed(true);
                popup.dismiss();
            }).show(), 1000);

        }
        return binding.getRoot();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        // Unsubscribing before the view is destroyed stops connectivity events from reaching the
        // binding, and nulling the field makes onCreateView skip the unsubscribe next time.
        if (networkSubscription != null) {
            networkSubscription.unsubscribe();
            networkSubscription = null;
        }
        super.onDestroyView();
    }

    @Override
    protected HomeFragmentVM provideViewModel() {
        return new HomeFragmentVM(this);
    }

    /**
     * isTrue is passed to the popup unchanged.
     */
    public void showConfirmDialog(boolean isTrue) {
        new ConfirmTarhZonePopup(getActivity(), isTrue, isConfirmed -> {
            // Runs whatever isConfirmed is, re-reading the stored flag so the switch matches
            // prefs. Like updateTrafficZone, each level of the config chain is checked.
            if (viewModel.prefs.getConfig() != null && viewModel.prefs.getConfig().getData() != null && viewModel.prefs.getConfig().getData().getZoneInfo() != null) {
                ConfigResponse.ConfigData config = viewModel.prefs.getConfig().getData();
                binding.hswTrafficZone.setSelected(config.getZoneInfo().getTrafficTarhActivated());
            }

        }).show(false);
    }

    public void updateRate() {
        binding.getUser().getAvgRating();
    }
}
