/*
 * Signature screen view model that collects a proof-of-delivery signature and submits the
 * delivery. setOrderDetailResponse must be called before setDropOffTerminalId, because the latter
 * searches that order's terminals. deliver checks that the signature pad is not empty, then sends
 * the signature JPEG with the form fields. On success, after the server note, it returns the
 * terminal id to the caller as RESULT_OK and finishes.
 */
package com.valdetia.biker.viewmodel.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;

import com.valdetia.biker.activity.SignatureActivity;
import com.valdetia.biker.api.ApiErrorHelpers;
import com.valdetia.biker.api.OrderApiCallback;
import com.valdetia.biker.constants.Constants;
import com.valdetia.biker.databinding.ActivitySignatureBinding;
import com.valdetia.biker.model.request.BikerLocation;
import com.valdetia.biker.model.response.DeliveredResponse;
import com.valdetia.biker.model.response.Note;
import com.valdetia.biker.model.response.OrderDetailResponse;
import com.valdetia.biker.model.response.Terminal;
import com.valdetia.biker.util.PixelUtil;
import com.valdetia.biker.util.SnackbarUtils;
import com.valdetia.biker.util.TimeUtil;
import com.valdetia.biker.viewmodel.BaseViewModel;

import java.io.ByteArrayOutputStream;
import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;

import retrofit2.Response;

public class SignatureActivityVM extends BaseViewModel<SignatureActivity> {

    private OrderDetailResponse orderDetailResponse;
    /**
     * Kept so a successful delivery can report which terminal was delivered; it stays 0 until set.
     */
    private long dropOffTerminalId;

    public SignatureActivityVM(SignatureActivity view) {
        super(view);
    }

    public void clean(View v) {
        view.cleanSignature();
    }

    @Override
    protected OrderApiCallback getOrderApiCallback() {
        return new OrderApiCallback() {

            @Override
            public void doDeliveredFailure(Object tag, Request request, Object requestPayload, Response error) {
                ((SignatureActivity) view).binding.setLoading(false);
                // The snackbar needs a response to read a message from; without one, only loading
                // is cleared before the note step.
                if (error != null) {
                    String errorMessage = ApiErrorHelpers.getErrorMessage(error);
                    SnackbarUtils.showSnappErrorSnackbar(((SignatureActivity) view).binding.getRoot(), errorMessage, 0, PixelUtil.dpToPx(72.0F));
                }
                handleNote(ApiErrorHelpers.getErrorResponse(error).getNote(), null);
            }

            @Override
            public void doDeliveredResult(DeliveredResponse obj, Request request, Object requestPayload, Response response) {
                // Finishing with RESULT_OK is passed as the note's completion step. The result
                // extra carries the drop-off terminal id, which the order flow screen sent when it
                // started this screen.
                handleNote(obj.getNote(), () -> {
                    Intent intent = new Intent();
                    intent.putExtra(Constants.EXTRA_DROP_OF_TERMINAL_ID, getDropOffTerminalId());
                    ((SignatureActivity) view).setResult(Activity.RESULT_OK, intent);
                    ((SignatureActivity) view).finish();
                });

            }

            // The view receives both the note and the completion; only when the view is gone does
            // the completion run here directly.
            void handleNote(Note note, Runnable onFinishListener) {
                if (view != null) {
                    view.setNote(note, onFinishListener);
                } else {
                    if (onFinishListener != null)
                        onFinishListener.run();
                }
            }
        };
    }

    public void setDropOffTerminalId(long dropOffTerminalId) {
        this.dropOffTerminalId = dropOffTerminalId;
        // Uses the order set earlier. The first terminal with a matching id is bound to the view
        // and the search stops; with no match the id is still stored but no terminal is bound.
        for (Terminal terminal : orderDetailResponse.getTerminals()) {
            if (terminal.getId() == dropOffTerminalId) {
                ((SignatureActivity) view).binding.setTerminal(terminal);
                return;
            }
        }
    }

    public long getDropOffTerminalId() {
        return dropOffTerminalId;
    }

    /**
     * Same six fields as the order flow delivery plus optional coordinates, but handler name and
     * mobile come from the view's inputs instead of empty strings.
     */
    public HashMap<String, Object> getPartMapPart() {
        HashMap<String, Object> partMap = new HashMap<>();
        partMap.put("bikerId", prefs.getLongBikerId());
        partMap.put("packageHandlerName", view.getPackageHandlerName());
        partMap.put("packageHandlerMobile", view.getPackageHandlerMobile());
        partMap.put("orderId", getOrderDetailResponse().getId());
        partMap.put("dropOffTerminalId", getDropOffTerminalId());
        partMap.put("goOffline", false);
        BikerLocation location = BikerLocation.getLastLocation();
        if (location != null) {
            partMap.put("latitude", location.getLatitude());
            partMap.put("longitude", location.getLongitude());
        }
        return partMap;
    }

    public MultipartBody.Part getSignatureImage() {
        MultipartBody.Part img = null;
        // With no bitmap from the pad this returns null, and deliver then passes null as the
        // image.
        if (view.getSignatureBitmap() != null) {
            RequestBody requestFile;
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            // The bitmap is encoded in memory as a JPEG at quality 100 and wrapped as the form
            // field file, named Signature_ followed by the current millis and .jpg.
            view.getSignatureBitmap().compress(Bitmap.CompressFormat.JPEG, 100, out);
            requestFile = RequestBody.create(MediaType.parse("image/*"), out.toByteArray());
            img = MultipartBody.Part.createFormData("file", "Signature_" + TimeUtil.getCurrentMillis() + ".jpg", requestFile);
        }
        return img;
    }

    /**
     * The View parameter shadows the view field, hence this.view. Nothing is sent while the pad is
     * empty, and loading is shown before the request.
     */
    public void deliver(View view) {
        if (validate()) {
            this.view.showLoading();
            orderApi.doDelivered(orderApiMapper, getSignatureImage(), getPartMapPart());
        }
    }

    /**
     * Revalidates on every text change so the valid flag stays current, although only the pad is
     * checked.
     */
    public void onTextInputChanged(CharSequence charSequence) {
        validate();
    }

    public void setOrderDetailResponse(OrderDetailResponse orderDetailResponse) {
        this.orderDetailResponse = orderDetailResponse;
    }

    public OrderDetailResponse getOrderDetailResponse() {
        return orderDetailResponse;
    }

    /**
     * Only the signature pad decides validity; handler name and mobile are not checked. The
     * outcome is both stored in the binding's isValid flag and returned.
     */
    public boolean validate() {
        if (!((ActivitySignatureBinding) view.binding).signaturePad.isEmpty()) {
            view.binding.setIsValid(true);
            return true;
        }

        view.binding.setIsValid(false);
        return false;
    }
}
