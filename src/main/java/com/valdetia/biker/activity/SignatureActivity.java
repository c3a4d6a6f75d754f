/*
 * Collects a package handler's name, mobile and drawn signature for an order drop-off. onCreate
 * binds the layout, loads the order, drop-off terminal id and note from the intent extras into the
 * view model and binding, and wires the signature pad so each sign or clear runs
 * viewModel.validate(). Public getters expose the typed inputs and the pad's bitmap, and
 * showLoading and finishLoading switch the binding's loading flag.
 */
package com.valdetia.biker.activity;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;

import com.valdetia.biker.R;
import com.valdetia.biker.constants.Constants;
import com.valdetia.biker.databinding.ActivitySignatureBinding;
import com.valdetia.biker.model.response.Note;
import com.valdetia.biker.model.response.OrderDetailResponse;
import com.valdetia.biker.repository.OrderRepository;
import com.valdetia.biker.viewmodel.activity.SignatureActivityVM;
import com.github.gcacace.signaturepad.views.SignaturePad;

public class SignatureActivity extends BaseActivity<ActivitySignatureBinding, SignatureActivityVM> {

    /**
     * Returns early without extras, leaving the view model's order and terminal id unset; getLong
     * yields 0 when the terminal id extra is absent.
     */
    private void subscribeToBus() {
        Bundle bundle = getIntent().getExtras();
        if (bundle == null) return;

        long dropOffTerminalId = bundle.getLong(Constants.EXTRA_DROP_OF_TERMINAL_ID);
        OrderDetailResponse order=(OrderDetailResponse) bundle
                .getSerializable(Constants.EXTRA_ORDER);
        viewModel.setOrderDetailResponse(order);
        viewModel.setDropOffTerminalId(dropOffTerminalId);
        binding.setNote((Note) bundle
                .getSerializable(Constants.EXTRA_NOTE));
    }

    /**
     * Re-validates right after clearing so the view model sees the empty pad.
     */
    public void cleanSignature() {
        binding.signaturePad.clear();
        viewModel.validate();
    }

    public void finishLoading() {
        binding.setLoading(false);
    }

    /**
     * Return the fields' current text, an empty string when nothing has been typed.
     */
    public String getPackageHandlerMobile() {
        return binding.etPackageHandlerMobile.getText().toString();
    }

    public String getPackageHandlerName() {
        return binding.etPackageHandlerName.getText().toString();
    }

    public Bitmap getSignatureBitmap() {
        return binding.signaturePad.getSignatureBitmap();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindView(R.layout.activity_signature);
        binding.setView(this);
        binding.setVm(viewModel);
        subscribeToBus();

        binding.signaturePad.setOnSignedListener(new SignaturePad.OnSignedListener() {
            @Override
            public void onStartSigning() {

            }

            @Override
            public void onSigned() {
                viewModel.validate();
            }

            @Override
            public void onClear() {
                viewModel.validate();
            }
        });
    }

    /**
     * Does nothing when no note was set from the extras or through setNote.
     */
    public void onHelpClick(View view) {
        if (binding.getNote() != null) {
            binding.getNote().showNoteBottomSheet(getSupportFragmentManager());
        }

    }

    /**
     * Clears the order repository's state before returning to MainActivity with others cleared.
     */
    public void onOrderCancel() {
        OrderRepository.getInstance().cleanup();
        startActivity(intentClearOthers(MainActivity.class));
    }

    /**
     * With a note, the callback is handed to the note's bottom-sheet handling; without one it runs
     * at once, and a null callback is skipped.
     */
    public void setNote(Note note, Runnable callback) {
        binding.setNote(note);
        if(note != null){
            note.handleNoteBottomSheet(getSupportFragmentManager(), callback);
        }else if(callback !=  null){
            callback.run();
        }
    }

    public void showLoading() {
        binding.setLoading(true);
    }

    @Override
    SignatureActivityVM createViewModel() {
        return new SignatureActivityVM(this);
    }
}
