/*
 * Keeps the biker's ongoing orders as LiveData and updates them from API results. setup registers
 * an Injectable whose overridden getters supply this repository's two callbacks. The biker
 * callback publishes the ongoing-order list; the order callback publishes a fetched order detail,
 * marks terminals as arrived or picked up, and shows notes and errors on the active screen.
 * getOrders starts a detail fetch for the ongoing order id and returns the LiveData, and the
 * cleanup methods reset the id and swap in a fresh LiveData.
 */
package com.valdetia.biker.repository;

import android.app.Activity;
import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.valdetia.biker.activity.BaseActivity;
import com.valdetia.biker.activity.OrderFlowActivity;
import com.valdetia.biker.activity.SignatureActivity;
import com.valdetia.biker.api.ApiErrorHelpers;
import com.valdetia.biker.api.BikerApiCallback;
import com.valdetia.biker.api.OrderApiCallback;
import com.valdetia.biker.dependencyInjection.base.Injectable;
import com.valdetia.biker.enums.TerminalState;
import com.valdetia.biker.model.request.OrderDetailRequest;
import com.valdetia.biker.model.request.TerminalChangeStatus;
import com.valdetia.biker.model.response.ArrivedAtDropOffResponse;
import com.valdetia.biker.model.response.ArrivedAtPickUpResponse;
import com.valdetia.biker.model.response.BaseResponse;
import com.valdetia.biker.model.response.Note;
import com.valdetia.biker.model.response.OrderDetailResponse;
import com.valdetia.biker.model.response.OrderDetailSource;
import com.valdetia.biker.model.response.PickedUpResponse;
import com.valdetia.biker.model.response.Terminal;
import com.valdetia.biker.util.PixelUtil;
import com.valdetia.biker.util.SnackbarUtils;

import java.util.ArrayList;

import okhttp3.Request;

import retrofit2.Response;

public class OrderRepository {

    private static OrderRepository instance;

    /**
     * Publishes the whole ongoing-order list; a null response leaves the current list unchanged.
     */
    private final BikerApiCallback bikerCallback = new BikerApiCallback() {

        @Override
        public void getOngoingOrderResult(ArrayList<OrderDetailResponse> response, Request request, final Object requestTag, Response result) {
            if (response == null) {
                return;
            }

            for (final OrderDetailResponse tempResponse : response) {
                // A return order with at least one terminal gains the same closing stop as a
                // fetched detail; orders without terminals are left as they are.
                if (tempResponse.isReturn() && tempResponse.getTerminals().size() > 0) {
                    tempResponse.getTerminals().add(tempResponse.getTerminals().get(0).returnClone());
                }
            }

            orders.setValue(response);
        }
    };

