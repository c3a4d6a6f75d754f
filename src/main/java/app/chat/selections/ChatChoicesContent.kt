/*
 * Renders a single-choice chat step as a right-aligned column: an optional text bubble sits above
 * the options. The layout depends on whether any option is an AdvanceItem: if so the advanced
 * layout is used, otherwise the plain text-choice layout. Every selection, including the return
 * button, goes through one onItemClick(title, param) callback. For the return button, the title is
 * returnTitle and the param is "back". ChatReturnButton draws that button for the text-choice
 * path.
 */
package app.chat.selections

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalWindowInfo
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.chat.ChatUiState
import app.chat.UiItem
import app.chat.navigation.ChatStringResources
import app.design.component.Button as ValdeTiaButton
import app.theme.ValdeTiaTheme
import com.valdetia.support.chat.presentation.component.ChatTextComponent

/**
 * isEnabled does not disable the options. It only decides whether a return button is offered.
 * returnTitle is resolved from resources when not given.
 */
@Composable
internal fun ChatChoicesContent(
    model: ChatUiState.SingleChoice,
    isEnabled: Boolean,
    shape: Shape,
    arrangement: Arrangement.Horizontal,
    onItemClick: (title: String, param: String?) -> Unit,
    modifier: Modifier = Modifier,
    text: ChatUiState.Text? = null,
    choiceShape: Shape = ValdeTiaTheme.shapes.medium,
    returnTitle: String = stringResource(id = ChatStringResources.message_chat_return_title),
) {
    // A single AdvanceItem anywhere in the options switches the whole list to the advanced layout.
    val hasAdvanceItem = model.options.any { uiItem -> uiItem is UiItem.AdvanceItem }
    // In the advanced path this 0.dp is passed on as widthPercentage. In the text path it is
    // subtracted from the container width to get the text minimum width.
    val optionsWidth = if (hasAdvanceItem) 0.dp else 100.dp
    // Captured here because the option click callback needs a Context to call buildText.
    val context = LocalContext.current
    val windowInfo = LocalWindowInfo.current
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.End
    ) {
        // The bubble is added only when text is non-null, and always above the options.
        text?.let { safeText ->
            ChatTextComponent(
                message = safeText,
                arrangement = arrangement,
                shape = shape,
                modifier = Modifier,
            )
        }
        if (hasAdvanceItem) {
            // Advanced option clicks report the built display text as the title and the option's
            // value as the param.
            ChatAdvancedChoicesContent(
                model = model,
                showReturnButton = isEnabled,
                windowInfo = windowInfo,
                widthPercentage = optionsWidth,
                listItemShape = choiceShape,
                returnButtonText = returnTitle,
                onReturnClick = {
                    onItemClick(returnTitle, "back")
                },
                onItemClick = { optionItem ->
                    onItemClick(optionItem.buildText(context), optionItem.value)
                }
            )
        } else {
            // render as textItems if there are no AdvanceItem
            val textWidth = with(LocalDensity.current) { windowInfo.containerSize.width.toDp() } - optionsWidth
            // Example: a container 400.dp wide gives textWidth 400.dp - 100.dp = 300.dp.
            ChatTextChoicesContent(
                hasReturn = isEnabled,
                model = model,
                minWidth = textWidth,
                onItemClick = onItemClick,
                listItemShape = choiceShape,
                modifier = Modifier.padding(bottom = 8.dp),
                returnButton = {
                    ChatReturnButton(
                        text = returnTitle,
                        onClick = { onItemClick(returnTitle, "back") },
                        modifier = Modifier.padding(horizontal = 12.dp),
                    )
                }
            )
        }
    }
}

/**
 * Shared return button used by the text-choice path; its click is wired by the caller.
 */
@Composable
internal fun ChatReturnButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Overrides the default button colors with the theme's surfaceContainer background and
    // onSurface content.
    ValdeTiaButton(
        modifier = modifier,
        onClick = onClick,
        colors = ButtonDefaults.buttonColors(
            containerColor = ValdeTiaTheme.colorScheme.surfaceContainer,
            contentColor = ValdeTiaTheme.colorScheme.onSurface
        )
    ) {
        Text(text = text)
    }
}
