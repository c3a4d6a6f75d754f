/*
 * Holds one order status as received from the server: a message plus light and dark colors for
 * text and background, each field nullable.
 */
package delivery.items.nonexpress

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The class serial name is a full qualified string, and the JSON key message is read into the text
 * property.
 */
@Serializable
@SerialName("com.valdetia.delivery.items.data.dto.nonexpress.NonExpressOrderStatusDto")
data class NonExpressOrderStatusDto(
    @SerialName("message")
    val text: String?,
    val backgroundColorLight: String?,
    val backgroundColorDark: String?,
    val textColorLight: String?,
    val textColorDark: String?
)
