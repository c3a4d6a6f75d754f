/*
 * Hook points that MahmulApiPublisher calls, when its handler field is set, before it notifies the
 * bus or mapper. The bodies are empty, so any behavior comes from a subclass in this package.
 */
package com.valdetia.biker.api;

import okhttp3.Request;
import okhttp3.ResponseBody;

import retrofit2.Response;

/**
 * Shipment api api handler
 */
public class MahmulApiApiHandler {

	void onSuccess(MahmulApiApiType type, Object data, Response response, Request request, Object argument) {
		
	}

	void onErrorResponse(MahmulApiApiType type, ResponseBody errorBody,  Response response, Request request, Object argument) {
		
	}

	void onFailure(MahmulApiApiType type, Throwable t,  Request request, Object argument) {
		
	}

	void onStart(MahmulApiApiType type, Request request, Object argument) {

	}
}
