package app.chat2

import app.chat.model.LocationInfo
import com.valdetia.support.chat.data.dto.response.IconDto

/**
 * The url is copied as is; the size goes through toIconSize.
 */
fun IconDto.toSender(): LocationInfo = LocationInfo(
    uri = this.url,
    size = this.size.toIconSize()
)
