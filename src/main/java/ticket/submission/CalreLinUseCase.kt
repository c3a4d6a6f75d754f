/*
 * Injectable use case that hands a CalreLinRequest to the repository's submitTicket and returns
 * nothing; any exception from the repository reaches the caller.
 */
package ticket.submission

import app.ticket.CalreLinRequest
import com.valdetia.support.calrelin.domain.CalreLinRepository as TicketSubmissionRepository
import javax.inject.Inject

 class CalreLinUseCase @Inject constructor(
private val calreLinRepository: TicketSubmissionRepository
) {

    suspend fun submitTicket(request: CalreLinRequest) {
        calreLinRepository.submitTicket(request)
    }
}
