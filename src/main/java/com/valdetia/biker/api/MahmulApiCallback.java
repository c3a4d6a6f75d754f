/*
 * One no-op method per endpoint and phase, so a subclass overrides only those it needs and passes
 * itself to MahmulApiCallbackMapper. Result methods get the parsed body. Failure methods get
 * either the server's error body with its response, or the transport Throwable with a null
 * response.
 */
package com.valdetia.biker.api;

import com.valdetia.biker.model.Mahmul;

import okhttp3.Request;

import retrofit2.Response;

/**
 * Shipment api callback
 */
public class MahmulApiCallback {
    public void shipmentStart(Object argument, Request request) {
    }
    public void shipmentResult(Mahmul data, Request request, Object argument, Response response) {
    }
    public void shipmentFailure(Object error, Request request, Object argument, Response response) {
    }
    public void listShipmentStatusStart(Object argument, Request request) {
    }
    public void listShipmentStatusResult(Void data, Request request, Object argument, Response response) {
    }
    public void listShipmentStatusFailure(Object error, Request request, Object argument, Response response) {
    }
    public void uploadDocumentStart(Object argument, Request request) {
    }
    public void uploadDocumentResult(Void data, Request request, Object argument, Response response) {
    }
    public void uploadDocumentFailure(Object error, Request request, Object argument, Response response) {
    }
}
