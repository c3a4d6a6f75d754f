/*
 * Turns a block reason's legal-link action into the Uri to open. A special host defers to a
 * callback instead.
 */
package com.valdetia.blockbansummary.presentation.presenter

import account.restriction.BlockReasonAction as AccountAction
import android.net.Uri
import account.restriction.BlockReason as AccountSummary

suspend fun AccountSummary.handelSummaryAction(onCallSupport: suspend () -> Uri): Uri {
    val accountAction = action
    // Any other action type throws IllegalStateException here.
    check(accountAction is AccountAction.LegalLink)

    val uri = Uri.parse(accountAction.linkUrl)

    // A "call-support" host is never returned; onCallSupport supplies the Uri instead.
    return if (uri.host == "call-support") {
        onCallSupport()
    } else {
        uri
    }
}
