/*
 * Backs the signature screen. clean clears the pad. saveSignature compresses the pad's bitmap to
 * JPEG bytes, returns them to the caller as a RESULT_OK extra under Constants.EXTRA_BITMAP, and
 * finishes.
 */
package com.valdetia.biker.viewmodel.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;

import com.valdetia.biker.activity.GeneralSignatureActivity;
import com.valdetia.biker.constants.Constants;
import com.valdetia.biker.databinding.ActivityGeneralSignatureBinding;
import com.valdetia.biker.viewmodel.BaseViewModel;

import java.io.ByteArrayOutputStream;

public class GeneralSignatureActivityVM extends BaseViewModel<GeneralSignatureActivity> {

    public GeneralSignatureActivityVM(GeneralSignatureActivity view) {
        super(view);
    }

    public void back(View view) {
        this.view.onBackPressed();
    }

    public void clean(View view) {
        this.view.cleanSignature();
    }

    public void saveSignature(View view) {
        Bitmap signature = ((ActivityGeneralSignatureBinding) this.view.binding).signaturePad.getSignatureBitmap();

        // With no bitmap the screen stays open and no result is set.
        if (signature == null)
            return;

        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        // Quality 100 is the highest JPEG setting, and the whole byte array is carried inside the
        // result intent.
        signature.compress(Bitmap.CompressFormat.JPEG, 100, stream);
        byte[] byteArray = stream.toByteArray();

        Intent intent = new Intent();
        intent.putExtra(Constants.EXTRA_BITMAP, byteArray);
        this.view.setResult(Activity.RESULT_OK, intent);
        this.view.finish();
    }
}
