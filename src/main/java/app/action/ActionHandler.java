/*
 * Declares two suspending calls keyed by an Id, one resolving to a list of tickets and the other
 * to a list of ticket comments.
 */
package app.action;

import kotlin.coroutines.Continuation;

import app.model3.Id;

public interface ActionHandler {
    Object handleRequest(Id actionId, Continuation<? super java.util.List<com.valdetia.support.mytickets.domain.model.Ticket>> $completion);

    Object handleResponse(Id actionId, Continuation<? super java.util.List<com.valdetia.support.mytickets.domain.model.TicketComment>> $completion);
}
