package com.valdetia.offering.preferences.data.source

import kotlinx.serialization.Serializable

/**
 * The biker's offering preferences as the server reports them: the services and the delivery
 * categories the biker takes offers for, the "no box" option, and the quota of option changes.
 */
@Serializable
data class OfferingPreferencesDto(
    val services: PreferenceOptionGroupDto? = null,
    val deliveryCategories: PreferenceOptionGroupDto? = null,
    val noBox: NoBoxDto? = null,
    val quota: QuotaDto? = null,
)

@Serializable
data class PreferenceOptionGroupDto(
    val title: String? = null,
    val options: List<PreferenceOptionDto>? = null,
)

/**
 * One option; enabled is whether the biker takes offers of it.
 */
@Serializable
data class PreferenceOptionDto(
    val name: String,
    val iconUrl: String? = null,
    val title: String? = null,
    val enabled: Boolean = false,
)

@Serializable
data class NoBoxDto(
    val enabled: Boolean = false,
    val quota: QuotaDto? = null,
)

@Serializable
data class QuotaDto(
    val max: Int? = null,
    val remaining: Int? = null,
)

/**
 * A change sent to the server: the options to toggle by name, or the new "no box" value. A null
 * field leaves that part unchanged.
 */
@Serializable
data class OfferingPreferencesUpdateDto(
    val options: List<PreferenceOptionUpdateDto>? = null,
    val noBox: Boolean? = null,
)

@Serializable
data class PreferenceOptionUpdateDto(
    val name: String,
    val enabled: Boolean,
)
