package calrelin.data

import app.ticket.CategoryItem

/**
 * Converts a [TicketCategoryDto] to a domain [CategoryItem].
 *
 * Subjects that can't be mapped are skipped.
 *
 * @return null if required fields are missing, otherwise the mapped [CategoryItem]
 */
internal fun TicketCategoryDto.toCategory(): CategoryItem? {
    val title = this.title ?: return null
    // A null subjects list drops the whole category, but if every subject fails, the category is
    // kept with none.
    val subjects = this.subjects
        ?.mapNotNull { it.toSubject() }
        ?: return null

    return CategoryItem(
        title = title,
        subjects = subjects
    )
}
