/*
 * Injectable use case that passes a boolean flag to the repository's getCategories and returns its
 * result unchanged.
 */
package ticket.submission

import com.valdetia.support.calrelin.domain.CalreLinRepository as TicketSubmissionRepository
import javax.inject.Inject

class CalreLinFlagUseCase @Inject constructor(
    private val calreLinRepository: TicketSubmissionRepository
) {

     suspend fun submit(flag:Boolean)  = calreLinRepository.getCategories(flag)
}
