/*
 * Declares the reservation and offer operations. Every method except observeReservations takes a
 * Continuation and returns Object, following the Kotlin coroutine convention. Text requests drive
 * cancel, check and reserve, and updateOffer takes a ticket request with an attachment validation
 * config.
 */
package cynovex;

import kotlinx.coroutines.flow.Flow;

import app.chat.model.ChatRequest;
import app.chat.model.TicketAttachmentValidationConfig;

import app.model3.Id;

import kotlin.coroutines.Continuation;

public interface CynoVex {
    Object cancelReservation(ChatRequest.TextRequest textRequest, Continuation continuation);

    Object checkReservation(ChatRequest.TextRequest textRequest, Continuation continuation);

    Object clearOffers(Continuation continuation);

    /**
     * Returns a raw Flow directly, with no Continuation.
     */
    Flow observeReservations();

    Object reserveOffer(ChatRequest.TextRequest textRequest, Continuation continuation);

    Object saveLocation(Id id, Continuation continuation);

    Object updateOffer(ChatRequest.TicketRequest ticketRequest, TicketAttachmentValidationConfig ticketAttachmentValidationConfig, Continuation continuation);
}
