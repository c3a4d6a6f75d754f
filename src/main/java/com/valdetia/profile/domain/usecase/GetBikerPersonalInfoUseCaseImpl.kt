/*
 * Exposes the biker's personal info as a flow derived from the repository's profile stream.
 */
package com.valdetia.profile.domain.usecase

import co.BikerProfileRepository
import com.valdetia.common.domain.usecase.FlowUseCase

import dg.BikerPersonalInfo

import eo.BikerProfile

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

internal class GetBikerPersonalInfoUseCaseImpl(
    private val repository: BikerProfileRepository,
) : FlowUseCase<BikerPersonalInfo> {
    /**
     * Each profile the repository emits yields exactly one personalInfo emission.
     */
    override operator fun invoke(): Flow<BikerPersonalInfo> =
        repository.observeBikerProfile().map(BikerProfile::personalInfo)
}
