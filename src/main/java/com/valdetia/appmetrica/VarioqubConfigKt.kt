/*
 * Wraps Varioqub's callback-based activation as a suspend call. Also registers each setting's
 * serialized default with the settings builder.
 */
package com.valdetia.appmetrica

import com.yandex.varioqub.config.Varioqub
import com.yandex.varioqub.config.VarioqubSettings
import featureflags.Setting
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * There is no error path, so the caller resumes only when the activation callback runs.
 */
suspend fun Varioqub.activateConfigAwait(): Unit =
    suspendCoroutine { continuation ->
        activateConfig {
            continuation.resume(Unit)
        }
    }

fun <T> VarioqubSettings.Builder.withFeature(
    feature: Setting<T>,
): VarioqubSettings.Builder {
    return withClientFeature(
        key = feature.key,
        value = feature.serialize(feature.defaultValue)
    )
}
