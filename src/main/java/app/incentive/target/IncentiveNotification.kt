/*
 * Holds a serializable notification's title and message, and combines them for display.
 */
package app.incentive.target

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.valdetia.incentive.domain.model.IncentiveNotification")
data class IncentiveNotification(val message: String, val title: String) {

    /**
     * Puts the title first and the message right after it, with no separator: title "Bonus" and
     * message "Ready" give "BonusReady".
     */
    val displayText: String
        get() = title.plus(message)

    companion object {
        // Turns a null message or title into an empty string.
        fun create(message: String?, title: String?) = IncentiveNotification(message.orEmpty(), title.orEmpty())
    }
}
