/*
 * Maps advanced option DTOs to advanced choices holding one detailed row per item, in item order.
 * Each icon goes through toSender, and a missing icon stays null.
 */
package app.chat2

import app.chat.model.ChoiceContent
import app.chat.model.DetailedChoiceRow
import app.model3.Id
import com.valdetia.support.chat.data.dto.response.AdvanceItemDto
import com.valdetia.support.chat.data.dto.response.AdvanceOptionDto

fun AdvanceOptionDto.toChatMessage(): ChoiceContent.AdvanceChoiceContent = ChoiceContent.AdvanceChoiceContent(
    id = Id.fromString(id.toString()),
    value = value,
    singleIcon = icon?.toSender(),
    options = items.map { it.toAttachment() }
)


fun AdvanceItemDto.toAttachment(): DetailedChoiceRow = DetailedChoiceRow(
    leftIcon = leftIcon?.toSender(),
    rightIcon = rightIcon?.toSender(),
    title = text,

    )
