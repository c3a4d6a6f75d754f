package com.valdetia.blockbansummary.presentation.presenter

import account.AccountAction
import android.net.Uri
import com.valdetia.account.domain.model.AccountSummary

suspend fun AccountSummary.handelSummaryAction(onCallSupport: suspend () -> Uri): Uri {
    val accountAction = action()
    // Throws IllegalStateException unless the action is a Link.
    check(accountAction is AccountAction.Link)

    val uri = Uri.parse(accountAction.url)

    // The "call-support" host hands the URI over to the callback.
    return if (uri.host == "call-support") {
        onCallSupport()
    } else {
        uri
    }
}
