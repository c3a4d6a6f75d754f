package usecase

import app.blockstate.UserBlockRepository

import com.valdetia.rennovan.domain.model.UserBlockState

class BlockStatusSetter(
    private val repository: UserBlockRepository
) {
    /**
     * Saves the given state through the repository without validating it.
     */
    suspend fun set(state: UserBlockState) {
        repository.saveBlockState(state)
    }
}
