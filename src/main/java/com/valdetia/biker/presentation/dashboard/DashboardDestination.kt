package com.valdetia.biker.presentation.dashboard

import androidx.compose.runtime.Stable
import com.valdetia.common.presentation.navigation.Destination
import kotlinx.serialization.Serializable

@Serializable
@Stable
data object DashboardDestination : Destination {

    // Both routes resolve to this destination; a new list is built on every call.
    val paths: List<String>
        get() = listOf("dashboard", "block-summary")
}
