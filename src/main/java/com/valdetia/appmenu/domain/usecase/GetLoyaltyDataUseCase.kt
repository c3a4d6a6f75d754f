package com.valdetia.appmenu.domain.usecase

import com.valdetia.common.domain.usecase.SuspendFetch
import javax.inject.Inject
import repository.AppMenuRepository

/**
 * UseCase responsible for fetching loyalty data from the repository.
 */
class GetLoyaltyDataUseCase @Inject constructor(
    private val repository: AppMenuRepository,
) : SuspendFetch {
    /**
     * Calls getRemoteLoyaltyInformation, not getLoyaltyInformation; the return type follows the repository's.
     */
    override suspend fun invoke() = repository.getRemoteLoyaltyInformation()
}
