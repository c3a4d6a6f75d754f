package com.valdetia.useraccount.domain.usecase

import app.analytics2.Paginator

class GetVehiclesPageUseCase(
    private val repository: Paginator
) {
    /**
     * page and pageSize are forwarded unchecked, so any range rules sit with the paginator.
     */
    suspend fun execute(page: Int, pageSize: Int) = repository.fetchPage(page, pageSize)
}
