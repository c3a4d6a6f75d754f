package app.analytics2;

import java.util.List;

import kotlinx.coroutines.flow.Flow;

import app.model3.Id;

import kotlin.coroutines.Continuation;

/**
 * Every member suspends except observeAll, which exposes a Flow. save stores one Id; saveAll takes
 * a whole list.
 */
public interface ReservationApi {
    Object clear(Continuation continuation);

    Object count(Continuation continuation);

    Object fetchAll(Continuation continuation);

    Object fetchPending(Continuation continuation);

    Object fetchReserved(Continuation continuation);

    Flow observeAll();

    Object refresh(Continuation continuation);

    Object save(Id id, Continuation continuation);

    Object saveAll(List list, Continuation continuation);

    Object sync(Continuation continuation);
}
