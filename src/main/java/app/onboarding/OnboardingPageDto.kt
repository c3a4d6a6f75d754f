/*
 * Serializable form of one onboarding page, holding its display order, optional tab title, title
 * and items.
 */
package app.onboarding

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The JSON key itemsConnected maps to areItemsConnected.
 */
@Serializable
@SerialName("com.valdetia.loyalty.data.model.OnboardingPageDto")
data class OnboardingPageDto(
    val order: Int,
    val tabTitle: String?,
    val title: String,
    @SerialName("itemsConnected")
    val areItemsConnected: Boolean,
    val items: List<OnboardingItemDto>
)
