/*
 * Retrofit declaration of a suspend call that POSTs a DeliveryHistoryRequest as the body to
 * v1/order/biker/list and resumes with a ServerResponse wrapping a DeliveryHistoryList.
 */
package delivery.history.api;

import com.valdetia.delivery.history.data.dto.DeliveryHistoryList;

import app.net.ServerResponse;

import delivery.history.mapping.DeliveryHistoryRequest;

import kotlin.coroutines.Continuation;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface BikerOrderApi {
    @POST("v1/order/biker/list")
    Object fetchBikerOrders(@Body DeliveryHistoryRequest request, Continuation<? super ServerResponse<DeliveryHistoryList>> continuation);
}
