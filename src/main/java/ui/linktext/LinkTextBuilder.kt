package ui.linktext

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.LinkInteractionListener
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle

/**
 * Builds an [AnnotatedString] from this string where the first occurrence of [clickableText] is annotated with a link
 * with tag [tag] that displays the text in [SpanStyle] [style] and calls [onClick], if given, when clicked.
 */
fun String.buildLinkText(
    clickableText: String,
    style: SpanStyle,
    tag: String,
    onClick: ((LinkAnnotation) -> Unit)?,
): AnnotatedString = buildAnnotatedString {
    // Link offsets below index into s directly, because the prefix is appended unchanged. For
    // "Read terms" with "terms", start is 5 and end 10.
    val s = this@buildLinkText
    // If clickableText is absent this is -1, and substring below throws.
    val clickableTextStart = s.indexOf(clickableText)
    val clickableTextEnd = clickableTextStart + clickableText.length
    // Skips appending an empty prefix when the match starts at index 0.
    if (clickableTextStart > 0) {
        append(s.take(clickableTextStart))
    }
    withStyle(style) {
        append(s.substring(clickableTextStart, clickableTextEnd))
    }

    if (clickableTextEnd < s.length) {
        append(s.substring(clickableTextEnd))
    }
    // Covers the same range as the styled span, so the link and its style line up.
    addLink(
        clickable = LinkAnnotation.Clickable(
            tag = tag,
            styles = TextLinkStyles(
                style = style.copy()
            ),
            linkInteractionListener = onClick?.let { LinkInteractionListener(it) }
        ),
        start = clickableTextStart,
        end = clickableTextEnd,
    )
}
