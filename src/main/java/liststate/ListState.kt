package liststate

import com.dorridex.bikerapp.common.enums.ChangeType
import com.dorridex.bikerapp.common.util.offer.Offer

/**
 * One state of an [observable.ObservableList]: its items after a change, what the change added,
 * removed and updated, and the size before it.
 */
class ListState<T>(
    val items: List<T>,
    val added: List<T> = emptyList(),
    val removed: List<T> = emptyList(),
    val updated: List<T> = emptyList(),
    val oldSize: Int = items.size
) {
    val newSize: Int
        get() = items.size

    /** A change that adds offers counts as an add even when it also removes some; null when nothing changed. */
    fun toChangeType(): ChangeType? = when {
        added.isNotEmpty() -> ChangeType.ADD
        updated.isNotEmpty() -> ChangeType.UPDATE
        removed.isNotEmpty() -> ChangeType.REMOVE
        else -> null
    }
}

typealias OfferListState = ListState<Offer>

/** The offer count before and after one change of the offer list. */
data class OffersSizeChange(val oldSize: Int, val newSize: Int)
