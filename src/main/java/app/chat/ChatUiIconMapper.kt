package app.chat

import androidx.compose.ui.unit.dp
import app.chat.model.IconResource

/**
 * The size class becomes its Dp size (12, 24 or 45); a missing icon stays null.
 */
internal fun IconResource?.map(): ChatUiIcon? =
    this?.let { icon -> ChatUiIcon(url = icon.url, size = icon.size.size.dp) }
