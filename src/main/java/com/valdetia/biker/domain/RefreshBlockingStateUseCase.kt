/*
 * Refreshes the user's block status from the server and stores the result, falling back to ACTIVE
 * when no detail comes back or the call fails with ApiCallError.
 */
package com.valdetia.biker.domain

import usecase.BlockStatusRefresher
import javax.inject.Inject
import usecase.BlockStatusSetter
import com.valdetia.rennovan.domain.model.UserBlockState
import com.valdetia.common.domain.ApiCallError

class RefreshBlockingStateUseCase @Inject constructor(
   private val getBlockSummaryDataUseCase: BlockStatusRefresher,
   private val updateBlockingStateUseCase: BlockStatusSetter,
) {
    suspend operator fun invoke() {
        try {
            val blockDetails = getBlockSummaryDataUseCase.refresh()
            val state = blockDetails?.blockDetail?.userBlockState ?: UserBlockState.ACTIVE
            updateBlockingStateUseCase.set(state)
        } catch (ex: ApiCallError) {
            // Exceptions other than ApiCallError propagate to the caller.
            updateBlockingStateUseCase.set(UserBlockState.ACTIVE)
        }
    }
}
