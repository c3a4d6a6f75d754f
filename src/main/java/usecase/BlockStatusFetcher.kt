package usecase

import app.blockstate.UserBlockRepository

class BlockStatusFetcher(
    private val repository: UserBlockRepository
) {
    /**
     * Passes the repository's result through unchanged.
     */
    suspend fun fetch() = repository.fetchBlockState()
}
