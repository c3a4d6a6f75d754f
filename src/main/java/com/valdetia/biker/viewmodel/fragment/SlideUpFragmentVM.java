/*
 * Backs the slide-up panel. It opens the barcode scanner and routes the traffic-zone switch
 * through a confirmation dialog in the fragment. It also offers a method that sends the
 * traffic-zone flag to the server.
 */
package com.valdetia.biker.viewmodel.fragment;

import android.content.Intent;
import android.view.View;

import com.valdetia.biker.activity.BarcodeScannerActivity;
import com.valdetia.biker.api.BikerApiCallback;
import com.valdetia.biker.fragment.SlideUpFragment;
import com.dorridex.bikerapp.common.enums.AreaZone;
import com.valdetia.biker.model.request.UpdateZoneFlagRequest;
import com.valdetia.biker.viewmodel.BaseViewModel;

public class SlideUpFragmentVM extends BaseViewModel<SlideUpFragment> {
    public SlideUpFragmentVM(SlideUpFragment view) {
        super(view);
    }

    @Override
    public void attach() {
        super.attach();
    }

    public void changeTrafficZoneFlag(boolean isChecked) {
        // The zone is fixed to the traffic zone's key; only the on or off flag varies.
        bikerApi.changeZoneFlagOnOff(new UpdateZoneFlagRequest(AreaZone.TRAFFIC.getKey(),
                isChecked));
    }

    @Override
    protected BikerApiCallback getBikerApiCallback() {
        return new SlideUpFragmentApiCallback(this);
    }

    public void gotoBarcodeFlow(View view) {
        this.view.startActivity(new Intent(this.view.getActivity(), BarcodeScannerActivity.class));
    }

    public void onCheckedChanged(boolean isChecked) {
        view.showConfirmDialog(isChecked);
    }
}
