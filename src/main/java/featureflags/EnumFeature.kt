/*
 * Enum-valued setting whose stored form is the constant's name.
 */
package featureflags

import kotlin.enums.EnumEntries

class EnumFeature<T : Enum<T>>(
    private val enumEntries: EnumEntries<T>,
    override val key: String,
    override val defaultValue: T
) : Setting<T> {

    override fun serialize(value: T): String = value.name

    override fun deserialize(value: String): T {
        // The match is exact and case-sensitive, so an unknown or empty name falls back to
        // defaultValue rather than throwing.
        return enumEntries.firstOrNull { it.name == value } ?: defaultValue
    }
}
