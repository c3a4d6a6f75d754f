/*
 * Order flow view model that moves the active terminal of the bound order through its stages by
 * calling the order API, and turns the API callbacks back into view state. sendAction chooses the
 * request from the terminal's type and status. Each request's start callback turns on the action
 * button spinner; its result or failure clears loading and passes the server note to the view,
 * together with any completion step. Orders come from the shared order repository and are indexed
 * by currentPosition; attach must run before getCurrentOrder or getOrderObservable can return
 * anything.
 */
package com.valdetia.biker.viewmodel.activity;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.valdetia.biker.R;
import com.valdetia.biker.activity.OrderFlowActivity;
import com.valdetia.biker.activity.SignatureActivity;
import com.valdetia.biker.api.ApiErrorHelpers;
import com.valdetia.biker.api.OrderApiCallback;
import com.valdetia.biker.application.AppEventBusCallbackMethods;
import com.valdetia.biker.constants.Constants;
import com.valdetia.biker.databinding.ActivityOrderFlowBinding;
import com.valdetia.biker.model.request.ArrivedAtDropOffRequest;
import com.valdetia.biker.model.request.ArrivedAtPickUpRequest;
import com.valdetia.biker.model.request.BikerLocation;
import com.valdetia.biker.model.request.PickedUpRequest;
import com.valdetia.biker.model.response.ArrivedAtDropOffResponse;
import com.valdetia.biker.model.response.ArrivedAtPickUpResponse;
import com.valdetia.biker.model.response.BaseResponse;
import com.valdetia.biker.model.response.DeliveredResponse;
import com.valdetia.biker.model.response.Note;
import com.valdetia.biker.model.response.OrderDetailResponse;
import com.valdetia.biker.model.response.OrderReturnRequest;
import com.valdetia.biker.model.response.OrderReturnResponse;
import com.valdetia.biker.model.response.PickedUpResponse;
import com.valdetia.biker.model.response.Terminal;
import com.valdetia.biker.reports.AppMetricaLog;
import com.valdetia.biker.reports.EventConstants;
import com.valdetia.biker.repository.OrderRepository;
import com.valdetia.biker.util.CommonUtility;
import com.valdetia.biker.util.PermissionUtils;
import com.valdetia.biker.util.PixelUtil;
import com.valdetia.biker.util.SnackbarUtils;
import com.valdetia.biker.viewmodel.BaseViewModel;

import java.util.ArrayList;
import java.util.HashMap;

import okhttp3.Request;

import retrofit2.Response;

public class OrderFlowActivityVM extends BaseViewModel<OrderFlowActivity> {

    /**
     * Index into the orders list used by getCurrentOrder; an index at or past the list size gives
     * null rather than an exception.
     */
    public int currentPosition = 0;
    public MutableLiveData<Boolean> needsDrasaTiaClicked = new MutableLiveData<>();
    /**
     * Stays null until attach stores the repository's orders LiveData here.
     */
    LiveData<ArrayList<OrderDetailResponse>> orders;

    public OrderFlowActivityVM(OrderFlowActivity view) {
        super(view);
    }

    @Override
    public void attach() {
        super.attach();
        // Loading is raised before the orders LiveData is fetched, so the screen shows progress
        // from the start.
        view.binding.setLoading(true);
        orders = OrderRepository.getInstance().getOrders();
    }

    public void onResume() {

    }

