package com.valdetia.biker.activity;

import android.Manifest;
import android.app.KeyguardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.location.LocationManagerCompat;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valdetia.biker.application.AppEventBusCallbackMapper;
import com.valdetia.biker.application.AppEventBusCallbackMethods;
import com.valdetia.biker.util.PermissionUtils;
import com.valdetia.biker.viewmodel.BaseViewModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Base for data-bound activities. The view model comes from createViewModel in onCreate and is
 * attached to its callbacks from then until onDestroy.
 */
public abstract class BaseActivity<B extends ViewDataBinding, VM extends BaseViewModel> extends AppCompatActivity {

    private static final int PERMISSION_REQUEST = 1001;
    private static final String[] LOCATION_PERMISSIONS = {
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
    private static final String[] CAMERA_AND_STORAGE_PERMISSIONS = {
            Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    /**
     * Gets the permissions the answer was about.
     */
    public interface PermissionCallback {
        void onResult(List<String> permissions);
    }

    /**
     * Builds a sheet for this activity when it is shown.
     */
    public interface BottomSheetProvider {
        BottomSheetDialogFragment provide(BaseActivity<?, ?> activity);
    }

    public B binding;
    public VM viewModel;

    abstract VM createViewModel();

    private PermissionCallback permissionGranted;
    private PermissionCallback permissionDenied;

    /**
     * Hears startActivityCloseOthers: the screen finishes unless shouldCloseForIntent keeps it.
     */
    private final AppEventBusCallbackMapper closeListener = new AppEventBusCallbackMapper(new AppEventBusCallbackMethods() {
        @Override
        public void onCloseActivityForIntent(Intent intent) {
            if (shouldCloseForIntent(intent)) finish();
        }
    });

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (shouldShowOnLockScreen()) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
                setShowWhenLocked(true);
                setTurnScreenOn(true);
            } else {
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED
                        | WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON);
            }
        }
        viewModel = createViewModel();
        viewModel.attach();
        viewModel.bus.subscribe(closeListener);
    }

    /**
     * Subclasses call this from onCreate, after super.onCreate.
     */
    protected void bindView(int layout) {
        binding = DataBindingUtil.setContentView(this, layout);
    }

    /**
     * A screen that needs the location setting on sends the user to the system's location
     * settings each time it comes back while location is off.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (shouldCheckLocation() && checkLocationIsOn()) {
            enableLoc();
        }
    }

    /**
     * Opens the system's location settings.
     */
    public void enableLoc() {
        startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
    }

    /**
     * Returns true, after opening the location settings, when location is off.
     */
    public boolean checkLocationEnable() {
        if (checkLocationIsOn()) {
            enableLoc();
            return true;
        }
        return false;
    }

    /**
     * True when location is off; unlike checkLocationEnable it opens no settings.
     */
    public boolean checkLocationIsOn() {
        LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        return locationManager != null && !LocationManagerCompat.isLocationEnabled(locationManager);
    }

    /**
     * Runs granted at once when location access is already given; otherwise asks for it and runs
     * granted or denied with the answer.
     */
    public void runWithLocationPermission(PermissionCallback granted, PermissionCallback denied) {
        runWithPermissions(LOCATION_PERMISSIONS, granted, denied);
    }

    /**
     * As runWithLocationPermission, for the camera and storage a scanning screen needs.
     */
    public void runWithCameraAndStoragePermission(PermissionCallback granted, PermissionCallback denied) {
        runWithPermissions(CAMERA_AND_STORAGE_PERMISSIONS, granted, denied);
    }

    /**
     * As runWithLocationPermission, for the runtime permissions among those the app cannot run
     * without (PermissionUtils.isApplicationForcePermissionsGranted): the two location ones.
     */
    public void runWithApplicationForcePermission(PermissionCallback granted, PermissionCallback denied) {
        runWithPermissions(PermissionUtils.locationPermissionArray(), granted, denied);
    }

    private void runWithPermissions(String[] permissions, PermissionCallback granted, PermissionCallback denied) {
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED)
                missing.add(permission);
        }
        if (missing.isEmpty()) {
            granted.onResult(Arrays.asList(permissions));
            return;
        }
        permissionGranted = granted;
        permissionDenied = denied;
        ActivityCompat.requestPermissions(this, missing.toArray(new String[0]), PERMISSION_REQUEST);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != PERMISSION_REQUEST) return;
        List<String> denied = new ArrayList<>();
        for (int i = 0; i < permissions.length; i++) {
            if (i >= grantResults.length || grantResults[i] != PackageManager.PERMISSION_GRANTED)
                denied.add(permissions[i]);
        }
        PermissionCallback callback = denied.isEmpty() ? permissionGranted : permissionDenied;
        permissionGranted = null;
        permissionDenied = null;
        if (callback != null)
            callback.onResult(denied.isEmpty() ? Arrays.asList(permissions) : denied);
    }

    public void showBottomSheetDialog(BottomSheetDialogFragment fragment) {
        showBottomSheetDialog(activity -> fragment, null);
    }

    public void showBottomSheetDialog(BottomSheetProvider provider) {
        showBottomSheetDialog(provider, null);
    }

    /**
     * The sheet is built and shown only while the activity is not finishing, under tag (may be
     * null), so it can be found again with findFragmentByTag.
     */
    public void showBottomSheetDialog(BottomSheetProvider provider, String tag) {
        if (isFinishing()) return;
        provider.provide(this).show(getSupportFragmentManager(), tag);
    }

    /**
     * Asks the system to dismiss the keyguard, so a screen shown over the lock screen can be used.
     */
    public void unlockScreen() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            KeyguardManager keyguardManager = (KeyguardManager) getSystemService(Context.KEYGUARD_SERVICE);
            if (keyguardManager != null) keyguardManager.requestDismissKeyguard(this, null);
        } else {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD);
        }
    }

    /**
     * An intent for cls that clears the task, so cls is left alone on it.
     */
    public Intent intentClearOthers(Class<?> cls) {
        Intent intent = new Intent(this, cls);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        return intent;
    }

    public void startActivityClearOthers(Class<?> cls) {
        startActivity(intentClearOthers(cls));
    }

    /**
     * Whether the screen needs the location setting on; screens shown before login say no.
     */
    protected boolean shouldCheckLocation() {
        return true;
    }

    /**
     * Whether another activity started with startActivityCloseOthers closes this one.
     */
    protected boolean shouldCloseForIntent(Intent intent) {
        return true;
    }

    /**
     * Whether the screen shows over the lock screen and turns the display on.
     */
    protected boolean shouldShowOnLockScreen() {
        return false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        viewModel.bus.unregister(closeListener);
        viewModel.detach();
    }
}
