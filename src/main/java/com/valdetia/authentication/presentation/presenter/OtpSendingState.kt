package com.valdetia.authentication.presentation.presenter

import kotlin.time.Instant

/**
 * Sending state of the one-time code. Sent and Resent mean a request is in flight; Delivered and
 * Idle allow a new request.
 */
sealed interface OtpSendingState {

    /** No code was requested yet, or the last request failed. */
    data object Idle : OtpSendingState

    /** The first code is being requested. */
    data object Sent : OtpSendingState

    /** A further code is being requested. */
    data object Resent : OtpSendingState

    /** The code was sent; a new one can be requested once [expiresAt] has passed. */
    data class Delivered(val expiresAt: Instant) : OtpSendingState
}
