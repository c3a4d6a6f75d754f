/*
 * Error that carries the proof type a delivery still needs.
 */
package com.valdetia.delivery.proof.domain

import actions.ProofType

/**
 * The message shows UNKNOWN when the type's simpleName is null.
 */
class ProofOfDeliveryRequiredException(
    val proofType: ProofType,
) : Throwable("Proof of delivery required: ${proofType.simpleName ?: "UNKNOWN"}")
