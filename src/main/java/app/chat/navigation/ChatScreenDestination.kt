/*
 * Defines the serializable chat route, whose orderId is optional and defaults to null.
 */
package app.chat.navigation

import app.model3.Id
import com.valdetia.common.presentation.navigation.Destination
import kotlinx.serialization.Serializable

@Serializable
data class ChatScreenDestination(val orderId: Id? = null): Destination {


    companion object {
        /**
         * Only the third pattern binds an orderId; the other two open chat without one.
         */
        val deepLinkPatterns: List<String> = listOf(
            "support-chat",
            "support/chat",
            "support-chat?id={orderId}"
        )
    }
}
