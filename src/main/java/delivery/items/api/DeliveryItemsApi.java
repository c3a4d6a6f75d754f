/*
 * Declares HTTP endpoints for terminal and biker item actions as Retrofit methods in the Java form
 * of Kotlin suspend functions. Each takes a Continuation last and returns Object, and the decoded
 * response resumes the coroutine. Brace segments in a route are filled from the matching @Path
 * argument, and @Body arguments are serialized as the request body.
 */
package delivery.items.api;

import app.data.mapper.PickupByBikerDto;
import app.data.mapper.TerminalItemsRequest;
import app.data.mapper.TerminalProceedDto;
import app.net.ServerResponse;

import com.valdetia.delivery.items.data.dto.DeliveryItemsPackDto;

import delivery.items.nonexpress.NonExpressActionResponseDto;
import delivery.items.nonexpress.NonExpressOrderItemsResponseDto;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.Path;

public
interface DeliveryItemsApi {

    @POST("v1/terminal/proceed")
    public abstract Object proceedTerminal(@Body TerminalProceedDto terminalProceedDto, Continuation<? super ServerResponse<Unit>> continuation);

    /**
     * reasonId is an int, so it goes into the path as its decimal digits; for example, 7 makes the
     * last segment 7.
     */
    @PATCH("v1/terminal/{terminalId}/fail/{itemId}/{reasonId}")
    Object failItem(
            @Path("terminalId") String terminalId,
            @Path("itemId") String itemId,
            @Path("reasonId") int reasonId,
            Continuation<? super NonExpressActionResponseDto> continuation
    );

    @PATCH("v1/terminal/{terminalId}/verify/{verificationCode}")
    Object verifyItem(
            @Path("terminalId") String terminalId,
            @Path("verificationCode") String verificationCode,
            Continuation<? super NonExpressActionResponseDto> continuation
    );

    @GET("v1/terminal/{terminalId}/items")
    Object getTerminalItems(
            @Path("terminalId") String terminalId,
            Continuation<? super NonExpressOrderItemsResponseDto> continuation
    );

    /**
     * Returns a DeliveryItemsPackDto from a POST, so the request object travels in the body; it is
     * the only v2 route here.
     */
    @POST("v2/order/by-biker/items")
    Object getBikerItems(
            @Body TerminalItemsRequest request,
            Continuation<? super DeliveryItemsPackDto> continuation
    );

    @POST("v1/order/picked-up/items")
    Object markPickedUp(
            @Body PickupByBikerDto request,
            Continuation<? super ServerResponse<Unit>> continuation
    );

}
