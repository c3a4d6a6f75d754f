package com.valdetia.biker.activity;

import android.text.Editable;

import com.valdetia.biker.view.SimpleTextWatcher;

/**
 * Watches the typed bill code of a BarcodeScannerActivity: the code is valid, and the next button
 * enabled, once it has the 26 characters a scanned code must have.
 */
class BarcodeCodeTextWatcher extends SimpleTextWatcher {

    private final BarcodeScannerActivity activity;

    BarcodeCodeTextWatcher(BarcodeScannerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        activity.binding.setIsValid(activity.binding.etCode.getRawText().length() == 26);
    }
}
