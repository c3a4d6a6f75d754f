/*
 * Holds two shared composable lambdas for a loading inbox list: one draws a whole block of
 * shimmering placeholders, the other a single padded one.
 */
package com.valdetia.inbox.presentation.screen

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.valentinilk.shimmer.shimmer

import inbox.component.InboxMessagePlaceHolder

internal object InboxMessageListSingletons {
    // Loading state: ten shimmering placeholders separated by dividers.
    val shimmerListLambda: @Composable LazyItemScope.(Int) -> Unit = {
        repeat(10) { index ->
            InboxMessagePlaceHolder(Modifier.shimmer())
            // Dividers go only between rows: indices 0 to 8 get one, so ten placeholders get nine
            // dividers and none after the last.
            if (index < 9) {
                HorizontalDivider()
            }
        }
    }

    val shimmerItemLambda: @Composable LazyItemScope.() -> Unit = {
        InboxMessagePlaceHolder(Modifier.padding(horizontal = 16.dp, vertical = 8.dp).shimmer())
    }
}
