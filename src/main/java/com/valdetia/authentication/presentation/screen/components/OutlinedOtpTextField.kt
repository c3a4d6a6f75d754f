/*
 * Draws a one-time-code input in which a BasicTextField keeps the text in the caller's
 * TextFieldState, while its decorator shows a row of fixed boxes, one per character position,
 * instead of the field itself. OutlinedOtpTextField is the entry point: it sets up focus, keyboard
 * hiding and the filled callback, then passes control down through OtpTextFieldWithFocus and
 * OtpBasicTextField to OtpTextFieldDecorator, which calls OtpInputDecoration, OtpDigitsRow and one
 * OtpEntry per position. Each OtpEntry animates its border and text colours and slides characters
 * in and out using otpEntryTransform. The same TextFieldState is written by the field and read
 * both by the decorator and by the length check that fires onFilled. HelperText sits under the
 * boxes and shows either the error or the helper line.
 */
package com.valdetia.authentication.presentation.screen.components

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.spring
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.*
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.text.input.InputTransformation
import androidx.compose.foundation.text.input.KeyboardActionHandler
import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.foundation.text.input.maxLength
import androidx.compose.foundation.text.selection.LocalTextSelectionColors
import androidx.compose.foundation.text.selection.TextSelectionColors
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.LocalTextToolbar
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import com.valdetia.common.presentation.text.digitsOnly as withInputFilter
import app.theme.ValdeTiaTheme as AppTheme

/**
 * Default body for onFilled, so a caller that passes no callback gets nothing run when the code is
 * complete.
 */
fun noOp() = Unit

/**
 * Reads the lambda at call time, so the effect in OutlinedOtpTextField always runs the newest
 * onFilled kept by rememberUpdatedState.
 */
fun readOnFilled(state: State<() -> Unit>): () -> Unit {
    val onFilledState: State<() -> Unit> = state
    return onFilledState.value
}

fun readOnFilledState(state: State<() -> Unit>): () -> Unit {
    val onFilledState: State<() -> Unit> = state
    return readOnFilled(onFilledState)
}

/**
 * Reading .value inside the caller's composition subscribes that caller to every frame of the
 * colour animation.
 */
fun readBorderColor(state: State<Color>): Color = state.value

fun readTextColor(state: State<Color>): Color = state.value

/**
 * The tag sits on the merged row, so tests find all boxes as a single node named otpInput.
 */
fun SemanticsPropertyReceiver.applyOtpInputTestTag() {
    testTag = "otpInput"
}

/**
 * Half the content height sets the slide distance. With a 40 px high character, new content starts
 * 20 px below its place and rises into it.
 */
fun halfSizeIn(size: Int): Int = size / 2

/**
 * The positive offset sends the outgoing character downwards by half its height, for example 20 px
 * for a 40 px character, while it fades.
 */
fun halfSizeOut(size: Int): Int = size / 2

/**
 * Offset and alpha use the same very stiff spring, so slide and fade end together. A damping ratio
 * below 1 allows a slight overshoot. sizeTransform is null, so the box size does not animate
 * between the old and new content.
 */
fun otpEntryTransform(): ContentTransform {
    val offsetAnimationSpec: FiniteAnimationSpec<IntOffset> =
        spring<IntOffset>(dampingRatio = 0.75f, stiffness = 10000f)
    val alphaAnimationSpec: FiniteAnimationSpec<Float> =
        spring<Float>(dampingRatio = 0.75f, stiffness = 10000f)
    return ContentTransform(
        slideInVertically(offsetAnimationSpec) { fullHeight -> halfSizeIn(fullHeight) } +
            fadeIn(alphaAnimationSpec),
        slideOutVertically(offsetAnimationSpec) { fullHeight -> halfSizeOut(fullHeight) } +
            fadeOut(alphaAnimationSpec),
        sizeTransform = null,
    )
}

/**
 * Declared on the scope so it can serve directly as a transitionSpec. It ignores the initial and
 * target states, so typing, deleting and replacing a character all use the same motion.
 */
fun AnimatedContentTransitionScope<String>.animatedOtpTransform(): ContentTransform =
    otpEntryTransform()

@Composable
fun OtpInputDecoration(
    text: String,
    length: Int,
    style: TextStyle,
    enabled: Boolean,
    isError: Boolean,
    modifier: Modifier = Modifier,
) {
    // TopStart is only the Box default. The row inside centres itself with align.
    Box(modifier = modifier, contentAlignment = Alignment.TopStart) {
        // Digits are always laid out left to right, also in RTL layouts
        CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Ltr) {
            OtpDigitsRow(
                length = length,
                text = text,
                style = style,
                enabled = enabled,
                isError = isError,
            )
        }
    }
}

