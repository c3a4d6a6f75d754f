package com.valdetia.common.presentation.component.generalmessaging

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ModalBottomSheetProperties
import androidx.compose.material3.SheetState
import androidx.compose.material3.SheetValue
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import androidx.compose.material3.ModalBottomSheet as modalBottomSheet

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Default positional threshold in dp for rememberValdeTiaBottomSheetState.
 */
private val DefaultPeekHeight = 56.dp
/**
 * Default velocity threshold in dp, converted to pixels with the current density.
 */
private val DefaultMaximumHeight = 125.dp

/**
 * Remembers a saveable [SheetState] built from the given thresholds and behaviour flags.
 */
@Composable
fun rememberValdeTiaBottomSheetState(
    skipPartiallyExpanded: Boolean = true,
    confirmValueChange: (SheetValue) -> Boolean = { true },
    initialValue: SheetValue = if (LocalInspectionMode.current) SheetValue.Expanded else SheetValue.Hidden,
    skipHiddenState: Boolean = false,
    peekHeight: Dp = DefaultPeekHeight,
    maximumHeight: Dp = DefaultMaximumHeight
): SheetState {
    val density = LocalDensity.current
    // Thresholds are passed as lambdas and re-evaluated in pixels. Keying on density keeps them
    // correct after a density change. At density 2.0, 56dp gives 112px.
    val anchorOffset = remember(
        density,
        peekHeight,
    ) {
        {
            with(density) {
                peekHeight.toPx()
            }
        }
    }
    // Passed as velocityThreshold, so this is read as a fling speed, not a height. At density 2.0,
    // 125dp gives 250px.
    val anchorHeight = remember(
        density,
        maximumHeight,
    ) {
        {
            with(density) {
                maximumHeight.toPx()
            }
        }
    }
    // Keyed on density, the flags and confirmValueChange only, so a new initialValue has no effect
    // once the state exists. After process death, the saver restores the last sheet value.
    return rememberSaveable(
        density,
        skipPartiallyExpanded,
        confirmValueChange,
        skipHiddenState,
        saver = SheetState.Saver(
            skipPartiallyExpanded = skipPartiallyExpanded,
            confirmValueChange = confirmValueChange,
            positionalThreshold = anchorOffset,
            velocityThreshold = anchorHeight,
            skipHiddenState = skipHiddenState,
        ),
    ) {
        // initialValue is read only when no saved state exists. In inspection mode it defaults to
        // Expanded so previews show the content.
        SheetState(
            skipPartiallyExpanded = skipPartiallyExpanded,
            positionalThreshold = anchorOffset,
            velocityThreshold = anchorHeight,
            initialValue = initialValue,
            confirmValueChange = confirmValueChange,
            skipHiddenState = skipHiddenState
        )
    }
}

/**
 * Content-focused modal bottom sheet with custom content in the UI.
 *
 * Supports a drag handle, primary, secondary and neutral buttons,
 * custom content, and automatic dismissal handling.
 *
 * @param visible Controls the visibility of the bottom sheet
 * @param onDismissRequest Callback invoked when the sheet should be dismissed
 * @param modifier Optional modifier for the sheet layout
 * @param icon Custom icon display composable
 * @param title Sheet title text
 * @param titleStyle Sheet title style
 * @param positiveButton Primary action button configuration
 * @param negativeButton Secondary action button configuration
 * @param neutralButton Additional action button configuration
 * @param buttonTextStyle Button text styling
 * @param showCloseIcon Whether to show the close icon
 * @param scope Optional CoroutineScope used to hide the sheet
 * @param sheetState Optional state controller for the sheet animation
 * @param hideOnAction Whether the sheet hides and then dismisses when a button action runs
 * @param dismissOnBackPress Whether back press closes the sheet
 * @param dragHandle Optional custom drag handle
 * @param content Custom content composable
 */
@Composable
fun ValdeTiaContentBottomSheet(
    visible: Boolean,
    onDismissRequest: () -> Unit,
    modifier: Modifier = Modifier,
    icon: @Composable () -> Unit = {},
    title: String? = null,
    titleStyle: TextStyle = ValdeTiaModalMessageDefaults.titleTextStyle,
    positiveButton: ValdeTiaModalButton? = null,
    negativeButton: ValdeTiaModalButton? = null,
    neutralButton: ValdeTiaModalButton? = null,
    buttonTextStyle: TextStyle = GeneralMessagingTheme.buttonTextStyle,
    sheetState: SheetState = rememberValdeTiaBottomSheetState(),
    hideOnAction: Boolean = true,
    showCloseIcon: Boolean = true,
    scope: CoroutineScope = rememberCoroutineScope(),
    dismissOnBackPress: Boolean = true,
    dragHandle: @Composable () -> Unit = { BottomSheetDefaults.DragHandle() },
    content: @Composable (Modifier) -> Unit
) {
    // When not visible, nothing is composed and the sheet disappears without a hide animation. The
    // caller-owned sheetState is left untouched.
    if (!visible) return

    modalBottomSheet(
        onDismissRequest = onDismissRequest,
        modifier = modifier,
        sheetState = sheetState,
        dragHandle = dragHandle,
        properties = ModalBottomSheetProperties(
            shouldDismissOnBackPress = dismissOnBackPress
        ),
    ) {
        // Remembered so the wrapped buttons keep a stable callback across recompositions. With
        // hideOnAction false the action does nothing, and button taps never close the sheet.
        val dismissAction = remember(hideOnAction, scope, sheetState, onDismissRequest) {
            {
                if (hideOnAction) {
                    // The hide runs in the given scope rather than in the sheet content, so it can
                    // finish while the content is leaving.
                    scope.launch {
                        sheetState.hide()
                    }.invokeOnCompletion {
                        // invokeOnCompletion also runs when hide() is cancelled or interrupted, so
                        // onDismissRequest fires only if the sheet really ended up hidden.
                        if (!sheetState.isVisible) {
                            onDismissRequest()
                        }
                    }
                }
            }
        }

        // Top padding is zero because the drag handle already sits above the layout.
        ValdeTiaModalLayout(
            icon = icon,
            modifier = Modifier.padding(
                start = 16.dp,
                top = 0.dp,
                end = 16.dp,
                bottom = 16.dp
            ),
            title = title,
            titleStyle = titleStyle,
            positiveButton = positiveButton?.withCallback(dismissAction),
            negativeButton = negativeButton?.withCallback(dismissAction),
            neutralButton = neutralButton?.withCallback(dismissAction),
            buttonStyle = buttonTextStyle,
            content = content
        )
    }
}

