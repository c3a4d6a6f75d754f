/*
 * Kinds of external reference: an order, an order revert or a credit transfer.
 */
package com.valdetia.bikerapp.common.enums

enum class ExtRefType {
    ORDER,
    ORDER_REVERT,
    TRANSFER_CREDIT
}
