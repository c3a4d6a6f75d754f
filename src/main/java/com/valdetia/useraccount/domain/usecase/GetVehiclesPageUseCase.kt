/*
 * Fetches one page from Paginator.getPaperworkHistory, passing page and pageSize through with no
 * range checks.
 */
package com.valdetia.useraccount.domain.usecase

import app.analytics2.Paginator
import javax.inject.Inject

class GetVehiclesPageUseCase @Inject constructor(
    private val repository: Paginator
) {
    suspend fun execute(page: Int, pageSize: Int) = repository.getPaperworkHistory(page, pageSize)
}