@Composable
fun BoxScope.OtpDigitsRow(
    length: Int,
    text: String,
    style: TextStyle,
    enabled: Boolean,
    isError: Boolean,
) {
    // wrapContentWidth with center alignment keeps the boxes grouped in the middle when the field
    // is wider than they are. mergeDescendants makes all the boxes read as one element for
    // accessibility.
    Row(
        Modifier
            .wrapContentWidth()
            .align(Alignment.Center)
            .semantics(mergeDescendants = true) { applyOtpInputTestTag() },
        horizontalArrangement = Arrangement.spacedBy(10.dp),
        verticalAlignment = Alignment.Top,
    ) {
        // Draws one box per position whether or not it is filled. With length 6 and text "42", the
        // boxes get "4", "2" and four empty strings. weight with fill = false lets boxes shrink to
        // share a narrow row but never stretches them past their set size.
        for (i in 0 until length) {
            OtpEntry(
                text = if (i < text.length) text[i].toString() else "",
                style = style,
                enabled = enabled,
                isError = isError,
                modifier = Modifier.weight(1f, fill = false),
            )
        }
    }
}

/**
 * Attaches the requester that OutlinedOtpTextField uses to request and free focus to the text
 * field's modifier.
 */
@Composable
fun OtpTextFieldWithFocus(
    state: TextFieldState,
    length: Int,
    controller: SoftwareKeyboardController?,
    style: TextStyle,
    enabled: Boolean,
    readOnly: Boolean,
    errorText: String?,
    requester: FocusRequester,
) {
    OtpBasicTextField(
        state = state,
        length = length,
        controller = controller,
        style = style,
        enabled = enabled,
        readOnly = readOnly,
        errorText = errorText,
        modifier = Modifier.focusRequester(requester),
    )
}

/**
 * Passes the same state to both the field and the decorator, so the boxes always show what the
 * field holds.
 */
@Composable
fun OtpBasicTextField(
    state: TextFieldState,
    length: Int,
    controller: SoftwareKeyboardController?,
    style: TextStyle,
    enabled: Boolean,
    readOnly: Boolean,
    errorText: String?,
    modifier: Modifier = Modifier,
) {
    // Builds the transformation from maxLength(length) followed by the imported digitsOnly
    // transformation, which is used here under the name withInputFilter. Because of the maxLength
    // limit, OtpDigitsRow never gets more characters than it has boxes.
    val inputTransformation = InputTransformation.maxLength(length).withInputFilter()
    // ImeAction.Done makes the keyboard show a Done key, whose press goes to onKeyboardAction
    // below.
    val keyboardOptions = KeyboardOptions(
        keyboardType = KeyboardType.NumberPassword,
        imeAction = ImeAction.Done,
    )
    // fillMaxWidth gives the field the full width, so a tap anywhere across the row can reach it
    // even though only the boxes are drawn.
    BasicTextField(
        state = state,
        modifier = modifier.fillMaxWidth(),
        enabled = enabled,
        readOnly = readOnly,
        inputTransformation = inputTransformation,
        textStyle = style,
        keyboardOptions = keyboardOptions,
        onKeyboardAction = remember(controller) {
            KeyboardActionHandler { controller?.hide() }
        },
        decorator = OtpTextFieldDecorator(
            state = state,
            length = length,
            style = style,
            enabled = enabled,
            errorText = errorText,
        ),
    )
}

/**
 * The border colour is chosen by priority: error, then disabled, then filled, then empty. A
 * disabled box with an error shows the error colour, and an enabled box holding "7" shows primary.
 */
@Composable
fun OtpEntry(
    text: String,
    style: TextStyle,
    enabled: Boolean,
    isError: Boolean,
    modifier: Modifier = Modifier,
) {
    val borderTargetColor = if (isError) {
        AppTheme.colorScheme.error
    } else if (!enabled) {
        AppTheme.colorScheme.outline.copy(alpha = 0.5f)
    } else if (text.isNotEmpty()) {
        AppTheme.colorScheme.primary
    } else {
        AppTheme.colorScheme.outline.copy(alpha = 0.9f)
    }
    val borderColor = animateColorAsState(targetValue = borderTargetColor, label = "textColor")
    // Each box has a fixed 50 dp size with a 1 dp border, and the whole outline animates to each
    // new target colour.
    Box(
        modifier = modifier
            .size(50.dp)
            .border(
                width = 1.dp,
                color = readBorderColor(borderColor),
                shape = AppTheme.shapes.small,
            ),
        contentAlignment = Alignment.Center,
    ) {
        // The text colour follows the same priority as the border, but an enabled box without an
        // error keeps the colour from style.
        val textTargetColor = if (isError) {
            AppTheme.colorScheme.error
        } else if (!enabled) {
            style.color.copy(alpha = 0.5f)
        } else {
            style.color
        }
        val textColor = animateColorAsState(targetValue = textTargetColor, label = "textColor")
        // Keyed on the box's character, so each typed, deleted or replaced character swaps old
        // content for new using animatedOtpTransform.
        AnimatedContent(
            targetState = text,
            modifier = Modifier.fillMaxWidth(),
            transitionSpec = { animatedOtpTransform() },
            contentAlignment = Alignment.Center,
            label = "textVisibility",
        ) { targetText: String ->
            OtpEntryText(
                text = targetText,
                style = style,
                textColor = textColor,
            )
        }
    }
}

