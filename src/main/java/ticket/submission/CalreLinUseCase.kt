package ticket.submission

import app.ticket.CalreLinRequest
import ticket.repository.TicketSubmissionRepository

 class CalreLinUseCase(
private val calreLinRepository: TicketSubmissionRepository
) {

    /**
     * Delegates straight to the repository; any exception from submitTicket reaches the caller.
     */
    suspend fun submitTicket(request: CalreLinRequest) {
        calreLinRepository.submitTicket(request)
    }
}
