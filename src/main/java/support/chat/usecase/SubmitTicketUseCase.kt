package support.chat.usecase

import app.chat.model.Attachment
import app.chat.model.ChatRequest
import app.chat.model.RequestValue
import app.chat.model.SessionInformation
import app.chat.model.TicketAttachmentValidationConfig
import com.valdetia.support.chat.domain.model.ResponseType
import cynovex.CynoVex

class SubmitTicketUseCase(private val repository: CynoVex) {

    suspend operator fun invoke(
        selection: SessionInformation,
        requestValue: RequestValue,
        attachments: List<Attachment>,
        ticketAttachmentValidationConfig: TicketAttachmentValidationConfig
    ) {
        // The request type is always Ticket.
        val chatRequest = ChatRequest.TicketRequest(
            requestInformation = selection,
            requestValue = requestValue,
            type = ResponseType.Ticket,
            files = attachments
        )
        // Nothing is checked here; the config goes to the store with the request.
        repository.updateOffer(chatRequest, ticketAttachmentValidationConfig)
    }
}
