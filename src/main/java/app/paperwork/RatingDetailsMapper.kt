/*
 * Converts a rating details DTO into BikerRatingDetails by adding up the star counts into a total
 * and mapping each star entry.
 */
package app.paperwork

import app.model3.Rating
import app.sample2.BikerRatingDetails

// A missing title means there is nothing to show.
public fun RatingDetailsDto.toRatingDetails(): BikerRatingDetails? {
    val title = title ?: return null
    // With no rates block, the total is 0.
    val average = rates?.sumRatings() ?: 0
    return BikerRatingDetails(
        title = title,
        message = message,
        totalRatingsCount = average,
        averageRating = Rating.create(avgRating),
        ratings = rates?.asList()?.map(RatingDto::toRating).orEmpty(),
    )
}
