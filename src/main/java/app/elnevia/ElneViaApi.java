/*
 * Retrofit suspend interface for driver bids: it places a bid, reads the bidding config for an
 * order and deletes a bid. Each call finishes through the Continuation that Kotlin passes in.
 */
package app.elnevia;

import kotlin.Unit;

import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Body;
import retrofit2.http.Path;

import app.offering.dto2.BiddingConfigDto;

import kotlin.coroutines.Continuation;

public interface ElneViaApi {
    @POST("/v1/bid/driver")
    Object postElneVia(@Body elnevia.PlaceBidRequest request, 
                            Continuation<? super elnevia.PlaceBidResponseDto> continuation);

    /**
     * The orderId argument fills the {orderId} path segment.
     */
    @GET("/v1/bid/driver/config/{orderId}")
    Object getBidDriverConfig(@Path("orderId") String orderId, 
                                Continuation<? super BiddingConfigDto> continuation);

    /**
     * bidId fills the {bidId} segment; the call completes with Unit and no body.
     */
    @DELETE("/v1/bid/{bidId}/driver")
    Object deleteBid(@Path("bidId") String bidId, 
                        Continuation<? super Unit> continuation);
}
