/*
 * Backs the home screen's data binding. On attach it requests the rider profile, resets the stored
 * inventory state to "idle" and starts a balance request. Results come back through the API
 * callback from getBikerApiCallback and events through the one from getEventBusCallback, not as
 * return values. Click handlers toggle night mode, open other screens and send traffic-zone
 * changes to a confirmation dialog in the fragment.
 */
package com.valdetia.biker.viewmodel.fragment;

import android.content.Intent;
import android.os.Handler;
import android.view.View;

import com.valdetia.biker.activity.CreditActivity;
import com.valdetia.biker.activity.NewsListActivity;
import com.valdetia.biker.activity.NotificationListActivity;
import com.valdetia.biker.api.BikerApiCallback;
import com.valdetia.biker.application.AppEventBusCallbackMethods;
import com.valdetia.biker.fragment.HomeFragment;
import com.valdetia.biker.model.request.ConfigRequest;
import com.valdetia.biker.model.request.CurrentBalanceRequest;
import com.valdetia.biker.model.request.ProfileRequest;
import com.valdetia.biker.viewmodel.BaseViewModel;

public class HomeFragmentVM extends BaseViewModel<HomeFragment> {
    public HomeFragmentVM(HomeFragment view) {
        super(view);
    }

    @Override
    public void attach() {
        super.attach();
        bikerApi.getProfile(new ProfileRequest());
        prefs.setInventoryState("idle");
        getUserCurrentBalance();
    }

    public void changeNightMode(View view) {
        // The switch shows its loading state at once while the preference flips. The visible
        // toggle is deferred to NightModeToggleTask, run one second later on the Handler of the
        // calling thread.
        this.view.binding.hswNightMode.setLoading(true);
        prefs.setNightMode(!prefs.isNightMode());
        new Handler().postDelayed(new NightModeToggleTask(this), 1000);
    }

    public void changeTrafficZoneState(View view) {
        // Passes the opposite of the switch's current selection, i.e. the state the user is asking
        // for. The dialog decides whether it is applied.
        this.view.showConfirmDialog(!this.view.binding.hswTrafficZone.isSelected());
    }

    public void dismissClick(View v) {
        prefs.setWifiNoteViewShowed(true);
        // Rebinds every expression so the layout re-reads the preference just saved.
        view.binding.invalidateAll();
    }

    @Override
    protected BikerApiCallback getBikerApiCallback() {
        return new HomeFragmentApiCallback(this);
    }

    public void getConfig() {
        bikerApi.getConfig(new ConfigRequest());
    }

    @Override
    protected AppEventBusCallbackMethods getEventBusCallback() {
        return new HomeFragmentEventBusCallback(this);
    }

    public void getUserCurrentBalance() {
        // Set before the request goes out. The response reaches HomeFragmentApiCallback, not this
        // method.
        view.binding.setBalanceLoading(true);
        CurrentBalanceRequest currentBalanceRequest = new CurrentBalanceRequest();
        bikerApi.getCurrentBalance(currentBalanceRequest);
    }

    public void gotoCreditActivity(View v) {
        view.getActivity().startActivity(new Intent(view.getActivity(), CreditActivity.class));
    }

    public void gotoNews(View view) {
        this.view.startActivity(new Intent(this.view.getActivity(), NewsListActivity.class));
    }

    public void gotoNotification(View view) {
        this.view.startActivity(new Intent(this.view.getActivity(), NotificationListActivity.class));
    }

    public void onCheckedChanged(boolean isChecked) {
        view.showConfirmDialog(isChecked);
    }
}
