/*
 * Fetches the user's block status from a remote service, keeps the latest block state in local
 * storage and exposes that stored state as a flow. checkQualification is the only remote call that
 * also writes the state, and it goes through updateState, which first reads the stored value so an
 * unchanged state is never rewritten.
 */
package com.valdetia.account.data

import com.valdetia.account.data.source.UserBlockService
import javax.inject.Inject
import com.valdetia.account.data.source.UserBlockingStateLocalDataSource
import com.valdetia.account.domain.model.UserBlockState
import kotlinx.coroutines.flow.Flow
import remote.toBlockingSummary
import repository.UserBlockingStateRepository
import entity.BlockingSummary

class UserBlockingStateRepositoryImpl @Inject constructor(
    private val localDataSource: UserBlockingStateLocalDataSource,
    private val blockService: UserBlockService
) : UserBlockingStateRepository {

    override suspend fun checkQualification(): BlockingSummary? {
        val response = blockService.fetchQualification()
        // The state is saved only when data is present and carries a non-null detail state; the
        // summary is returned either way, or null when data is absent.
        val blockingSummary = response.data?.toBlockingSummary()
        val blockFamily = blockingSummary?.detail?.state
        if (blockFamily != null) updateState(blockFamily)
        return blockingSummary
    }

    /**
     * Unlike checkQualification, this call never touches the stored state.
     */
    override suspend fun getBlockingSummary(): BlockingSummary? {
        val response = blockService.fetchBlockingSummary()
        return response.data?.toBlockingSummary()
    }

    override fun getStateFlow(): Flow<UserBlockState> = localDataSource.stateFlow

    override suspend fun updateState(state: UserBlockState) {
        // Skip the write when the stored state is already the same
        getLastBlockState()?.let {
            // A stored state that is missing or fails to decode reads as null, so the update
            // always writes in that case.
            if (state == it) return
        }
        localDataSource.updateUserBlockingState(state)
    }

    override suspend fun getLastBlockState(): UserBlockState? {
        return localDataSource.getUserLastBlockState()
    }

}
