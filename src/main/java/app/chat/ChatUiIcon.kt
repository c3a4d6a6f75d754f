/*
 * An icon loaded from a URL and drawn at a fixed Compose Dp size.
 */
package app.chat

import androidx.compose.ui.unit.Dp

data class ChatUiIcon(val url: String, val size: Dp)