    private final OrderApiCallback orderCallback = new OrderApiCallback() {

        @Override
        public void doArrivedAtDropOffResult(ArrivedAtDropOffResponse result, Request request, Object tag, Response rawResponse) {
            // The request tag carries the order and terminal ids when it is a
            // TerminalChangeStatus.
            updateTerminalState(tag, TerminalState.ARRIVED_AT_DROP_OFF);
        }

        @Override
        public void doArrivedAtDropOffFailure(Object tag, Request request, Object result, Response rawResponse) {
            showError(rawResponse);
        }

        @Override
        public void doArrivedAtPickUpResult(ArrivedAtPickUpResponse result, Request request, Object tag, Response rawResponse) {
            updateTerminalState(tag, TerminalState.ARRIVED_AT_PICKUP);
        }

        @Override
        public void doArrivedAtPickUpFailure(Object tag, Request request, Object result, Response rawResponse) {
            showError(rawResponse);
        }

        @Override
        public void doGetOrderDetailResult(OrderDetailResponse result, Request request, Object tag, Response rawResponse) {
            // A fetched detail replaces the published list with a one-element list, after its note
            // is shown on the active screen.
            showNote(result.getNote());
            ArrayList<OrderDetailResponse> list = new ArrayList<>();
            list.add(result);
            if (result.isReturn() && result.getTerminals().size() > 0) {
                // A return order gets a clone of its first terminal appended as its final stop.
                Terminal returnTerminal = result.getTerminals().get(0).returnClone();
                result.getTerminals().add(returnTerminal);
            }

            orders.setValue(list);
        }

        // A failed fetch leaves the published list as it was.
        @Override
        public void doGetOrderDetailFailure(Object tag, Request request, Object result, Response rawResponse) {

        }

        @Override
        public void doPickedUpResult(PickedUpResponse result, Request request, Object tag, Response rawResponse) {
            updateTerminalState(tag, TerminalState.PICKED_UP);
        }

        @Override
        public void doPickedUpFailure(Object tag, Request request, Object result, Response rawResponse) {
            showError(rawResponse);
        }

        // Shows the error body's note first, and a 400 with key ORDER_CHANGE_FAILED stops there.
        // Any other error with a non-empty message also gets a snackbar on the active
        // BaseActivity. An exception while doing this is printed and ignored.
        void showError(Response rawResponse) {
            try {
                BaseResponse baseResponse = ApiErrorHelpers.getErrorResponse(rawResponse);
                showNote(baseResponse.getNote());
                if (baseResponse.getStatusCode() != null && baseResponse.getStatusCode().contentEquals("400") && baseResponse.getKey() != null && baseResponse.getKey().contentEquals("ORDER_CHANGE_FAILED")) {
                    return;
                }
                Activity activity = new Injectable().app.getActiveActivity();
                if (activity instanceof BaseActivity) {
                    if (baseResponse.getMessage() != null && !TextUtils.isEmpty(baseResponse.getMessage())) {

                        SnackbarUtils.showSnappErrorSnackbar(((BaseActivity) activity).binding.getRoot(),
                                baseResponse.getMessage(), 0, PixelUtil.dpToPx(72.0F));
                    }
                }
            } catch (Exception ignored) {
                ignored.printStackTrace();
            }
        }

        // Only OrderFlowActivity and SignatureActivity display notes; on any other screen the note
        // is dropped.
        void showNote(Note note) {
            Activity activity = new Injectable().app.getActiveActivity();
            if (activity instanceof OrderFlowActivity) {
                ((OrderFlowActivity) activity).setNote(note, null);
            } else if (activity instanceof SignatureActivity) {
                ((SignatureActivity) activity).setNote(note, null);
            }

        }

        // Sets the status on the first terminal matching both ids, then republishes the list even
        // when nothing matched. Tags that are not a TerminalChangeStatus, and a list not yet set,
        // are ignored.
        void updateTerminalState(Object requestData, TerminalState status) {
            if (!(requestData instanceof TerminalChangeStatus)) {
                return;
            }
            TerminalChangeStatus changeStatus = (TerminalChangeStatus) requestData;
            long terminalId = changeStatus.getTerminalId();
            long orderId = changeStatus.getOrderId();
            boolean changed = false;

            ArrayList<OrderDetailResponse> value = orders.getValue();
            if (value == null) {
                return;
            }
            for (OrderDetailResponse response : value) {
                if (response.getId() == orderId) {
                    for (Terminal terminal : response.getTerminals()) {
                        if (terminal.getId() == terminalId) {
                            terminal.setStatus(status);

                            changed = true;
                            break;
                        }
                    }
                }
                if (changed) {
                    break;
                }
            }

            orders.setValue(value);
        }
    };

    /**
     * Not final, because the cleanup methods swap in a new instance; an observer of the old
     * LiveData gets no further updates and must call getOrders again.
     */
    private MutableLiveData<ArrayList<OrderDetailResponse>> orders = new MutableLiveData<>();
    /**
     * -1 means there is no ongoing order; getOrders fetches only for values above 0.
     */
    private long ongoingOrderId = -1;
    Injectable injectable;

    private OrderRepository() {
        setup();
    }

    /**
     * Created lazily with double-checked locking; the constructor calls setup, so the callbacks
     * are registered on first use.
     */
    public static OrderRepository getInstance() {
        if (instance == null) {
            synchronized (OrderRepository.class) {
                if (instance == null) {
                    instance = new OrderRepository();
                }
            }
        }

        return instance;
    }

    /**
     * Clears the ongoing id, sets the inventory state to idle and replaces the orders LiveData.
     */
    public void cleanup() {
        Injectable injectable = new Injectable();

        deleteOngoingOrderId();
        injectable.prefs.setInventoryState("idle");
        orders = new MutableLiveData<>();
    }

    public void deleteOngoingOrderId() {
        ongoingOrderId = -1;
    }

    public long getOngoingOrderId() {
        return ongoingOrderId;
    }

    /**
     * When an ongoing order id is set, a detail request is started first; the LiveData is returned
     * without waiting for it.
     */
    public LiveData<ArrayList<OrderDetailResponse>> getOrders() {
        long ongoingOrderId = getOngoingOrderId();
        if (ongoingOrderId > 0) {
            getInjectable().orderApi.doGetOrderDetail(new OrderDetailRequest(ongoingOrderId,
                    false), OrderDetailSource.InRide.utmSource);
        }
        return orders;
    }

    /**
     * Does the same three resets as cleanup.
     */
    public void lightCleanup() {
        Injectable injectable = new Injectable();

        deleteOngoingOrderId();
        injectable.prefs.setInventoryState("idle");
        orders = new MutableLiveData<>();
    }

    public void setOngoingOrderId(long ongoingOrderId) {
        this.ongoingOrderId = ongoingOrderId;
    }

    /**
     * Calling it again detaches the earlier Injectable before the new one is attached.
     */
    public void setup() {
        if (injectable != null) {
            injectable.detach();
        }

        injectable = new Injectable(true, true) {
            @Override
            protected OrderApiCallback getOrderApiCallback() {
                return orderCallback;
            }

            @Override
            protected BikerApiCallback getBikerApiCallback() {
                return bikerCallback;
            }
        };

        injectable.attach();
    }

    Injectable getInjectable() {
        return injectable;
    }
}