    public void sendAction() {
        // Without a bound order there is nothing to act on, so the method returns before touching
        // the loading flag.
        if (view.binding.getOrder() == null)
            return;
        view.binding.setLoading(true);

        // The active terminal must not be null here; its type and its status together select which
        // request is sent.
        Terminal terminal = view.binding.getActiveTerminal();

        // Type and status pairs not listed below, for example a drop terminal in RETURN status,
        // match no case and send no request.
        switch (terminal.getEnumType()) {
            case pickup:
                switch (terminal.getEnumStatus()) {
                    case PENDING:
                        // A pending pickup terminal means the biker is reporting arrival. The
                        // request carries the terminal id and order id, and an identical second
                        // instance goes as the other argument.
                        orderApi.doArrivedAtPickUp(new ArrivedAtPickUpRequest(terminal.getId(), view.binding.getOrder().getId()),
                                new ArrivedAtPickUpRequest(terminal.getId(), view.binding.getOrder().getId()));
                        break;
                    case ARRIVED_AT_PICKUP:
                        // After arriving at pickup, the next step confirms the parcel was picked
                        // up.
                        orderApi.doPickedUp(new PickedUpRequest(terminal.getId(), view.binding.getOrder().getId()),
                                new PickedUpRequest(terminal.getId(), view.binding.getOrder().getId()));
                        break;

                    case RETURN:
                        // A pickup terminal in RETURN status sends an order return keyed only by
                        // the order id. On success, doOrderReturnResult opens the invoice screen
                        // after the note.
                        orderApi.doOrderReturn(new OrderReturnRequest(view.binding.getOrder().getId(), false));
                        break;
                }
                break;
            case drop:
                switch (terminal.getEnumStatus()) {
                    case PENDING:
                        orderApi.doArrivedAtDropOff(new ArrivedAtDropOffRequest(terminal.getId(), view.binding.getOrder().getId()),
                                new ArrivedAtDropOffRequest(terminal.getId(), view.binding.getOrder().getId()));
                        break;
                    case ARRIVED_AT_DROP_OFF:
                        // When proof of delivery is required, delivery goes through the signature
                        // screen instead of the API call here. Request code 1005 comes back with
                        // that screen's result to the view, and the extras give it the order,
                        // terminal and note.
                        if (view.binding.getOrder().isPodRequired()) {
                            Intent intent = new Intent(this.view, SignatureActivity.class);
                            intent.putExtra(Constants.EXTRA_ORDER_ID, view.binding.getOrder().getId());
                            intent.putExtra(Constants.EXTRA_DROP_OF_TERMINAL_ID, terminal.getId());
                            intent.putExtra(Constants.EXTRA_ORDER, view.binding.getOrder());
                            intent.putExtra(Constants.EXTRA_NOTE, view.binding.getNote());
                            view.startActivityForResult(intent, 1005);
                        } else
                            orderApi.doDelivered(orderApiMapper, null, getPartMapPart(), terminal);
                        break;
                }
                break;
        }

    }

    /**
     * Builds the form fields for the delivered request; handler name and mobile are sent as empty
     * strings. Latitude and longitude are added only when a last known location exists, so the map
     * holds six entries without a location or eight with one.
     */
    public HashMap<String, Object> getPartMapPart() {
        HashMap<String, Object> partMap = new HashMap<>();
        partMap.put("bikerId", prefs.getLongBikerId());
        partMap.put("packageHandlerName", "");
        partMap.put("packageHandlerMobile", "");
        partMap.put("orderId", view.binding.getOrder().getId());
        // The terminal id here is read from the view's getActiveTerminal, while sendAction reads
        // the binding's active terminal.
        partMap.put("dropOffTerminalId", view.getActiveTerminal().getId());
        partMap.put("goOffline", false);
        BikerLocation location = BikerLocation.getLastLocation();

        if (location != null) {
            partMap.put("latitude", location.getLatitude());
            partMap.put("longitude", location.getLongitude());
        }
        return partMap;
    }

    public void onSubmitAction(View v) {
        // Marks the terminal state as changing and scrolls to the active terminal before sending;
        // hideLoading clears the flag when the call ends.
        view.binding.setChangeTerminalState(true);
        view.scrollToActiveTerminal();
        sendAction();
    }

    public void refresh(View v) {
        view.binding.setLoading(true);
        // The returned LiveData is discarded, so the call matters only for its effect on the
        // repository; the orders are still observed through the LiveData stored by attach.
        OrderRepository.getInstance().getOrders();
    }

    public void onCallClick(View v) {

        CommonUtility.callSupport(view);

    }

