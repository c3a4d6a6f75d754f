/*
 * Confirms delivery of a scanned shipment. attach loads the shipment statuses, and problem options
 * arrive through the event bus into problemOption. After location permission and the location
 * check, submit sends a Mahmul built from the chosen state, the binding's code and the user's
 * location. A shipment result clears loading and finishes the screen, and refusing permission also
 * finishes it. getSignature clears the chosen problem and opens the signature screen, and
 * getSignatureImage wraps the stored signature bytes as a multipart part.
 */
package com.valdetia.biker.viewmodel.activity;

import android.content.Intent;
import android.location.Location;
import android.view.View;

import com.valdetia.biker.R;
import com.valdetia.biker.activity.BillConfirmActivity;
import com.valdetia.biker.activity.GeneralSignatureActivity;
import com.valdetia.biker.api.MahmulApiCallback;
import com.valdetia.biker.application.AppEventBusCallbackMethods;
import com.valdetia.biker.model.DeliverProblemOption;
import com.valdetia.biker.model.Mahmul;
import com.valdetia.biker.model.MahmulState;
import com.valdetia.biker.util.SnackbarUtils;
import com.valdetia.biker.viewmodel.BaseViewModel;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;

import retrofit2.Response;

public class BillConfirmActivityVM extends BaseViewModel<BillConfirmActivity> {
    /**
     * Null until an option comes through the event bus or setOption; getSignature resets it to
     * null.
     */
    private DeliverProblemOption problemOption;

    public BillConfirmActivityVM(BillConfirmActivity view) {
        super(view);
    }

    @Override
    public void attach() {
        super.attach();
        mahmulApi.listShipmentStatus(mahmulApiMapper);
    }

    public void submit(View view) {
        // The first lambda runs once permission is granted; the second runs on refusal and
        // finishes the activity.
        this.view.runWithLocationPermission(permissions -> {
            // When checkLocationEnable returns true, submit stops here, before loading is shown
            // and before any request.
            if (this.view.checkLocationEnable()) {
                return;
            }

            Location location = this.view.getUserLocation();
            String mahmulState;

            this.view.binding.setLoading(true);

            // With a delivery problem flagged, the chosen option's state name is sent; otherwise
            // the state is the string SUCCESS from MahmulState.SUCCESS.name().
            if (this.view.binding.getHaveDeliverProblem()) {

                if (problemOption == null) {
                    SnackbarUtils.showBottomErrorMessage(this.view.getString(R.string.plese_selext_resone), this.view.binding.getRoot());
                    // Loading is cleared here because no request goes out to clear it later.
                    this.view.binding.setLoading(false);
                    return;
                }
                mahmulState = problemOption.getState().name();
            } else {
                mahmulState = MahmulState.SUCCESS.name();
            }

            Mahmul mahmul = new Mahmul(mahmulState, this.view.binding.getCode(), location);
            mahmulApi.shipment(mahmul);
        }, permissions -> this.view.finish());
    }


    public void back(View view) {
        this.view.onBackPressed();
    }

    @Override
    protected MahmulApiCallback getMahmulApiCallback() {
        return new MahmulApiCallback() {
            @Override
            public void shipmentResult(Mahmul result, Request request, Object tag, Response response) {
                // Any shipment result clears loading and closes the screen.
                view.binding.setLoading(false);
                view.finish();
            }
        };
    }

    public void deliverProblem(View view) {
        this.view.showProblemView();
    }

    @Override
    protected AppEventBusCallbackMethods getEventBusCallback() {
        return new AppEventBusCallbackMethods() {
            @Override
            public void onChangeProblemItem(DeliverProblemOption option) {
                problemOption = option;
            }
        };
    }

    public void getSignature(View view) {
        // Opening the signature screen clears the chosen problem, so a submit with a delivery
        // problem flagged needs an option picked again.
        problemOption = null;
        Intent intent = new Intent(this.view, GeneralSignatureActivity.class);
        // The signature comes back to this activity's onActivityResult under request code 1005.
        this.view.startActivityForResult(intent, 1005);
    }

    public MultipartBody.Part getSignatureImage() {

        MultipartBody.Part file = null;
        // A null or empty byte array leaves the result null, so callers get no part when no
        // signature bytes are held.
        if (view.getSignatureBytes() != null && view.getSignatureBytes().length > 0) {
            RequestBody requestFile =
                    RequestBody.create(MediaType.parse("image/*"), view.getSignatureBytes());

            // The form field is named file, and the file name carries the current time in
            // milliseconds, such as Signature_1700000000000.jpg, so names differ between calls
            // made in different milliseconds.
            file = MultipartBody.Part.createFormData("file", "Signature_" + System.currentTimeMillis() + ".jpg", requestFile);
        }

        return file;
    }

    public DeliverProblemOption getOption() {
        return problemOption;
    }

    public void setOption(DeliverProblemOption option) {
        problemOption = option;
    }
}
