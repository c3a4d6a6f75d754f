package signature

/**
 * Sealed, so a when over implementations can be exhaustive.
 */
sealed interface ProofOfDelivery
