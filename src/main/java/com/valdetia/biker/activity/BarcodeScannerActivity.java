/*
 * Scans CODE_128 barcodes or takes a typed code, and sends a 26-character code on to
 * BillConfirmActivity. The cameraStarted flag keeps the camera from being started twice. onResume,
 * a granted permission and leaving manual mode all go through startCameraIfNeeded, while onPause
 * and entering manual mode stop the camera and clear the flag. When a confirmed bill comes back
 * with RESULT_OK, this screen closes too.
 */
package com.valdetia.biker.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.valdetia.biker.R;
import com.valdetia.biker.constants.Constants;
import com.valdetia.biker.databinding.ActivityBarCodeScannerBinding;
import com.valdetia.biker.viewmodel.activity.BarcodeScannerActivityVM;

import java.util.Collections;

import me.dm7.barcodescanner.zxing.ZXingScannerView;

public class BarcodeScannerActivity extends BaseActivity<ActivityBarCodeScannerBinding, BarcodeScannerActivityVM> implements ZXingScannerView.ResultHandler {

    public ZXingScannerView mScannerView;
    /**
     * True only between startCameraIfNeeded starting the camera and the next stop.
     */
    boolean cameraStarted = false;

    /**
     * Does nothing in manual mode or when the camera is already running.
     */
    private void startCameraIfNeeded() {
        //if not started
        if (!binding.getIsManual() && !isCameraStarted()) {
            mScannerView.startCamera();
            mScannerView.resumeCameraPreview(this);
            setCameraStarted(true);
        }
    }

    public void gotoConfirmPage() {
        Intent intent = new Intent(getApplicationContext(),BillConfirmActivity.class);
        intent.putExtra(Constants.EXTRA_BILL_CODE, binding.getCode());
        // onActivityResult checks for this same request code.
        startActivityForResult(intent,1006);
    }

    @Override
    public void handleResult(Result result) {
        String strWithoutSpace = result.getText();
        // Only a text of exactly 26 characters counts; anything else is ignored without feedback.
        if (strWithoutSpace != null && !TextUtils.isEmpty(strWithoutSpace) && strWithoutSpace.length() == 26) {
            binding.setCode(result.getText());
            binding.setIsValid(true);
            gotoConfirmPage();
        }
        // The preview resumes after every result, valid or not, so scanning continues.
        mScannerView.resumeCameraPreview(this);
    }

    public boolean isCameraStarted() {
        return cameraStarted;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A successful confirmation finishes the scanner as well; any other outcome returns here.
        if (requestCode == 1006 && resultCode == RESULT_OK) {
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindView(R.layout.activity_bar_code_scanner);
        binding.setVm(viewModel);

        mScannerView = binding.scannerView;
        mScannerView.setAspectTolerance(0.5f);

        // With decoding limited to CODE_128, other formats never reach handleResult.
        mScannerView.setFormats(Collections.singletonList(BarcodeFormat.CODE_128));

        mScannerView.setResultHandler(this);

        // If the permission is denied, the activity finishes.
        runWithCameraAndStoragePermission(granted -> {
            startCameraIfNeeded();
        }, denied -> {
            finish();
        });

        binding.etCode.addTextChangedListener(new BarcodeCodeTextWatcher(this));
        binding.setIsFlashOn(mScannerView.getFlash());
    }

    @Override
    public void onPause() {
        super.onPause();
        // The flash flag is cleared and cameraStarted is reset, so the next onResume starts the
        // camera again.
        binding.setIsFlashOn(false);
        mScannerView.stopCamera();
        setCameraStarted(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        startCameraIfNeeded();
    }

    public void setCameraStarted(boolean cameraStarted) {
        this.cameraStarted = cameraStarted;
    }

    public void toggleManual() {
        // Flips the mode first, so the branches below test the new value.
        binding.setIsManual(!binding.getIsManual());
        if (binding.getIsManual()) {
            // The view model switches the flash off before the camera stops.
            if (mScannerView.getFlash()) {
                viewModel.toggleFlash(null);
            }
            mScannerView.stopCamera();
            setCameraStarted(false);
        } else {
            // Registers this activity as the handler again before the preview restarts.
            mScannerView.setResultHandler(this);
            startCameraIfNeeded();
        }
    }

    @Override
    BarcodeScannerActivityVM createViewModel() {
        return new BarcodeScannerActivityVM(this);
    }
}
