package com.valdetia.wallet.domain.iban

sealed interface IbanVerificationResult {

    object OwnershipMismatch : IbanVerificationResult {
        override fun equals(other: Any?): Boolean = other is OwnershipMismatch

        override fun hashCode(): Int = -380030652

        override fun toString(): String = "OwnershipMismatch"
    }

    data class Verified(val previouslyVerified: Boolean) : IbanVerificationResult {
        override fun toString(): String = "Verified(isPreviouslyVerified=$previouslyVerified)"
    }
}