    @Override
    protected AppEventBusCallbackMethods getEventBusCallback() {
        return new AppEventBusCallbackMethods() {

            @Override
            public void onOpenNavigationAppChooserBottomSheet(Terminal terminal) {
                // The map app opens only when both the app's overlay permission check and the
                // OS-level overlay check pass; otherwise the view shows its overlay bottom sheet.
                if (PermissionUtils.checkSystemOverlayPermission(view) && CommonUtility.overlayPermissionExistsInOS()) {
                    // The terminal coordinates serve as both the map point and the query. For
                    // example, latitude 35.7 and longitude 51.4 give geo:35.7,51.4?q=35.7,51.4.
                    String navigationAppUri = "geo:" + terminal.getLatitude() + ","
                            + terminal.getLongitude() + "?q=" + terminal.getLatitude() + "," + terminal.getLongitude();

                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(navigationAppUri));
                    // resolveActivity returns null when no installed app handles the geo intent.
                    // That case shows an error and logs a navigation failure event instead of
                    // calling startActivity, which would throw ActivityNotFoundException.
                    if (intent.resolveActivity(view.getPackageManager()) != null) {
                        view.startActivity(new Intent(
                                Intent.ACTION_VIEW,
                                Uri.parse(navigationAppUri)));
                    } else {
                        SnackbarUtils.showTopErrorMessage(R.string.no_tracker_found,
                                view.binding.getRoot());

                        (new AppMetricaLog(EventConstants.GEO_NAVIGATION_FAILURE))
                                .append("orderFlowActivity")
                                .append("GeoNavigatorNotFound")
                                .send();
                    }
                }
                else {
                    view.showOverlayWidowsBottomSheet();
                }
            }
        };
    }

    public void onCancelOrderClick() {
        // A missing current order, for example before attach or with currentPosition past the list
        // end, is treated like one that cannot be cancelled.
        if (getCurrentOrder() == null || !getCurrentOrder().isCancellable()) {
            SnackbarUtils.showTopErrorMessage(R.string.cant_cancel, view.binding.getRoot());
            return;
        }
        view.showCancelOrderConfirmPopup();
    }

    @Override
    protected OrderApiCallback getOrderApiCallback() {
        return new OrderApiCallback() {

            @Override
            public void doArrivedAtPickUpFailure(Object tag, Request request, Object requestPayload, Response response) {
                // Each failure clears loading before handleFailure, so the controls are released
                // even if reporting the error throws.
                hideLoading(requestPayload);
                handleFailure(response);
            }

            @Override
            public void doArrivedAtPickUpResult(ArrivedAtPickUpResponse obj, Request request, Object requestPayload, Response response) {
                // Success hands the server note to the view with no follow-up step, then clears
                // loading.
                handleNote(obj.getNote(), null);
                hideLoading(requestPayload);
            }

            @Override
            public void doArrivedAtPickUpStart(Object tag, Request request) {
                // Start only spins the action button; the page loading raised in sendAction stays
                // on until the result or failure arrives.
                showActionLoading();
            }

            @Override
            public void doArrivedAtDropOffFailure(Object tag, Request request, Object requestPayload, Response response) {
                hideLoading(requestPayload);
                handleFailure(response);
            }

            @Override
            public void doArrivedAtDropOffResult(ArrivedAtDropOffResponse obj, Request request, Object requestPayload, Response response) {
                handleNote(obj.getNote(), null);
                hideLoading(requestPayload);
            }

            @Override
            public void doArrivedAtDropOffStart(Object tag, Request request) {
                showActionLoading();
            }

            @Override
            public void doPickedUpFailure(Object tag, Request request, Object requestPayload, Response response) {
                hideLoading(requestPayload);
                handleFailure(response);
            }

            @Override
            public void doPickedUpResult(PickedUpResponse obj, Request request, Object requestPayload, Response response) {
                handleNote(obj.getNote(), null);
                hideLoading(requestPayload);
            }

            @Override
            public void doPickedUpStart(Object tag, Request request) {
                showActionLoading();
            }

            @Override
            public void doDeliveredFailure(Object tag, Request request, Object requestPayload, Response response) {
                hideLoading(requestPayload);
                handleFailure(response);
            }

            @Override
            public void doDeliveredResult(DeliveredResponse obj, Request request, Object requestPayload, Response response) {
                // The delivered follow-up is the note's completion step. It acts only if the view
                // is still present and requestPayload is a Terminal, then stops the button
                // spinner, tells the view which terminal was delivered and clears the
                // terminal-change flag.
                handleNote(obj.getNote(), () -> {
                    if (view != null && requestPayload instanceof Terminal) {
                        ((ActivityOrderFlowBinding) view.binding).actionBtn.setLoading(false);
                        view.afterDeliverAction(((Terminal) requestPayload).getId());
                        view.binding.setChangeTerminalState(false);
                    }
                });
                // hideLoading runs as soon as handleNote returns; whether the completion has run
                // by then depends on setNote.
                hideLoading(requestPayload);
            }

            @Override
            public void doDeliveredStart(Object tag, Request request) {
                showActionLoading();
            }

            // Clears the page loading, the action button spinner and the terminal-change flag. The
            // view null check covers callbacks that arrive after the view is gone.
            private void hideLoading(Object tag) {
                if (view != null) {
                    view.binding.setLoading(false);
                    ((ActivityOrderFlowBinding) view.binding).actionBtn.setLoading(false);
                    view.binding.setChangeTerminalState(false);
                }
            }

            private void showActionLoading() {
                if (view != null) {
                    ((ActivityOrderFlowBinding) view.binding).actionBtn.setLoading(true);
                }
            }

            @Override
            public void doOrderReturnFailure(Object tag, Request request, Object requestPayload, Response error) {
                hideLoading(requestPayload);
            }

            @Override
            public void doOrderReturnResult(OrderReturnResponse obj, Request request, Object requestPayload, Response response) {
                handleNote(obj.getNote(), () -> {
                    if (view != null)
                        view.gotoInvoiceActivity();
                });
                hideLoading(requestPayload);
            }

            @Override
            public void doOrderReturnStart(Object tag, Request request) {
                showActionLoading();
            }

            // Parses the error body into a BaseResponse and shows its note first. Status 400 with
            // key ORDER_CHANGE_FAILED opens the cancel-order popup. Any other error that has a
            // response shows a snackbar with the parsed error message and a 72 dp offset.
            private void handleFailure(Response response) {
                // Any exception while parsing or showing the error is caught and only printed, so
                // nothing further is shown for that failure.
                try {
                    BaseResponse baseResponse = ApiErrorHelpers.getErrorResponse(response);
                    handleNote(baseResponse.getNote(), null);
                    // contentEquals compares text, so the status code must be exactly the string
                    // 400. The null checks send a reply without a status or key down the snackbar
                    // path.
                    if (baseResponse.getStatusCode() != null && baseResponse.getStatusCode().contentEquals("400") && baseResponse.getKey() != null && baseResponse.getKey().contentEquals("ORDER_CHANGE_FAILED")) {
                        // A null or empty server message falls back to the generic error string.
                        String message = baseResponse.getMessage() == null || TextUtils.isEmpty(baseResponse.getMessage()) ?
                                view.getString(R.string.error) : baseResponse.getMessage();
                        view.showCancelOrderPopup(message);
                    } else if (response != null) {
                        String errorMsg = ApiErrorHelpers.getErrorMessage(response);
                        SnackbarUtils.showSnappErrorSnackbar(view.binding.getRoot(), errorMsg, 0, PixelUtil.dpToPx(72.0F));
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }

            // When the view is gone the note is dropped but the completion still runs directly;
            // both completions passed in this class recheck the view themselves.
            private void handleNote(Note note, Runnable onFinishListener) {

                if (view != null) {
                    view.setNote(note, onFinishListener);
                } else if (onFinishListener != null)
                    onFinishListener.run();
            }
        };
    }

    public OrderDetailResponse getCurrentOrder() {
        // Guards against a null LiveData, a null list and an index past the end; for example, with
        // two orders, currentPosition 2 returns null.
        if (orders != null && orders.getValue() != null && orders.getValue().size() > currentPosition)
            return orders.getValue().get(currentPosition);
        return null;
    }

    public LiveData<ArrayList<OrderDetailResponse>> getOrderObservable() {
        // Null until attach has run.
        return orders;
    }
}
