package orders;

import app.theme2.PagedOffersDto;

import kotlin.coroutines.Continuation;

import zy.f_2;
import zy.t_2;

/**
 * Both requests take the same size, page and cacheCounter arguments and deliver a PagedOffersDto
 * through the continuation argument.
 */
public interface OrderApi {

    @f_2("v1/order/reservable")
    Object getReservableOrders(
            @t_2("size") int size,
            @t_2("page") int page,
            @t_2("cacheCounter") int cacheCounter,
            Continuation<? super PagedOffersDto> continuation
    );

    @f_2("v1/order/reserved")
    Object getReservedOrders(
            @t_2("size") int size,
            @t_2("page") int page,
            @t_2("cacheCounter") int cacheCounter,
            Continuation<? super PagedOffersDto> continuation
    );
}
