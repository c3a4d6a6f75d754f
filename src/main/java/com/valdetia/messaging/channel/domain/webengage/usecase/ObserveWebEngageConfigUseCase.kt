/*
 * Exposes the repository's observeItems stream unchanged, adding no filtering or mapping of its
 * own.
 */
package com.valdetia.messaging.channel.domain.webengage.usecase

import delivery.items.repository.ItemsRepository
import javax.inject.Inject

internal class ObserveWebEngageConfigUseCase @Inject constructor(
    private val repository: ItemsRepository
) {

    fun observeConfig() =
        repository.observeItems()
}
