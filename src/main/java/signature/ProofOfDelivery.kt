package signature

/**
 * Sealed, so a when over implementations can be exhaustive.
 */
sealed interface ProofOfDelivery {

    /** No proof is needed: the delivered request carries only the ids and location. */
    data object NotRequired : ProofOfDelivery

    /** The items are verified by their codes on the terminal items screen; the request carries only the ids and location. */
    data object ItemBased : ProofOfDelivery
}
