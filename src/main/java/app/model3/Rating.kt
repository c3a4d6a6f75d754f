/*
 * A rating that is either absent or holds an average as text.
 */
package app.model3

sealed interface Rating {

    data object NotRated : Rating
    data class Rated(
        val averageRating: String
    ) : Rating

    companion object {
        fun create(averageRating: String?): Rating {
            // The literal "null" also counts as absent, so create("null") gives NotRated.
            return if (averageRating.isNullOrBlank() || averageRating == "null") NotRated
            else Rated(averageRating)
        }
    }
}
