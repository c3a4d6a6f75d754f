package usecase

import app.blockstate.UserBlockRepository

class BlockStatusRefresher(
    private val repository: UserBlockRepository
) {
    /**
     * Refreshing is left entirely to the repository.
     */
    suspend fun refresh() = repository.updateBlockState()
}
