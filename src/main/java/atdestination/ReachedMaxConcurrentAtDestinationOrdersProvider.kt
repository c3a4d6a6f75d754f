package atdestination

/**
 * Tells whether the biker already has as many ongoing deliveries as the at-destination offering
 * allows; true means no further at-destination order may start.
 */
interface ReachedMaxConcurrentAtDestinationOrdersProvider {
    suspend operator fun invoke(): Boolean
}
