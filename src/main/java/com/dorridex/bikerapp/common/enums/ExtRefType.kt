/*
 * Enum of external reference kinds: order, order revert and credit transfer.
 */
package com.dorridex.bikerapp.common.enums

enum class ExtRefType {
    ORDER, ORDER_REVERT, TRANSFER_CREDIT
}
