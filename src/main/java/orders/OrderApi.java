/*
 * Declares two Retrofit GET endpoints that page through reservable and reserved orders. Each takes
 * size, page and cacheCounter query parameters, plus a trailing Kotlin Continuation that yields a
 * PagedOffersDto. Each method returns Object, in the shape of a suspend function.
 */
package orders;

import app.theme2.PagedOffersDto;

import kotlin.coroutines.Continuation;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface OrderApi {

    @GET("v1/order/reservable")
    Object getReservableOrders(
            @Query("size") int size,
            @Query("page") int page,
            @Query("cacheCounter") int cacheCounter,
            Continuation<? super PagedOffersDto> continuation
    );

    @GET("v1/order/reserved")
    Object getReservedOrders(
            @Query("size") int size,
            @Query("page") int page,
            @Query("cacheCounter") int cacheCounter,
            Continuation<? super PagedOffersDto> continuation
    );
}
