/*
 * Confirms a bill delivery for the code passed in EXTRA_BILL_CODE. A signature captured elsewhere
 * comes back as bytes under request code 1005, and submitting is allowed only when those bytes are
 * non-empty. Switching to the problem view discards the signature and fills a two-column grid with
 * the default problem options. The view model reads the signature and the last known location
 * through the getters.
 */
package com.valdetia.biker.activity;

import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.valdetia.biker.R;
import com.valdetia.biker.adapter.AppGenericAdapter;
import com.valdetia.biker.constants.Constants;
import com.valdetia.biker.databinding.ActivityBillConfirmBinding;
import com.valdetia.biker.model.DeliverProblemOption;
import com.valdetia.biker.servicecontroller.LocationController;
import com.valdetia.biker.viewmodel.activity.BillConfirmActivityVM;

import net.bravivik.genericadapter.Section;

public class BillConfirmActivity extends BaseActivity<ActivityBillConfirmBinding, BillConfirmActivityVM> {

    byte[] signatureBytes;
    AppGenericAdapter adapter = new AppGenericAdapter();

    void setupRecyclerView() {
        binding.recyclerView.setLayoutManager(new GridLayoutManager(getApplicationContext(), 2));
        binding.recyclerView.setAdapter(adapter);
    }

    public byte[] getSignatureBytes() {
        return signatureBytes;
    }

    public Location getUserLocation() {
        return LocationController.getLastKnownLocation();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == 1005) {
            // An empty array still marks a signature as present but keeps submission disabled.
            signatureBytes = data.getByteArrayExtra(Constants.EXTRA_BITMAP);
            binding.setHaveSignature(true);
            binding.setCanSubmit(signatureBytes.length>0);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindView(R.layout.activity_bill_confirm);
        binding.setVm(viewModel);
        checkLocationEnable();
        // With no extras at all, the screen stays open without a code; only extras with a missing
        // or empty code close it.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            String code = extras.getString(Constants.EXTRA_BILL_CODE);
            if (code != null && !TextUtils.isEmpty(code)) {
                binding.setCode(code);
            } else {
                finish();
                // Returning here skips the recycler setup for a screen that is already finishing.
                return;
            }
        }
        setupRecyclerView();
    }

    public void setSignatureBytes(byte[] bytes) {
        signatureBytes = bytes;
    }

    public void showProblemView() {
        // Toggles the problem view and clears any stored signature and its flag, whether the view
        // is opening or closing.
        binding.setHaveDeliverProblem(!binding.getHaveDeliverProblem());
        binding.setHaveSignature(false);
        signatureBytes = null;
        adapter.setSections(Section.DeliverProblemOptionView(DeliverProblemOption.getDefaultOptions()));
    }

    @Override
    BillConfirmActivityVM createViewModel() {
        return new BillConfirmActivityVM(this);
    }
}
