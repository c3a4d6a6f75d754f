/*
 * Serializable enum with two values that marks a transaction as a credit or a debit.
 */
package com.valdetia.wallet.domain.model.transaction

import kotlinx.serialization.Serializable

@Serializable
enum class TransactionType {
    CREDIT,
    DEBIT,
}
