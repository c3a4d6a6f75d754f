/*
 * Retrofit endpoints for desired destinations under v1/desired-destination: list, create, delete
 * by id, and turn the feature on or off. Each method takes a coroutine Continuation and returns
 * either its result or a suspension marker.
 */
package com.valdetia.fenvolio.data.source;

import kotlin.coroutines.Continuation;

import fenvolio.DesireDestinationEnablementRequest;
import fenvolio.DesireDestinationsDto;
import fenvolio.FenvoLioAddRequest;
import fenvolio.FenvoLioDto;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

import okhttp3.ResponseBody;

public interface FenvoLioApi {

    /**
     * The id fills the {desired-destination-id} path segment, and the raw response body comes back
     * unparsed.
     */
    @DELETE(value = "v1/desired-destination/{desired-destination-id}")
    Object deleteFenvoLio(
        @Path("desired-destination-id")
        long id,
        Continuation<? super ResponseBody> continuation
    );

    @POST(value = "v1/desired-destination/")
    Object createFenvoLio(
        @Body
        FenvoLioAddRequest fenvoLioAddRequest,
        Continuation<? super FenvoLioDto> continuation
    );

    /**
     * Enabling sends a request body, while disablement below posts with none.
     */
    @POST(value = "v1/desired-destination/enablement")
    Object enableFenvoLio(
        @Body
        DesireDestinationEnablementRequest desireDestinationEnablementRequest,
        Continuation<? super ResponseBody> continuation
    );


    @POST(value = "v1/desired-destination/disablement")
    Object disableFenvoLio(
        Continuation<? super ResponseBody> continuation
    );

    @GET(value = "v1/desired-destination/")
    Object getFenvoLio(
        Continuation<? super DesireDestinationsDto> continuation
    );
}
