/*
 * Switches the vehicle, then refreshes the biker profile.
 */
package com.valdetia.profile.domain.usecase

import co.BikerProfileRepository

import dg.NoteFilter

class SwitchVehicleUseCase(private val repository: BikerProfileRepository) {
    suspend operator fun invoke(note: NoteFilter) {
        repository.switchVehicle(note)
        // Runs only once switchVehicle returns; an exception there skips the refresh.
        repository.refreshBikerProfile()
    }
}
