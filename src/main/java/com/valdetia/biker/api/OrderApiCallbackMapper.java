/*
 * Turns each order item into one OrderApiCallback call: the outer switch picks the call type, and
 * the inner switch picks Start, Result or Failure by state. On SUCCESS the data is cast to that
 * call's response type, and on FAILURE it is passed on as an Object. On START the data is handed
 * over as the tag, with no response. A state matching no case does nothing, and a failed cast
 * throws ClassCastException out of accept, which Consumer allows.
 */
package com.valdetia.biker.api;

import com.valdetia.biker.model.response.ArrivedAtDropOffResponse;
import com.valdetia.biker.model.response.ArrivedAtPickUpResponse;
import com.valdetia.biker.model.response.CancelOrderResponse;
import com.valdetia.biker.model.response.DeliveredResponse;
import com.valdetia.biker.model.response.ForceOrderAssignResponse;
import com.valdetia.biker.model.response.OrderAcceptResponse;
import com.valdetia.biker.model.response.OrderDetailResponse;
import com.valdetia.biker.model.response.OrderReturnResponse;
import com.valdetia.biker.model.response.PickedUpResponse;
import com.valdetia.biker.model.response.TerminalItemsHelper;

import io.reactivex.functions.Consumer;

public class OrderApiCallbackMapper implements Consumer<OrderApiApiItem> {

    /**
     * Set once in the constructor; if it is null, accept throws NullPointerException on the first
     * matched item.
     */
    private OrderApiCallback callback;

    public OrderApiCallbackMapper(OrderApiCallback callback) {
        this.callback = callback;
    }

    @Override
    public void accept(OrderApiApiItem m) throws Exception {
        // A null type throws NullPointerException here, as switching on a null enum does.
        switch (m.type) {
            // Example: a SUCCESS item whose data is an OrderDetailResponse reaches
            // doGetOrderDetailResult with its request, tag and Retrofit response unchanged.
            case doGetOrderDetail:
                switch (m.state) {
                    case FAILURE:
                        callback.doGetOrderDetailFailure(m.data, m.request, m.tag, m.response);
                        break;
                    case SUCCESS:
                        // Null data passes the cast, so an empty body reaches Result as null
                        // rather than failing.
                        callback.doGetOrderDetailResult((OrderDetailResponse) m.data, m.request, m.tag, m.response);
                        break;
                    case START:
                        // START hands data over in the tag position; m.tag is not read for START.
                        callback.doGetOrderDetailStart(m.data, m.request);
                        break;
                }
                // Each case ends in break so control leaves the outer switch instead of falling
                // into the next type's case and dispatching twice.
                break;
            // Same three-way split; SUCCESS expects ForceOrderAssignResponse.
            case doForceAssignAck:
                switch (m.state) {
                    case FAILURE:
                        callback.doForceAssignAckFailure(m.data, m.request, m.tag, m.response);
                        break;
                    case SUCCESS:
                        callback.doForceAssignAckResult((ForceOrderAssignResponse) m.data, m.request, m.tag, m.response);
                        break;
                    case START:
                        callback.doForceAssignAckStart(m.data, m.request);
                        break;
                }
                break;
            case doOrderAccept:
                switch (m.state) {
                    case FAILURE:
                        callback.doOrderAcceptFailure(m.data, m.request, m.tag, m.response);
                        break;
                    case SUCCESS:
                        // A body of another class throws ClassCastException here, before
                        // doOrderAcceptResult runs.
                        callback.doOrderAcceptResult((OrderAcceptResponse) m.data, m.request, m.tag, m.response);
                        break;
                    case START:
                        callback.doOrderAcceptStart(m.data, m.request);
                        break;
                }
                break;
            // Arrival at pickup; SUCCESS expects ArrivedAtPickUpResponse.
            case doArrivedAtPickUp:
                switch (m.state) {
                    case FAILURE:
                        callback.doArrivedAtPickUpFailure(m.data, m.request, m.tag, m.response);
                        break;
                    case SUCCESS:
                        callback.doArrivedAtPickUpResult((ArrivedAtPickUpResponse) m.data, m.request, m.tag, m.response);
                        break;
                    case START:
                        callback.doArrivedAtPickUpStart(m.data, m.request);
                        break;
                }
                break;
            // Pickup; SUCCESS expects PickedUpResponse.
            case doPickedUp:
                switch (m.state) {
                    case FAILURE:
                        callback.doPickedUpFailure(m.data, m.request, m.tag, m.response);
                        break;
                    case SUCCESS:
                        callback.doPickedUpResult((PickedUpResponse) m.data, m.request, m.tag, m.response);
                        break;
                    case START:
                        callback.doPickedUpStart(m.data, m.request);
                        break;
                }
                break;
            // Arrival at drop-off; SUCCESS expects ArrivedAtDropOffResponse.
            case doArrivedAtDropOff:
                switch (m.state) {
                    case FAILURE:
                        callback.doArrivedAtDropOffFailure(m.data, m.request, m.tag, m.response);
                        break;
                    case SUCCESS:
                        callback.doArrivedAtDropOffResult((ArrivedAtDropOffResponse) m.data, m.request, m.tag, m.response);
                        break;
                    case START:
                        callback.doArrivedAtDropOffStart(m.data, m.request);
                        break;
                }
                break;
            // Delivery; SUCCESS expects DeliveredResponse, while FAILURE data reaches
            // doDeliveredFailure untyped.
            case doDelivered:
                switch (m.state) {
                    case FAILURE:
                        callback.doDeliveredFailure(m.data, m.request, m.tag, m.response);
                        break;
                    case SUCCESS:
                        callback.doDeliveredResult((DeliveredResponse) m.data, m.request, m.tag, m.response);
                        break;
                    case START:
                        callback.doDeliveredStart(m.data, m.request);
                        break;
                }
                break;
            // Cancellation; SUCCESS expects CancelOrderResponse.
            case doCancelOrder:
                switch (m.state) {
                    case FAILURE:
                        callback.doCancelOrderFailure(m.data, m.request, m.tag, m.response);
                        break;
                    case SUCCESS:
                        callback.doCancelOrderResult((CancelOrderResponse) m.data, m.request, m.tag, m.response);
                        break;
                    case START:
                        callback.doCancelOrderStart(m.data, m.request);
                        break;
                }
                break;


            // Return to source; SUCCESS expects OrderReturnResponse.
            case doOrderReturn:
                switch (m.state) {
                    case FAILURE:
                        callback.doOrderReturnFailure(m.data, m.request, m.tag, m.response);
                        break;
                    case SUCCESS:
                        callback.doOrderReturnResult((OrderReturnResponse) m.data, m.request, m.tag, m.response);
                        break;
                    case START:
                        callback.doOrderReturnStart(m.data, m.request);
                        break;
                }
                break;

            // Item list; SUCCESS expects TerminalItemsHelper.
            case getTerminalItems:
                switch (m.state) {
                    case FAILURE:
                        callback.getTerminalItemsFailure(m.data, m.request, m.tag, m.response);
                        break;
                    case SUCCESS:
                        callback.getTerminalItemsResult((TerminalItemsHelper) m.data, m.request, m.tag, m.response);
                        break;
                    case START:
                        callback.getTerminalItemsStart(m.data, m.request);
                        break;
                }
                break;
        }

    }
}
