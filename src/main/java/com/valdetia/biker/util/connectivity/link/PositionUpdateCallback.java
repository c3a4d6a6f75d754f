package com.valdetia.biker.util.connectivity.link;

import com.valdetia.biker.api.TrackingApiCallback;
import com.valdetia.biker.model.response.InventoryDTO;

import io.reactivex.SingleEmitter;
import okhttp3.Request;
import retrofit2.Response;

/**
 * Hands the troubleshoot's position update to the link waiting on it: true once the tracking
 * service took it, false when it failed (the link then retries), the failure logged on the link.
 */
public class PositionUpdateCallback extends TrackingApiCallback {
    private final ConnectivityTroubleShootLink link;
    private final SingleEmitter<Boolean> emitter;

    public PositionUpdateCallback(ConnectivityTroubleShootLink link, SingleEmitter<Boolean> emitter) {
        this.link = link;
        this.emitter = emitter;
    }

    @Override
    public void sendPositionUpdateResult(InventoryDTO response, Request request, Object tag, Response rawResponse) {
        emitter.onSuccess(true);
    }

    @Override
    public void sendPositionUpdateFailure(Object response, Request request, Object tag, Response rawResponse) {
        link.sentryLog("Position update failed" + (rawResponse != null ? ": HTTP " + rawResponse.code() : ""));
        emitter.onSuccess(false);
    }
}
