package app.ticket

/**
 * One support ticket category with the subjects a biker can pick in it.
 */
data class CategoryItem(
    val title: String,
    val subjects: List<TicketSubject>
)
