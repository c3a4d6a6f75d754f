/*
 * Flattens the five rating buckets and totals their counts.
 */
package app.paperwork

fun RatingStarsDto.asList(): List<RatingDto> {
    return listOfNotNull(rate1, rate2, rate3, rate4, rate5)
}

fun RatingStarsDto.sumRatings(): Int {
    return asList().sumOf { rate -> rate.count ?: 0 }
}
