package com.valdetia.connectivitytroubleshoot.presentation

import androidx.compose.runtime.Stable
import com.valdetia.common.presentation.navigation.Destination
import kotlinx.serialization.Serializable

@Serializable
@Stable
data object ConnectivityTroubleshootDestination : Destination {

    val deepLinkPaths: List<String>
        get() = listOf("connectivity-troubleshoot")
}
