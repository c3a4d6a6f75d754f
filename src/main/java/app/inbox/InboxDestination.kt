package app.inbox

import androidx.compose.runtime.Stable
import com.valdetia.common.presentation.navigation.Destination
import kotlinx.serialization.Serializable

@Serializable
@Stable
data object InboxDestination : Destination {

    val pathSegments: List<String>
        get() = listOf("message-list", "inbox")
}
