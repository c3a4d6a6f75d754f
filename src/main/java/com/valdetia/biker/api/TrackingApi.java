/*
 * Retrofit definition for posting a position update: the biker id fills the inventory path
 * segment, the request object is serialized as the body, and an InventoryDTO is expected back.
 */
package com.valdetia.biker.api;

import com.valdetia.biker.model.request.PositionUpdateRequest;
import com.valdetia.biker.model.response.InventoryDTO;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface TrackingApi {

    @POST("inventory/{bikerId}")
    Call<InventoryDTO> sendPositionUpdate(@Path("bikerId") long bikerId, @Body PositionUpdateRequest body);
}
