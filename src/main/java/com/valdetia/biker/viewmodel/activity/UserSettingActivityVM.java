/*
 * Routes clicks on the user settings screen. back defers to onBackPressed. Each other handler
 * starts one sub-screen, either about, credit, vehicle info, bank info or app settings, with a
 * plain Intent built from the stored activity. getBikerApiCallback supplies a
 * UserSettingBikerApiCallback bound to this instance.
 */
package com.valdetia.biker.viewmodel.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.valdetia.biker.activity.AboutUsActivity;
import com.valdetia.biker.activity.AppSettingActivity;
import com.valdetia.biker.activity.BankInfoActivity;
import com.valdetia.biker.activity.CreditActivity;
import com.valdetia.biker.activity.UserSettingActivity;
import com.valdetia.biker.activity.VehicleInfoActivity;
import com.valdetia.biker.api.BikerApiCallback;
import com.valdetia.biker.viewmodel.BaseViewModel;

public class UserSettingActivityVM extends BaseViewModel<UserSettingActivity> {
    /**
     * Same object passed to super as view, kept typed as Activity for building and starting
     * intents.
     */
    public Activity activity;

    public UserSettingActivityVM(UserSettingActivity view) {
        super(view);
        this.activity = view;
    }

    public void back(View v) {
        view.onBackPressed();
    }

    /**
     * Copies the field to a local and launches AboutUsActivity with no extras or flags; the four
     * handlers below follow the same pattern.
     */
    public void aboutApp(View v) {
        Activity activity = this.activity;
        activity.startActivity(new Intent(activity, AboutUsActivity.class));
    }


    public void increaseCredit(View v) {
        Activity activity = this.activity;
        activity.startActivity(new Intent(activity, CreditActivity.class));
    }

    public void vehicleInfo(View v) {
        Activity activity = this.activity;
        activity.startActivity(new Intent(activity, VehicleInfoActivity.class));
    }

    public void appBankInfo(View v) {
        Activity activity = this.activity;
        activity.startActivity(new Intent(activity, BankInfoActivity.class));
    }

    public void appSetting(View v) {
        Activity activity = this.activity;
        activity.startActivity(new Intent(activity, AppSettingActivity.class));
    }
    /**
     * API replies for this screen go to the returned callback, which holds a reference to this
     * instance.
     */
    @Override
    protected BikerApiCallback getBikerApiCallback() {
        return new UserSettingBikerApiCallback(this);
    }

}
