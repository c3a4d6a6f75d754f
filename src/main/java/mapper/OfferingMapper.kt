package mapper

import com.valdetia.offering.preferences.data.source.OfferingPreferencesDto
import com.valdetia.offering.preferences.data.source.OfferingPreferencesUpdateDto
import com.valdetia.offering.preferences.data.source.PreferenceOptionDto
import com.valdetia.offering.preferences.data.source.PreferenceOptionUpdateDto
import domain.PreferenceBox

/**
 * Maps the offering-preferences API to the domain: services become the box's items, delivery
 * categories its group, noBox its hasNotBox and the top-level quota its change count.
 */
object OfferingMapper {

    fun toPreferences(dto: OfferingPreferencesDto): PreferenceBox = PreferenceBox(
        items = dto.services?.options.orEmpty().map(::toItem),
        groups = listOfNotNull(dto.deliveryCategories).map { group ->
            PreferenceBox.Group(
                title = group.title.orEmpty(),
                items = group.options.orEmpty().map(::toItem),
            )
        },
        hasNotBox = dto.noBox?.let { noBox ->
            PreferenceBox.HasNotBox(
                isChecked = noBox.enabled,
                remainingChanges = noBox.quota?.remaining,
            )
        },
        changeCount = dto.quota?.remaining,
    )

    fun toNoBoxUpdate(hasNotBox: Boolean): OfferingPreferencesUpdateDto =
        OfferingPreferencesUpdateDto(noBox = hasNotBox)

    /**
     * Sends every item and every group item by its key, so the server gets the whole option list.
     */
    fun toOptionsUpdate(preferenceBox: PreferenceBox): OfferingPreferencesUpdateDto =
        OfferingPreferencesUpdateDto(
            options = (preferenceBox.items + preferenceBox.groups.flatMap { it.items }).map { item ->
                PreferenceOptionUpdateDto(name = item.key, enabled = item.isChecked)
            },
        )

    private fun toItem(option: PreferenceOptionDto): PreferenceBox.Item = PreferenceBox.Item(
        key = option.name,
        title = option.title.orEmpty(),
        iconUrl = option.iconUrl,
        isChecked = option.enabled,
    )
}
