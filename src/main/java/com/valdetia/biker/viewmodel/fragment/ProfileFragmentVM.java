/*
 * Backs the profile screen's data binding, mostly with click handlers that open bank info, default
 * map, credit and notification screens. Other handlers call support, show the fragment's
 * connection, vehicle and logout dialogs, or open the FAQ page. Profile loading is not started by
 * attach here; getProfile must be called, and its result arrives through
 * ProfileFragmentApiCallback.
 */
package com.valdetia.biker.viewmodel.fragment;

import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.View;

import androidx.browser.customtabs.CustomTabsIntent;
import androidx.core.content.ContextCompat;

import com.valdetia.biker.R;
import com.valdetia.biker.activity.BankInfoActivity;
import com.valdetia.biker.activity.CreditActivity;
import com.valdetia.biker.activity.DefaultMapActivity;
import com.valdetia.biker.activity.NotificationListActivity;
import com.valdetia.biker.api.BikerApiCallback;
import com.valdetia.biker.fragment.ProfileFragment;
import com.valdetia.biker.model.request.ProfileRequest;
import com.valdetia.biker.util.CommonUtility;
import com.valdetia.biker.viewmodel.BaseViewModel;

public class ProfileFragmentVM extends BaseViewModel<ProfileFragment> {
    /**
     * Field initializers run after the superclass constructor returns, so this holds whatever view
     * the superclass has set by then.
     */
    public ProfileFragment fragment = view;

    public ProfileFragmentVM(ProfileFragment view) {
        super(view);
    }

    @Override
    public void attach() {
        super.attach();
    }

    @Override
    protected BikerApiCallback getBikerApiCallback() {
        return new ProfileFragmentApiCallback(this);
    }

    public void getProfile() {
        // Unlike the home screen's request, this passes bikerApiMapper along with the request.
        bikerApi.getProfile(bikerApiMapper, new ProfileRequest());
    }

    public void onBanckDetailClick(View v) {
        view.getContext().startActivity(new Intent(view.getContext(), BankInfoActivity.class));
    }

    public void onCallClick(View v) {
        CommonUtility.callSupport(view.getActivity());
    }

    public void onChoiceMapClick(View v) {
        view.getContext().startActivity(new Intent(view.getContext(), DefaultMapActivity.class));
    }

    public void onConnectionClick(View v) {
        view.showCheckConnectionPopup();
    }

    public void onCreditClick(View v) {
        view.getContext().startActivity(new Intent(view.getContext(), CreditActivity.class));
    }

    public void onFAQClick(View v) {
        // The FAQ address is read from preferences on every click, so a changed value takes effect
        // on the next click. It opens in a Custom Tab tinted with the accent color, with the page
        // title and a share item shown.
        String url = prefs.getFAQUrl();
        CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
        int id = R.color.colorAccent;
        builder.setToolbarColor(ContextCompat.getColor(view.getActivity(), id));
        builder.addDefaultShareMenuItem();
        builder.setShowTitle(true);
        CustomTabsIntent customTabsIntent = builder.build();
        customTabsIntent.launchUrl(view.getActivity(), Uri.parse(url));
    }

    public void onNotificationClick(View view) {
    }

    public void onVehicleClick(View v) {
        fragment.showDialogBikerInfo();
    }

    public void showLogoutPopUp(View view) {
        this.view.showLogoutPopUp();
    }

    public void showNotifications(View view) {

        Log.d("DEV", "showNotifications");
        this.view.getContext().startActivity(new Intent(this.view.getContext(), NotificationListActivity.class));
    }
}
