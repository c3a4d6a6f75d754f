package domain

/**
 * The biker's offering preferences: the service options (items), the delivery-category groups,
 * the "has no box" option, and how many more option changes the biker may make.
 */
data class PreferenceBox(
    val items: List<Item>,
    val groups: List<Group>,
    val hasNotBox: HasNotBox?,
    val changeCount: Int?,
) {
    data class Item(
        val key: String,
        val title: String,
        val iconUrl: String?,
        val isChecked: Boolean,
    )

    data class Group(
        val title: String,
        val items: List<Item>,
    )

    data class HasNotBox(
        val isChecked: Boolean,
        val remainingChanges: Int?,
    )
}
