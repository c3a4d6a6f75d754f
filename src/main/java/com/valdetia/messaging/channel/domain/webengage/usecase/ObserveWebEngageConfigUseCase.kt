package com.valdetia.messaging.channel.domain.webengage.usecase

import delivery.items.repository.ItemsRepository

internal class ObserveWebEngageConfigUseCase(
    private val repository: ItemsRepository
) {

    /**
     * Passes the repository's item stream through unchanged, without filtering or mapping.
     */
    fun observeConfig() =
        repository.observeItems()
}
