package usecase

import javax.inject.Inject

import app.blockstate.UserBlockRepository

import com.valdetia.rennovan.domain.model.UserBlockState

import kotlinx.coroutines.flow.Flow

class BlockStatusObserver @Inject constructor(
    private val repository: UserBlockRepository
) {
    /**
     * Returns the repository's flow as is, with no extra operators.
     */
    // The Java contract returns a raw Flow; its items are UserBlockState.
    @Suppress("UNCHECKED_CAST")
    fun observe(): Flow<UserBlockState> = repository.observeBlockState() as Flow<UserBlockState>
}
