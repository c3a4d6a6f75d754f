/*
 * Keeps the user's block state in step between the remote service and local storage.
 * updateBlockState maps the service response to BlockDetails and stores the state inside it
 * through saveBlockState. Observers read the stored state as a flow from the local source.
 * fetchBlockState calls a different service endpoint and returns the mapped result without storing
 * it.
 */
package com.valdetia.rennovan.data

import app.blockstate.UserBlockRepository
import javax.inject.Inject
import com.valdetia.rennovan.data.source.RennoVanApi
import com.valdetia.rennovan.data.source.UserBlockingStateLocalDataSource
import com.valdetia.rennovan.domain.model.UserBlockState
import kotlinx.coroutines.flow.Flow
import rennovan.mapping.toBlockSummary
import account.restriction.BlockDetails

internal class UserBlockingStateRepositoryImpl @Inject constructor(
    private val localDataSource: UserBlockingStateLocalDataSource,
    private val blockService: RennoVanApi,
) : UserBlockRepository {

    private val blockStateFlow = localDataSource.stateFlow

    override fun observeBlockState(): Flow<UserBlockState?> =
        blockStateFlow

    override suspend fun updateBlockState(): BlockDetails? {
        val blockDetails = blockService.checkBikerQualification()
            .data
            ?.toBlockSummary()
        val blockState = blockDetails?.blockDetail?.userBlockState

        // Only a non-null state is stored; a missing body or missing detail still returns the
        // details as they are, or null.
        blockState?.let {
            saveBlockState(it)
        }

        return blockDetails
    }

    override suspend fun fetchBlockState(): BlockDetails? {
        return blockService.getBlockSummary()
            .data
            ?.toBlockSummary()
    }

    override suspend fun saveBlockState(state: UserBlockState) {
        val lastBlockState = localDataSource.getUserLastBlockState()
        // Skips the DataStore edit when the stored state already equals the new one.
        if (lastBlockState != null && lastBlockState == state) return
        localDataSource.updateUserBlockingState(state)
    }

    override suspend fun clearBlockState(): UserBlockState? =
        localDataSource.getUserLastBlockState()
}
