/*
 * Captures a signature on a signature pad; the view model drives the screen and can call
 * cleanSignature to wipe the pad and start over.
 */
package com.valdetia.biker.activity;

import android.os.Bundle;

import com.valdetia.biker.R;
import com.valdetia.biker.databinding.ActivityGeneralSignatureBinding;
import com.valdetia.biker.viewmodel.activity.GeneralSignatureActivityVM;

public class GeneralSignatureActivity extends BaseActivity<ActivityGeneralSignatureBinding, GeneralSignatureActivityVM> {
    public void cleanSignature() {
        binding.signaturePad.clear();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindView(R.layout.activity_general_signature);
        binding.setVm(viewModel);
    }

    @Override
    GeneralSignatureActivityVM createViewModel() {
        return new GeneralSignatureActivityVM(this);
    }
}
