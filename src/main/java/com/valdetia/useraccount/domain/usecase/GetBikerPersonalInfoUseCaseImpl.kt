/*
 * Implements SuspendCommand by loading the profile through getProfile and returning only its
 * personalInfo property; any failure from getProfile propagates to the caller.
 */
package com.valdetia.useraccount.domain.usecase

import com.valdetia.common.domain.usecase.SuspendCommand
import javax.inject.Inject
import app.analytics2.ReservationApi

class GetBikerPersonalInfoUseCaseImpl @Inject constructor(
    private val repository: ReservationApi
) : SuspendCommand {
    override suspend fun invoke() = repository.getProfile().personalInfo
}
