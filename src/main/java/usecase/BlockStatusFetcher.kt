package usecase

import javax.inject.Inject

import app.blockstate.UserBlockRepository

class BlockStatusFetcher @Inject constructor(
    private val repository: UserBlockRepository
) {
    /**
     * Passes the repository's result through unchanged.
     */
    suspend fun fetch() = repository.fetchBlockState()
}
