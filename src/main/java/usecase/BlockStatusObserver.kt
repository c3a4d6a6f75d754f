package usecase

import app.blockstate.UserBlockRepository

import com.valdetia.rennovan.domain.model.UserBlockState

import kotlinx.coroutines.flow.Flow

class BlockStatusObserver(
    private val repository: UserBlockRepository
) {
    /**
     * Returns the repository's flow as is, with no extra operators.
     */
    fun observe(): Flow<UserBlockState> = repository.observeBlockState()
}
