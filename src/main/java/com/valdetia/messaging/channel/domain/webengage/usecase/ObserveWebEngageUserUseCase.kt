/*
 * Exposes the repository's observeEvents stream unchanged; nothing is filtered, mapped or cached
 * here.
 */
package com.valdetia.messaging.channel.domain.webengage.usecase

import javax.inject.Inject
import delivery.items.repository.ItemsRepository

internal class ObserveWebEngageUserUseCase @Inject constructor(
    private val repository: ItemsRepository
) {

    fun observeUser() =
        repository.observeEvents()
}
