/*
 * Per-stage callbacks for a position update, all empty by default: start gets the tag and request,
 * success gets the parsed InventoryDTO, and failure gets an untyped response object plus the raw
 * Response.
 */
package com.valdetia.biker.api;

import com.valdetia.biker.model.response.InventoryDTO;

import okhttp3.Request;

import retrofit2.Response;

public class TrackingApiCallback{
    public void sendPositionUpdateStart( Object tag,  Request request){}
    public void sendPositionUpdateResult(InventoryDTO response,  Request request, Object tag, Response rawResponse){}
    public void sendPositionUpdateFailure( Object response, Request request, Object tag, Response rawResponse){}
}
