package signature

/**
 * Proof of delivery by the verification code the customer received; the code is sent to the
 * server as the delivery's reason.
 */
data class ProceedStatusWithReason(
    val reason: String,
) : ProofOfDelivery
