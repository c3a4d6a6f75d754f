/*
 * Groups a biker's ratings with title, optional message, separate count and average.
 */
package app.sample2

import app.model3.Rating

data class BikerRatingDetails(
    val title: String,
    val message: String?,
    val totalRatingsCount: Int,
    val averageRating: Rating,
    val ratings: List<BikerRating>,
)
