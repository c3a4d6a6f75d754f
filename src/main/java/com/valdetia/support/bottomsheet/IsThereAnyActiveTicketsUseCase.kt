/*
 * Suspending, callable check of whether a package id has any active tickets, delegated entirely to
 * the injected repository.
 */
package com.valdetia.support.bottomsheet

import app.model3.Id
import javax.inject.Inject

internal class IsThereAnyActiveTicketsUseCase @Inject constructor(private val activeTicketRepository: ActiveTicketRepository) {
    suspend operator fun invoke(packageId: Id): Boolean {
        return activeTicketRepository.isThereAnyActiveRepository(packageId)
    }
}
