/*
 * Two outcomes for a driver change request: verify or reject.
 */
package com.valdetia.baraneh.enums

enum class RequestChangeDriverStatus {
    VERIFY, REJECT
}
