/*
 * Fetches Varioqub config on the injected dispatcher. A fetch failure is logged as a warning
 * instead of being thrown.
 */
package com.valdetia.appmetrica.domain.usecase

import app.logging2.DefaultPlugins
import javax.inject.Inject
import com.yandex.varioqub.config.Varioqub
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

public class RefreshVarioqubDataUseCase @Inject constructor(
    private val ioDispatcher: CoroutineDispatcher,
) {
    public suspend operator fun invoke() {
        withContext(ioDispatcher) {
            try {
                Varioqub.fetchConfigAwait()
            } catch (e: FetchConfigException) {
                DefaultPlugins.instance.warning(
                    tag = "VARIOQUB",
                    message = "FETCH ERROR: ${e.message ?: "Unknown error"}",
                )
            }
        }
    }
}
