/*
 * Maps an icon DTO to an icon resource, converting its size through IconSizeMapper.
 */
package app.chat2

import app.chat.model.IconResource
import com.valdetia.support.chat.data.dto.response.IconDto

fun IconDto.toSender(): IconResource = IconResource(
    url = this.url,
    size = IconSizeMapper.toIconSize(this.size)
)
