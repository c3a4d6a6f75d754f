/*
 * Retrofit endpoint declarations for shipments: create a shipment from a Mahmul body, list
 * shipment statuses, and upload a document as multipart form data, with paths relative to the
 * Retrofit base URL.
 */
package com.valdetia.biker.api;

import com.valdetia.biker.model.Mahmul;

import java.util.HashMap;

import okhttp3.MultipartBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;

/**
 * Shipment api
 */
public interface MahmulApi {

	@POST("shipment")
	public Call<Mahmul> shipment(@Body Mahmul payload);

	@GET("shipment/shipment_status/list")
	public Call<Void> listShipmentStatus();

	/**
	 * Sends the file part plus one form part per map entry; the Void return means the response
	 * body is discarded.
	 */
	@POST("document")
	@Multipart
	public Call<Void> uploadDocument(
		@Part MultipartBody.Part file, @PartMap HashMap<String, Object> params);
}
