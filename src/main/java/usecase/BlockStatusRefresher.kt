package usecase

import app.blockstate.UserBlockRepository
import javax.inject.Inject

class BlockStatusRefresher @Inject constructor(
    private val repository: UserBlockRepository
) {
    /**
     * Refreshing is left entirely to the repository.
     */
    suspend fun refresh() = repository.updateBlockState()
}
