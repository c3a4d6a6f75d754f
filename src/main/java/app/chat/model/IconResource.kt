package app.chat.model

import com.valdetia.support.chat.domain.model.IconSize

/**
 * An icon the chat shows next to a choice: where to load it from and its size class.
 */
data class IconResource(
    val url: String,
    val size: IconSize,
)