/**
 * Receives the State rather than its value, so the colour is read only where the Text is drawn.
 */
@Composable
fun BoxScope.OtpEntryText(
    text: String,
    style: TextStyle,
    textColor: State<Color>,
) {
    // Empty boxes draw nothing. On deletion this means the empty incoming content shows nothing
    // while the old character slides out.
    if (text.isBlank()) return

    Text(
        text = text,
        modifier = Modifier.align(Alignment.Center),
        color = readTextColor(textColor),
        style = style,
    )
}

/**
 * Lays out error and helper lines in one row, with each shown Text taking an equal share of the
 * width.
 */
@Composable
fun HelperText(
    errorText: String?,
    helperText: String?,
    helperColor: Color,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp)
            .padding(top = 8.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // The error Text is always laid out, with an empty string for null, and is hidden only by
        // alpha 0 when the error is null or blank. This keeps the row height from changing when an
        // error appears.
        Text(
            text = errorText ?: "",
            modifier = Modifier
                .weight(1f)
                .alpha(if (errorText != null && !errorText.isBlank()) 1f else 0f),
            color = AppTheme.colorScheme.error,
            style = AppTheme.legacyTypography.bodySmall,
            textAlign = TextAlign.Center,
        )

        // The helper line appears only when the error is null or blank. When both show, the
        // invisible error slot still takes half the width.
        if (helperText != null && (errorText == null || errorText.isBlank())) {
            Text(
                text = helperText,
                modifier = Modifier.weight(1f),
                color = helperColor,
                style = AppTheme.legacyTypography.bodySmall,
                textAlign = TextAlign.Center,
            )
        }
    }
}

/**
 * Public entry point. state is the caller's TextFieldState, shared with every layer below, and
 * length sets both the number of boxes and the maximum input length.
 */
@Composable
fun OutlinedOtpTextField(
    state: TextFieldState,
    length: Int,
    modifier: Modifier = Modifier,
    onFilled: () -> Unit = { noOp() },
    errorText: String? = null,
    helperText: String? = null,
    helperColor: Color = AppTheme.colorScheme.onSurface,
    textStyle: TextStyle = AppTheme.legacyTypography.titleLarge.copy(
        color = AppTheme.colorScheme.onSurface,
        fontWeight = FontWeight.SemiBold,
        textAlign = TextAlign.Center,
    ),
    enabled: Boolean = true,
    readOnly: Boolean = false,
    autoFocus: Boolean = false,
    clearFocusWhenFilled: Boolean = false,
) {
    val keyboardController = LocalSoftwareKeyboardController.current
    val focusRequester = remember { FocusRequester() }
    val focusManager = LocalFocusManager.current
    // Wraps onFilled so the length effect, keyed only on inputLength, calls the newest callback
    // without restarting when the caller passes a new lambda.
    val currentOnFilled = rememberUpdatedState(newValue = onFilled)

    // Keyed on autoFocus, so focus is requested on first composition when autoFocus is true and
    // again whenever it turns true. Nothing needs undoing on dispose.
    DisposableEffect(autoFocus) {
        if (autoFocus) {
            focusRequester.requestFocus()
        }
        EmptyDisposableEffectResult()
    }

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Box(
            modifier = Modifier.fillMaxWidth(),
            contentAlignment = Alignment.Center,
        ) {
            // Transparent handles and selection background keep any text selection invisible over
            // the boxes.
            val selectionColors = TextSelectionColors(
                handleColor = Color.Transparent,
                backgroundColor = Color.Transparent,
            )
            // Reading the length here recomposes this scope as the text changes. The effect reruns
            // only when the length changes, so a same-length replacement of the text does not fire
            // onFilled again.
            val inputLength = state.text.length
            LaunchedEffect(key1 = inputLength) {
                // With length 6, entering the sixth digit hides the keyboard, optionally drops
                // focus and calls onFilled. Deleting one digit and typing it again fires the whole
                // sequence once more.
                if (inputLength == length) {
                    keyboardController?.hide()
                    if (clearFocusWhenFilled) {
                        // The requester gives up focus first, then the focus manager clears focus
                        // from the whole screen, which leaves no field focused.
                        focusRequester.freeFocus()
                        focusManager.clearFocus()
                    }
                    readOnFilledState(currentOnFilled)()
                }
            }
            // Swaps the text toolbar for HiddenTextToolbar and the selection colours for the
            // transparent ones, only for the field below.
            CompositionLocalProvider(
                LocalTextToolbar provides HiddenTextToolbar,
                LocalTextSelectionColors provides selectionColors,
            ) {
                OtpTextFieldWithFocus(
                    state = state,
                    length = length,
                    controller = keyboardController,
                    style = textStyle,
                    enabled = enabled,
                    readOnly = readOnly,
                    errorText = errorText,
                    requester = focusRequester,
                )
            }
        }

        // Passes the same errorText that OtpTextFieldDecorator uses, so the red boxes and the
        // error line appear together.
        HelperText(
            errorText = errorText,
            helperText = helperText,
            helperColor = helperColor,
        )
    }
}
