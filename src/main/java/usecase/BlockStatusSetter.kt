/*
 * Injected use case that suspends while the repository saves the given block state, returning
 * nothing.
 */
package usecase

import app.blockstate.UserBlockRepository
import javax.inject.Inject

import com.valdetia.rennovan.domain.model.UserBlockState

class BlockStatusSetter @Inject constructor(
    private val repository: UserBlockRepository
) {
    suspend fun set(state: UserBlockState) {
        repository.saveBlockState(state)
    }
}
