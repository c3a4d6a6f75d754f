/*
 * Maps a chat option DTO to a text choice, rebuilding its id from the id's string form.
 */
package app.chat2

import app.chat.model.ChoiceContent
import app.model3.Id
import com.valdetia.support.chat.data.dto.response.OptionDto

fun OptionDto.toLinkItem(): ChoiceContent.TextChoiceContent {

    return ChoiceContent.TextChoiceContent(
        id = Id.fromString(id.toString()),
        title = value,
        value = title
    )
}
