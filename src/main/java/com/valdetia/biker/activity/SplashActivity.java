/*
 * Launch screen that shows a loading state and version text, starts an update check, and gates
 * navigation on permissions. navigateAfterPermissions proceeds only when exactly two permissions
 * are granted, then either loads config for a logged-in user or opens login after a delay; any
 * other result shows the permissions popup, whose callback re-runs the check, so the loop repeats
 * until both are granted.
 */
package com.valdetia.biker.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;

import com.valdetia.biker.R;
import com.valdetia.biker.databinding.ActivitySplashBinding;
import com.valdetia.biker.popup.RequestPermissionsPopup;
import com.valdetia.biker.util.PermissionUtils;
import com.valdetia.biker.util.ThemeUtils;
import com.valdetia.biker.viewmodel.activity.SplashActivityVM;

/**
 * <h1>SplashActivity</h1>
 * <p>
 * the start page container and handle navigation to other pages.
 */

public class SplashActivity extends BaseActivity<ActivitySplashBinding, SplashActivityVM> {

    @Override
    protected boolean shouldCheckLocation() {
        return false;
    }


    private void navigateAfterPermissions() {
        runWithApplicationForcePermission(grantedPermissions -> {
            // Any other count, such as one granted, shows the popup again.
            if (grantedPermissions.size() == 2) {
                if (viewModel.prefs.isLogin()) {
                    viewModel.getConfig();
                } else {
                    // After 3000 ms login replaces this screen; finish keeps the splash off the
                    // back stack.
                    new Handler().postDelayed(() -> {
                        startActivity(new Intent(getApplicationContext(), LoginActivity.class));
                        finish();
                    }, 3000);
                }
            } else {
                showPermissionsPopup();
            }
        }, deniedPermissions -> {
            showPermissionsPopup();
        });
    }

    private void showPermissionsPopup() {
        RequestPermissionsPopup popup = new RequestPermissionsPopup(this);
        // The popup's granted flag is ignored; each dismissal just re-runs the permission check.
        popup.setCallback(isPermissionGranted -> {
            navigateAfterPermissions();
        });
        popup.show();
    }

    public void checkPermissions() {
        if (!PermissionUtils.isApplicationForcePermissionsGranted(this)) {
            // When permissions are missing the popup appears 2000 ms later; otherwise navigation
            // starts at once.
            new Handler().postDelayed(SplashActivity.this::showPermissionsPopup, 2000);
        } else {
            navigateAfterPermissions();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindView(R.layout.activity_splash);
        binding.setVm(viewModel);
        binding.setLoading(true);
        binding.tvVersion.setText("2.1.1");

        viewModel.checkApplicationUpdate();

        if (viewModel.prefs.isNightMode()) {
            ThemeUtils.applyColorFilterToImageView(binding.ivAppSlogan, Color.WHITE);
        }
    }

    @Override
    SplashActivityVM createViewModel() {
        return new SplashActivityVM(this);
    }


}
