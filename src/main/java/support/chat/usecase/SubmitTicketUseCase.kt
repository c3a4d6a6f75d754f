package support.chat.usecase

import app.chat.model.ChatRequest
import app.chat.model.RequestValue
import app.chat.model.SessionInformation
import app.chat.model.TicketAttachmentValidationConfig
import com.valdetia.support.chat.domain.model.ResponseType
import cynovex.CynoVex

class SubmitTicketUseCase(private val repository: CynoVex) {

    suspend operator fun invoke(
        sessionInformation: SessionInformation,
        requestValue: RequestValue?,
        files: List<Any?>,
        attachmentValidationConfig: TicketAttachmentValidationConfig
    ) {
        // requestType is always Ticket. requestValue may be null, and files may hold null entries.
        val chatRequest = ChatRequest.TicketRequest(
            sessionInformation = sessionInformation,
            requestType = ResponseType.Ticket,
            requestValue = requestValue,
            files = files
        )
        // Nothing is checked here; the config goes to the store with the request.
        repository.updateOffer(
            ticketRequest = chatRequest,
            attachmentValidationConfig = attachmentValidationConfig
        )
    }
}
