/*
 * Handles the scanner screen. Toggling the flash updates the scanner and copies its reported flash
 * state into the binding. nextStep takes the typed code, stores it in the binding and opens the
 * confirm page only when the code is non-empty. The other clicks hand off to the activity.
 */
package com.valdetia.biker.viewmodel.activity;

import android.text.TextUtils;
import android.view.View;

import com.valdetia.biker.R;
import com.valdetia.biker.activity.BarcodeScannerActivity;
import com.valdetia.biker.util.SnackbarUtils;
import com.valdetia.biker.viewmodel.BaseViewModel;

public class BarcodeScannerActivityVM extends BaseViewModel<BarcodeScannerActivity> {

    public BarcodeScannerActivityVM(BarcodeScannerActivity view) {
        super(view);
    }

    public void toggleFlash(View view) {
        this.view.mScannerView.toggleFlash();
        // The flag is read back from getFlash rather than inverted locally, so the binding shows
        // what the scanner itself reports.
        this.view.binding.setIsFlashOn(this.view.mScannerView.getFlash());
    }

    public void nextStep(View view) {
        // The code is stored in the binding before the check, so even an empty entry replaces the
        // earlier value.
        String code = this.view.binding.etCode.getRawText();
        this.view.binding.setCode(code);
        if (code == null || TextUtils.isEmpty(code)) {
            SnackbarUtils.showBottomErrorMessage(this.view.getString(R.string.barcode_is_invalid), this.view.binding.getRoot());
        } else {
            this.view.gotoConfirmPage();
        }
    }

    public void back(View view) {
        this.view.onBackPressed();
    }


    public void toggleManual(View view) {
        this.view.toggleManual();
    }
}
