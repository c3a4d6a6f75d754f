/*
 * Builds a Compose modal message from an icon-and-title row, a content slot, an optional divider
 * and up to three buttons. ValdeTiaModalMessage fills the content slot with a message text and
 * hands the rest to ValdeTiaModalLayout. ValdeTiaModalLayout stacks the title, the content, the
 * divider and the buttons in one column. GeneralMessagingButtons draws the buttons. Titles and
 * messages are parsed as HTML only when containsHtml finds a tag-shaped substring, and are shown
 * literally otherwise.
 */
package com.valdetia.common.presentation.component.generalmessaging

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.TextAutoSize
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.fromHtml
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.design.component.Button as SnappBoxButton
import kotlin.text.Regex

/**
 * Negative and positive buttons share one row with weights 1 and 2. With both present, the
 * negative gets one third of the width left after the 16dp gap and the positive gets two thirds.
 * The neutral button sits on its own line below.
 */
@Composable
fun GeneralMessagingButtons(
    modifier: Modifier = Modifier,
    positiveButton: ValdeTiaModalButton? = null,
    negativeButton: ValdeTiaModalButton? = null,
    neutralButton: ValdeTiaModalButton? = null,
    style: TextStyle = GeneralMessagingTheme.buttonTextStyle,
) {
    // Absolute padding applies to the physical left side in both left-to-right and right-to-left
    // layouts. No padding is added on the right.
    val buttonPaddingValues = PaddingValues.Absolute(left = 4.dp)
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The negative button is composed first, so it sits at the row's start. It passes no
            // loading flag, so only the positive button can show a loading state.
            negativeButton?.let { btn ->

                SnappBoxButton(
                    onClick = btn.onClick,
                    modifier = Modifier
                        .weight(1F)
                        .testTag("generalMessagingNegativeButton"),
                    enabled = btn.isEnabled,
                    colors = btn.colors,
                    contentPadding = buttonPaddingValues,
                ) {
                    // Step-based auto sizing shrinks the font from the style's size down to 8sp
                    // until the title fits on its single line.
                    Text(
                        text = btn.title,
                        autoSize = TextAutoSize.StepBased(8.sp, style.fontSize),
                        maxLines = 1,
                        style = style
                    )
                }
            }

            positiveButton?.let { btn ->

                SnappBoxButton(
                    onClick = btn.onClick,
                    modifier = Modifier
                        .weight(2F)
                        .testTag("generalMessagingPositiveButton"),
                    enabled = btn.isEnabled,
                    loading = btn.isLoading,
                    colors = btn.colors,
                    contentPadding = buttonPaddingValues,
                ) {
                    Text(
                        text = btn.title,
                        autoSize = TextAutoSize.StepBased(8.sp, style.fontSize),
                        maxLines = 1,
                        style = style
                    )
                }
            }

        }

        // The spacer and the full-width button are both added only when a neutral button is given.
        // Its text has no auto size and no line limit, so a long title wraps.
        neutralButton?.let { btn ->

            Spacer(modifier = Modifier.height(4.dp))

            SnappBoxButton(
                onClick = btn.onClick,
                modifier = Modifier
                    .fillMaxWidth()
                    .testTag("generalMessagingNeutralButton"),
                enabled = btn.isEnabled,
                colors = btn.colors,
                contentPadding = buttonPaddingValues,
            ) {
                Text(text = btn.title, style = style)
            }
        }
    }
}


/**
 * The icon is always composed. With a null title, the row holds only the icon.
 */
@Composable
fun GeneralMessagingTitle(
    title: String?,
    icon: @Composable () -> Unit,
    style: TextStyle,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {

        icon()

        if (title != null) {
            // Only text with a tag-shaped part is parsed as HTML. Plain text is shown as is, so an
            // entity such as &amp; with no tag stays literal.
            if (title.containsHtml())
                Text(AnnotatedString.fromHtml(title), style = style)
            else
                Text(title, style = style)
        }
    }
}

@Composable
fun ValdeTiaModalLayout(
    icon: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    title: String? = null,
    titleStyle: TextStyle = ValdeTiaModalMessageDefaults.titleTextStyle,
    positiveButton: ValdeTiaModalButton? = null,
    negativeButton: ValdeTiaModalButton? = null,
    neutralButton: ValdeTiaModalButton? = null,
    buttonStyle: TextStyle = GeneralMessagingTheme.buttonTextStyle,
    showDivider: Boolean = true,
    content: @Composable (Modifier) -> Unit,
) {
    // The 8dp spacing applies between every child, including the divider and the button block.
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start
    ) {

        GeneralMessagingTitle(title, icon, titleStyle)

        // A weight with fill set to false lets the content shrink when the column's height is
        // bounded, after the title, divider and buttons have been measured. The content never
        // grows past its own size.
        content(Modifier.weight(weight = 1f, fill = false))

        if (showDivider)
            // The 4dp vertical padding adds to the column's 8dp spacing on both sides of the
            // divider.
            HorizontalDivider(modifier = Modifier.padding(vertical = 4.dp))

        // No modifier is passed, so the button column wraps its content inside this full-width
        // column.
        GeneralMessagingButtons(
            positiveButton = positiveButton,
            negativeButton = negativeButton,
            neutralButton = neutralButton,
            style = buttonStyle
        )
    }
}

@Composable
fun ValdeTiaModalMessage(
    title: String?,
    modifier: Modifier = Modifier,
    icon: @Composable () -> Unit = {},
    titleStyle: TextStyle = ValdeTiaModalMessageDefaults.titleTextStyle,
    bodyStyle: TextStyle = ValdeTiaModalMessageDefaults.bodyTextStyle,
    buttonStyle: TextStyle = GeneralMessagingTheme.buttonTextStyle,
    message: String? = null,
    positiveButton: ValdeTiaModalButton? = null,
    negativeButton: ValdeTiaModalButton? = null,
    neutralButton: ValdeTiaModalButton? = null,
    showDivider: Boolean = true
) {
    // With a null message the content slot stays empty, but the title, divider and buttons are
    // still shown.
    ValdeTiaModalLayout(
        icon = icon,
        modifier = modifier,
        title = title,
        titleStyle = titleStyle,
        positiveButton = positiveButton,
        negativeButton = negativeButton,
        neutralButton = neutralButton,
        buttonStyle = buttonStyle,
        showDivider = showDivider
    ) { contentModifier ->
        message?.let {

            // Both branches apply the same 8dp horizontal padding on top of the weighted content
            // modifier.
            if (it.containsHtml())
                Text(
                    AnnotatedString.fromHtml(it),
                    modifier = contentModifier.padding(horizontal = 8.dp),
                    style = bodyStyle
                )
            else
                Text(it, modifier = contentModifier.padding(horizontal = 8.dp), style = bodyStyle)

        }
    }
}


// Matches anything shaped like an HTML tag.
val htmlTagPattern: Regex by lazy {
    // The regex is built on first use and reused after that. For example, "Tap <b>OK</b>" matches,
    // while "a < b" has no closing bracket and does not. "a < b > c" also matches, so it is parsed
    // as HTML.
    Regex("<[^>]+>")
}

/**
 * A single match anywhere in the string is enough to return true. The title and message paths both
 * use this check.
 */
fun String.containsHtml(): Boolean {
    return htmlTagPattern.containsMatchIn(this)
}
