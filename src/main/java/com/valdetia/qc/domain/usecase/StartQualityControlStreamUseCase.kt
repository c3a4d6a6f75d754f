/*
 * Launches a collection in the caller's scope that keeps only items whose key the repository
 * accepts, then writes each non-empty result back.
 */
package com.valdetia.qc.domain.usecase

import kotlinx.coroutines.CoroutineScope
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import ul.QcRepository

class StartQualityControlStreamUseCase @Inject constructor(
    private val repository: QcRepository
) {

    /**
     * Returns at once, and collection runs until the scope is cancelled. An upstream error ends
     * collection without reaching the scope.
     */
    operator fun invoke(scope: CoroutineScope) {
        repository.observeItems()
            .map { item -> item.filter { repository.accepts(it.key) } }
            .onEach { newList ->
                if (newList.isEmpty().not()) {
                    // Empty results are skipped, so stored data is never replaced with nothing.
                    repository.setData(newList)
                }
            }
            .catch { }
            .launchIn(scope)
    }
}
