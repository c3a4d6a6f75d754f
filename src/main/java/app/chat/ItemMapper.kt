package app.chat

import androidx.compose.ui.unit.dp
import app.chat.model.IconResource

/**
 * The size class becomes its Dp size (12, 24 or 45). Null input yields null, so callers must
 * handle a missing icon.
 */
fun IconResource?.map(): ChatUiIcon? {
    if (this == null) {
        return null
    }
    return ChatUiIcon(url, size.size.dp)
}
