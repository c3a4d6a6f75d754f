/*
 * Pairs a delivery id with the proof type it requires; equality compares both.
 */
package com.valdetia.delivery.proceed

import actions.ProofType
import app.model3.Id

data class ProofRequirement(
    val deliveryId: Id,
    val proofType: ProofType,
)
