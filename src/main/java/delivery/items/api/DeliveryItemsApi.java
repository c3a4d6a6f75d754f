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

import zy.a_2;
import zy.f_2;
import zy.n;
import zy.o;
import zy.s_2;

/**
 * Each path placeholder is bound to the parameter whose annotation has the same name, so a rename
 * must change both.
 */
public
interface DeliveryItemsApi {

    /**
     * This and markPickedUp both return ServerResponse; the other calls return their own DTOs.
     */
    @o("v1/terminal/proceed")
    public abstract Object proceedTerminal(@a_2 TerminalProceedDto terminalProceedDto, Continuation<? super ServerResponse<Unit>> continuation);

    /**
     * reasonId is an int written directly into the path; terminalId and itemId are strings.
     */
    @n("v1/terminal/{terminalId}/fail/{itemId}/{reasonId}")
    Object failItem(
            @s_2("terminalId") String terminalId,
            @s_2("itemId") String itemId,
            @s_2("reasonId") int reasonId,
            Continuation<? super NonExpressActionResponseDto> continuation
    );

    @n("v1/terminal/{terminalId}/verify/{verificationCode}")
    Object verifyItem(
            @s_2("terminalId") String terminalId,
            @s_2("verificationCode") String verificationCode,
            Continuation<? super NonExpressActionResponseDto> continuation
    );

    @f_2("v1/terminal/{terminalId}/items")
    Object getTerminalItems(
            @s_2("terminalId") String terminalId,
            Continuation<? super NonExpressOrderItemsResponseDto> continuation
    );

    /**
     * This is the only v2 path; every other call uses v1.
     */
    @o("v2/order/by-biker/items")
    Object getBikerItems(
            @a_2 TerminalItemsRequest request,
            Continuation<? super DeliveryItemsPackDto> continuation
    );

    @o("v1/order/picked-up/items")
    Object markPickedUp(
            @a_2 PickupByBikerDto request,
            Continuation<? super ServerResponse<Unit>> continuation
    );

}
