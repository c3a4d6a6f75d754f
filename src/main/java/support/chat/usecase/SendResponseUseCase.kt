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
        sessionInformation: SessionInformation,
        answer: String,
        answerFa: String,
        responseType: ResponseType,
    ) {

        // Both the answer and its answerFa form go into the request.
        val requestValue = RequestValue(answer,answerFa)
        val chatRequest = ChatRequest.TextRequest(
            sessionInformation = sessionInformation,
            requestType = responseType,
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
