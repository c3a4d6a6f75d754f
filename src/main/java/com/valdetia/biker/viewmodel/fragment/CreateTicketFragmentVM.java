/*
 * Holds the state of a support-ticket form as LiveData and sends it to the API when submit is
 * called, attaching the selected photo as a JPEG multipart part whenever it can be encoded. For
 * both ticket requests, the start callbacks set loading on and the result and failure callbacks
 * set it off. Success is handed back to the fragment, while a failure shows the server's error in
 * a snackbar. An order picked from history through the event bus fills in the selected order id.
 */
package com.valdetia.biker.viewmodel.fragment;

import android.graphics.Bitmap;

import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;

import com.valdetia.biker.api.ApiErrorHelpers;
import com.valdetia.biker.api.BikerApiCallback;
import com.valdetia.biker.application.AppEventBusCallbackMethods;
import com.valdetia.biker.fragment.CreateTicketFragment;
import com.valdetia.biker.model.response.DeliveredResponse;
import com.valdetia.biker.model.response.OrderDetailResponse;
import com.valdetia.biker.model.response.TicketSubCategory;
import com.valdetia.biker.util.SnackbarUtils;
import com.valdetia.biker.util.TimeUtil;
import com.valdetia.biker.viewmodel.BaseViewModel;

import java.io.ByteArrayOutputStream;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.jetbrains.annotations.NotNull;

import retrofit2.Response;

public class CreateTicketFragmentVM extends BaseViewModel<CreateTicketFragment> {

    /**
     * Form fields start empty: no subcategory, order id 0, no reference or photo, unlocked, and
     * not loading.
     */
    public final MutableLiveData<TicketSubCategory> subCategory = new MutableLiveData<>(null);

    public final MutableLiveData<Boolean> isOrderLocked = new MutableLiveData<>(false);

    public final MutableLiveData<Long> selectedOrderId = new MutableLiveData<>(0L);

    public final MutableLiveData<String> customerRefIdLiveData = new MutableLiveData<>(null);

    public final MutableLiveData<Bitmap> selectedPhoto = new MutableLiveData<>(null);

    public final MutableLiveData<Boolean> isValid = new MutableLiveData<>(true);

    public final MutableLiveData<Boolean> loading = new MutableLiveData<>(false);

    public CreateTicketFragmentVM(CreateTicketFragment view) {
        super(view);
    }

    /**
     * Returns null when there is no photo, when the bitmap has been recycled, or when encoding
     * throws, and submit then sends the ticket without an image. Otherwise the bitmap is
     * compressed to JPEG at quality 90 and sent as form field "file" named Ticket_<current
     * millis>.jpg.
     */
    private MultipartBody.Part buildPhotoPart() {
        MultipartBody.Part img = null;
        Bitmap bitmap = selectedPhoto.getValue();
        if (bitmap != null && !bitmap.isRecycled()) {
            try {
                ByteArrayOutputStream blob = new ByteArrayOutputStream();
                bitmap.compress(Bitmap.CompressFormat.JPEG, 90, blob);
                RequestBody file = RequestBody.create(MediaType.parse("image/*"), blob.toByteArray());
                img = MultipartBody.Part.createFormData("file", "Ticket_" + TimeUtil.getCurrentMillis() + ".jpg", file);
            } catch (Exception ignored) {
            }
        }
        return img;
    }

    public void clearImage() {
        selectedPhoto.setValue(null);
    }

    @Override
    protected BikerApiCallback getBikerApiCallback() {
        return new BikerApiCallback() {
            @Override
            public void createTicketFailure(@Nullable Object reqTag, @NotNull Request request, @Nullable Object bodyDependentTag, @NotNull Response errorResponse) {
                // Clears loading and shows the error message from the response at the top of the
                // fragment's root view.
                loading.setValue(false);
                SnackbarUtils.showTopErrorMessage(ApiErrorHelpers.getErrorMessage(errorResponse), view.binding.getRoot());
            }

            @Override
            public void createTicketResult(@Nullable DeliveredResponse data, @NotNull Request request, @Nullable Object requestTag, @NotNull Response response) {
                loading.setValue(false);
                view.ticketCreatedSuccessfully();
            }

            @Override
            public void createTicketStart(@Nullable Object reqTag, @NotNull Request request) {
                loading.setValue(true);
            }

            @Override
            public void createTicketWithImageFailure(@Nullable Object reqTag, @NotNull Request request, @Nullable Object bodyDependentTag, @NotNull Response errorResponse) {
                // The image variants forward to the plain handlers, so both requests share the
                // same loading, success and error handling.
                createTicketFailure(reqTag, request, bodyDependentTag, errorResponse);
            }

            @Override
            public void createTicketWithImageResult(@Nullable DeliveredResponse data, @NotNull Request request, @Nullable Object requestTag, @NotNull Response response) {
                createTicketResult(data, request, requestTag, response);
            }

            @Override
            public void createTicketWithImageStart(@Nullable Object reqTag, @NotNull Request request) {
                createTicketStart(reqTag, request);
            }
        };
    }

    @Override
    protected AppEventBusCallbackMethods getEventBusCallback() {
        return new AppEventBusCallbackMethods() {
            @Override
            public void onOrderSelectedFromHistory(OrderDetailResponse historyOrder) {
                // A null order is ignored; otherwise the order's id becomes the ticket's selected
                // order.
                if (historyOrder != null) {
                    setSelectedOrderId(historyOrder.getId());
                }
            }
        };
    }

    public boolean isOrderLockedVal() {
        // An unset value counts as unlocked.
        return isOrderLocked.getValue() != null && isOrderLocked.getValue();
    }

    public long selectedOrderIdVal() {
        // Returns 0 when no value is set, matching the field's initial value.
        return selectedOrderId.getValue() != null ? selectedOrderId.getValue() : 0;
    }

    public void setCustomerRefId(@Nullable String id) {
        // An empty reference is stored as null, so submit sends no reference rather than an empty
        // string; null itself passes through unchanged.
        if (id != null && id.isEmpty()) {
            customerRefIdLiveData.setValue(null);
        } else {
            customerRefIdLiveData.setValue(id);
        }
    }

    public void descriptionChanged(CharSequence text) {
    }

    public void setIsOrderLocked(boolean locked) {
        isOrderLocked.setValue(locked);
    }

    public void setSelectedOrderId(long orderId) {
        selectedOrderId.setValue(orderId);
    }

    public void setSubCategory(TicketSubCategory aSubCategory) {
        subCategory.setValue(aSubCategory);
    }

    public void submit(String description) {
        // Form values are read at call time. A missing subcategory sends an empty case title id,
        // and whether a photo can be encoded decides which endpoint is called.
        TicketSubCategory asubCat = subCategory.getValue();
        String reference = customerRefIdLiveData.getValue();
        MultipartBody.Part image = buildPhotoPart();
        if (image == null) {
            bikerApi.createTicket(asubCat != null ? asubCat.getCasetitleId() : "",
                description,
                selectedOrderId.getValue(),
                reference);
        } else {
            bikerApi.createTicketWithImage((asubCat != null ? asubCat.getCasetitleId() : ""),
                description,
                selectedOrderId.getValue(),
                reference,
                image);
        }
    }
}
