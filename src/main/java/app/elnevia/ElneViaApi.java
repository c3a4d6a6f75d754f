package app.elnevia;

import kotlin.Unit;

import zy.DELETE;
import zy.GET;
import zy.POST;
import zy.Body;
import zy.Path;

import app.offering.dto2.BiddingConfigDto;

import kotlin.coroutines.Continuation;

public interface ElneViaApi {
    @POST("/v1/bid/driver")
    Object postElneVia(@Body ElneViaRequest request, 
                            Continuation<? super ChatMessage> continuation);

    /**
     * The orderId argument fills the {orderId} path segment.
     */
    @GET("/v1/bid/driver/config/{orderId}")
    Object getBidDriverConfig(@Path("orderId") String orderId, 
                                Continuation<? super BiddingConfigDto> continuation);

    /**
     * Takes the bid's id, not an order id; completion yields Unit.
     */
    @DELETE("/v1/bid/{bidId}/driver")
    Object deleteBid(@Path("bidId") String bidId, 
                        Continuation<? super Unit> continuation);
}
