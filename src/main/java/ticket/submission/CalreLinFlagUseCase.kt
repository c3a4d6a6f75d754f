package ticket.submission

import ticket.repository.TicketSubmissionRepository

class CalreLinFlagUseCase(
    private val calreLinRepository: TicketSubmissionRepository
) {

     /**
      * Forwards the flag unchanged to the repository and returns its result.
      */
     suspend fun submit(flag:Boolean)  = calreLinRepository.submit(flag)
}
