/*
 * Routes each item coming off the tracking API bus to the matching callback method, chosen first
 * by the item's API type and then by its lifecycle state. For sendPositionUpdate, START, SUCCESS
 * and FAILURE each reach their own callback method, and any other type or state is ignored.
 */
package com.valdetia.biker.api;

import com.valdetia.biker.model.response.InventoryDTO;

import io.reactivex.functions.Consumer;

/**
 * Class to map API callback results.
 */
public class TrackingApiCallbackMapper implements Consumer<TrackingApiApiItem> {
    private TrackingApiCallback callback;

    public TrackingApiCallbackMapper(TrackingApiCallback callback) {
        this.callback = callback;
    }

    @Override
    public void accept(TrackingApiApiItem trackingApiApiItem) throws Exception {
        switch (trackingApiApiItem.type) {
            case sendPositionUpdate:
                switch (trackingApiApiItem.state) {
                    case START:
                        callback.sendPositionUpdateStart(trackingApiApiItem.result, trackingApiApiItem.request);
                        break;
                    case SUCCESS:
                        // The success result is cast to InventoryDTO, so a success item whose body
                        // is another type throws ClassCastException out of accept instead of
                        // reaching the callback.
                        callback.sendPositionUpdateResult((InventoryDTO) trackingApiApiItem.result, trackingApiApiItem.request, trackingApiApiItem.tag, trackingApiApiItem.response);
                        break;
                    case FAILURE:
                        callback.sendPositionUpdateFailure(trackingApiApiItem.result, trackingApiApiItem.request, trackingApiApiItem.tag, trackingApiApiItem.response);
                        break;
                }
                break;
        }
    }

}
