package com.valdetia.appmenu.domain.usecase

import javax.inject.Inject

import com.valdetia.common.domain.usecase.SuspendQuery
import repository.AppMenuRepository

/**
 * UseCase responsible for fetching loyalty information from the repository.
 */
class GetLoyaltyInformationUseCase @Inject constructor(
    private val repository: AppMenuRepository,
) : SuspendQuery {
    /**
     * The return type is inferred from repository.getLoyaltyInformation and changes with it.
     */
    override suspend fun invoke() = repository.getLoyaltyInformation()
}
