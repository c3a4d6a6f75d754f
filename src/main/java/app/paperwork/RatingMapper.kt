/*
 * Maps a RatingDto to a BikerRating, and a null count becomes 0.
 */
package app.paperwork

import app.sample2.BikerRating

public fun RatingDto.toRating(): BikerRating = BikerRating(
    count ?: 0,
)
