package support.chat.usecase

import app.chat.model.ChatRequest
import app.chat.model.RequestValue
import app.chat.model.SessionInformation
import com.valdetia.support.chat.domain.model.ResponseType
import cynovex.CynoVex

class SendResponseUseCase(
    private val chatRepository: CynoVex
) {

    suspend fun sendResponse(
        selection: SessionInformation,
        value: String,
        persianValue: String,
        responseType: ResponseType,
    ) {

        // Both the value and its persianValue form go into the request.
        val requestValue = RequestValue(value, persianValue)
        val chatRequest = ChatRequest.TextRequest(
            requestInformation = selection,
            type = responseType,
            requestValue = requestValue
        )
        // The request is always built the same way; only the store call changes. CardSubmit goes
        // to checkReservation, Rating to cancelReservation, and every other type to reserveOffer.
        when (responseType) {
            ResponseType.CardSubmit -> {
                chatRepository.checkReservation(chatRequest)
            }
            ResponseType.Rating -> {
                chatRepository.cancelReservation(chatRequest)
            }
            else -> {
                chatRepository.reserveOffer(chatRequest)
            }
        }
    }
}