/**
 * Text-focused modal bottom sheet for simple messaging content.
 *
 * Variant of the content bottom sheet for text-only content,
 * with the same dismissal handling.
 *
 * @param visible Controls the visibility of the bottom sheet
 * @param title Main title text
 * @param onDismissRequest Callback invoked when the sheet should be dismissed
 * @param modifier Optional modifier for the sheet layout
 * @param icon Custom icon display composable
 * @param titleStyle Title text styling
 * @param message Optional secondary message text
 * @param messageStyle Body text styling
 * @param positiveButton Primary action button configuration
 * @param negativeButton Secondary action button configuration
 * @param neutralButton Additional action button configuration
 * @param buttonTextStyle Button text styling
 * @param sheetState Optional state controller for the sheet animation
 * @param hideOnAction Whether the sheet hides and then dismisses when a button action runs
 * @param showCloseIcon Whether to show the close icon
 * @param scope Optional CoroutineScope used to hide the sheet
 */
@Composable
fun ValdeTiaMessageBottomSheet(
    visible: Boolean,
    title: String?,
    onDismissRequest: () -> Unit,
    modifier: Modifier = Modifier,
    icon: @Composable () -> Unit = {},
    titleStyle: TextStyle = ValdeTiaModalMessageDefaults.titleTextStyle,
    message: String? = null,
    messageStyle: TextStyle = ValdeTiaModalMessageDefaults.bodyTextStyle,
    positiveButton: ValdeTiaModalButton? = null,
    negativeButton: ValdeTiaModalButton? = null,
    neutralButton: ValdeTiaModalButton? = null,
    buttonTextStyle: TextStyle = GeneralMessagingTheme.buttonTextStyle,
    sheetState: SheetState = rememberValdeTiaBottomSheetState(),
    hideOnAction: Boolean = true,
    showCloseIcon: Boolean = true,
    scope: CoroutineScope = rememberCoroutineScope(),
) {
    if (!visible) return

    // Unlike the content sheet, no drag handle or properties are passed, so modalBottomSheet's own
    // defaults apply here.
    modalBottomSheet(
        onDismissRequest = onDismissRequest,
        modifier = modifier,
        sheetState = sheetState,
    ) {
        val dismissAction = remember(hideOnAction, scope, sheetState, onDismissRequest) {
            {
                if (hideOnAction) {
                    scope.launch {
                        sheetState.hide()
                    }.invokeOnCompletion {
                        // Same rule as the content sheet: onDismissRequest fires only once the
                        // sheet is actually no longer visible.
                        if (!sheetState.isVisible) {
                            onDismissRequest()
                        }
                    }
                }
            }
        }

        // Exposes test tags as resource ids so UI Automator can find elements inside this sheet.
        val tag = Modifier.semantics { testTagsAsResourceId = true }
        ValdeTiaModalMessage(
            title = title,
            modifier = tag.padding(
                start = 16.dp,
                top = 0.dp,
                end = 16.dp,
                bottom = 16.dp
            ),
            icon = icon,
            titleStyle = titleStyle,
            bodyStyle = messageStyle,
            buttonStyle = buttonTextStyle,
            message = message,
            positiveButton = positiveButton?.withCallback(dismissAction),
            negativeButton = negativeButton?.withCallback(dismissAction),
            neutralButton = neutralButton?.withCallback(dismissAction),
        )
    }
}

/**
 * Creates a SheetState that refuses to become hidden while [isLoading] is true.
 */
@Composable
fun rememberLoadingAwareBottomSheetState(isLoading: Boolean): SheetState {
    // The confirm lambda lives inside the remembered SheetState. Reading isLoading through State
    // lets it see the current value instead of the one at creation.
    val state = rememberUpdatedState(isLoading)
    return rememberValdeTiaBottomSheetState(
        confirmValueChange = { newValue ->
            if (state.value) {
                // While loading, every move to Hidden is refused, so swipe-down and scrim taps
                // leave the sheet open. Other values stay allowed.
                newValue != SheetValue.Hidden
            } else {
                true
            }
        }
    )
}
