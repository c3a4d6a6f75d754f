package usecase

import app.blockstate.UserBlockRepository
import javax.inject.Inject
import account.restriction.BlockDetails

class BlockStatusRefresher @Inject constructor(
    private val repository: UserBlockRepository
) {
    /**
     * Refreshing is left entirely to the repository.
     */
    // The Java contract returns a raw Object; the implementation returns BlockDetails?.
    suspend fun refresh(): BlockDetails? = repository.updateBlockState() as BlockDetails?
}
