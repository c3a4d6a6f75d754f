/*
 * Backs the about screen. On construction it reads the installed package's version name and shows
 * it in the version field after a fixed label, and back hands off to the activity's back handling.
 */
package com.valdetia.biker.viewmodel.activity;

import android.app.Activity;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.view.View;

import com.valdetia.biker.activity.AboutUsActivity;
import com.valdetia.biker.databinding.ActivityAboutUsBinding;
import com.valdetia.biker.viewmodel.BaseViewModel;

public class AboutUsActivityVM extends BaseViewModel<AboutUsActivity> {

    public Activity activity;

    public AboutUsActivityVM(AboutUsActivity view) {
        super(view);
        this.activity = view;
        try {
            // Flags 0 asks only for basic package info; on NameNotFoundException the error is only
            // printed and the version field is left as it was.
            PackageInfo pInfo = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0);
            String version = pInfo.versionName;
            ((ActivityAboutUsBinding) view.binding).version.setText("نسخه " + version);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    public void back(View view) {
        this.view.onBackPressed();
    }
}
