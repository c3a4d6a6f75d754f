/*
 * Reads a feature setting from Varioqub's config and decodes the raw value through the setting
 * itself.
 */
package com.valdetia.appmetrica

import com.yandex.varioqub.config.Varioqub
import featureflags.Setting
import featureflags.SettingReader

class VarioqubFeatureProvider : SettingReader {

    @Suppress("UNCHECKED_CAST")
    override fun <T : Any> read(
        feature: Setting<T>,
    ): T {
        // If the key is missing or its value is null, the default is returned without
        // deserializing.
        val rawValue = Varioqub.getValue(feature.key)
            ?.value
            ?: return feature.defaultValue

        return feature
            .deserialize(rawValue)
    }
}
