/*
 * Holds three composable lambdas as vals in an object, so every caller reuses the same instances.
 * They supply a chat button label, a help icon and a shimmering placeholder row for a ticket list.
 */
package com.valdetia.support.mytickets.presentation

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.outlined.LiveHelp
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.valentinilk.shimmer.shimmer
import app.resources.ids.StringIds

internal object ListContentComposables {

    val startLiveChatLambda: @Composable () -> Unit = {
        Text(stringResource(StringIds.label_start_live_chat))
    }

    /**
     * contentDescription is null, so accessibility services treat the icon as decorative.
     */
    val liveHelpIconLambda: @Composable () -> Unit = {
        Icon(imageVector = Icons.AutoMirrored.Outlined.LiveHelp, contentDescription = null)
    }

    /**
     * The Int is the item index, as in LazyListScope.items(count), and is ignored, so every
     * placeholder row is identical.
     */
    val shimmerItemLambda: @Composable LazyItemScope.(Int) -> Unit = {
        TicketListItemPlaceholder(Modifier.shimmer())
    }
}
