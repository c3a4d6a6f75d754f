/*
 * Holds three composable lambdas for the inbox: an email icon drawn in a BoxScope, and two
 * InboxButton renderings that differ only in count, 12 and 0. Each button's onClick forwards to
 * its own private function.
 */
package com.valdetia.biker.presentation.dashboard.component

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Email
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

object InboxButtonSingletonsKt {
    val `inboxIconLambda` : @Composable BoxScope.() -> Unit = {
        Icon(Icons.Outlined.Email, contentDescription = "Inbox icon")
    }

    val `inboxButtonLambda` : @Composable () -> Unit = {
        InboxButton(count = 12, onClick = { onInboxButtonClick() })
    }

    private fun onInboxButtonClick() {}

    /**
     * A count of 0 is the only input that differs from inboxButtonLambda. How zero is shown is
     * decided inside InboxButton.
     */
    val `inboxButtonDisabledLambda` : @Composable () -> Unit = {
        InboxButton(count = 0, onClick = { onInboxButtonDisabledClick() })
    }

    private fun onInboxButtonDisabledClick() {}

}
