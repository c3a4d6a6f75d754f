/*
 * Turns a non-express order status DTO into an OrderStatusItem whose label is a RemoteText with
 * text and background color pairs. It throws ApiCallError.InvalidDataError when any of the five
 * fields is null, and builds the item only when all five are present.
 */
package delivery.items.nonexpress

import app.delivery.nonexpress.OrderStatusItem
import app.model3.RemoteColor
import app.model3.RemoteColorPair
import app.model3.RemoteText
import com.valdetia.common.domain.ApiCallError

internal fun NonExpressOrderStatusDto.toOrderStatusItem(): OrderStatusItem {
    // The checks run in field order, so only the first null field is named: with both text and
    // textColorDark null, the error says text is null.
    val text = text ?: throw ApiCallError.InvalidDataError("text is null")
    val backgroundColorLight = backgroundColorLight ?: throw ApiCallError.InvalidDataError("backgroundColorLight is null")
    val backgroundColorDark = backgroundColorDark ?: throw ApiCallError.InvalidDataError("backgroundColorDark is null")
    val textColorLight = textColorLight ?: throw ApiCallError.InvalidDataError("textColorLight is null")
    val textColorDark = textColorDark ?: throw ApiCallError.InvalidDataError("textColorDark is null")
    // The text pair fills textColor and the background pair fills backgroundColor, each built from
    // its light and dark strings through createOrNull.
    return OrderStatusItem(
        label = RemoteText(
            text = text,
            colors = RemoteColorPair.create(
                textColor = RemoteColor.createOrNull(
                    lightColor = textColorLight,
                    darkColor = textColorDark
                ),
                backgroundColor = RemoteColor.createOrNull(
                    lightColor = backgroundColorLight,
                    darkColor = backgroundColorDark
                )
            )
        )
    )
}
