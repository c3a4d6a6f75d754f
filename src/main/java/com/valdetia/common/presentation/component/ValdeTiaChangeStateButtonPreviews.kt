/*
 * Preview harness for ValdeTiaChangeStateButton that fakes an asynchronous toggle: each click
 * launches a coroutine that shows loading for 1.5 seconds and then flips the checked state. Two
 * remembered MutableState flags carry the loading and checked values, and small private extension
 * helpers read and write them. The file also supplies a themed circular progress indicator for use
 * inside AnimatedVisibility content.
 */
package com.valdetia.common.presentation.component

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.PreviewLightDark as AppPreviews
import androidx.compose.ui.unit.dp
import app.theme.AppTheme as ValdeTiaPreviewSandbox
import app.theme.ValdeTiaTheme
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Renders this preview in both light and dark modes through the aliased PreviewLightDark
 * annotation.
 */
@AppPreviews
@Composable
private fun ValdeTiaChangeStateButtonPreview() {
    ValdeTiaPreviewSandbox {
        ChangeStateButtonContent()
    }
}

@Composable
private fun ChangeStateButtonContent() {
    // The scope is tied to this composable, so a pending simulated toggle is cancelled if the
    // preview leaves composition.
    val coroutineScope = rememberCoroutineScope()
    val toggleState = remember { mutableStateOf(false) }
    val isLoadingActive = remember { mutableStateOf(false) }

    ValdeTiaChangeStateButton(
        checked = toggleState.readCheckedState(),
        onClick = { coroutineScope.simulateLoadingToggle(isLoadingActive, toggleState) },
        loading = isLoadingActive.readCheckedValue(),
    )
}

private fun CoroutineScope.simulateLoadingToggle(
    loadingState: MutableState<Boolean>,
    toggleState: MutableState<Boolean>,
) {
    launch {
        loadingState.setLoadingValue(true)
        // Loading stays true for 1,500 ms before the checked state changes. Repeated clicks in
        // that window launch overlapping coroutines, and each one flips the state when it ends.
        delay(1_500)
        loadingState.setLoadingValue(false)
        toggleState.setCheckedState(!toggleState.readCheckedState())
    }
}

// Progress indicator content for an AnimatedVisibility block.
@Composable
internal fun AnimatedVisibilityScope.CircularIndicatorContent() {
    CircularProgressIndicator(
        modifier = Modifier.size(48.dp),
        color = ValdeTiaTheme.colorScheme.progressIndicator,
        trackColor = ValdeTiaTheme.colorScheme.progressTrack,
    )
}

private fun MutableState<Boolean>.readCheckedState(): Boolean = value

private fun MutableState<Boolean>.setLoadingValue(value: Boolean) {
    this.value = value
}

private fun MutableState<Boolean>.setCheckedState(value: Boolean) {
    this.value = value
}

private fun MutableState<Boolean>.readCheckedValue(): Boolean = value

private fun MutableState<Boolean>.readFlagValue(): Boolean = value

private fun MutableState<Boolean>.setFlagValue(value: Boolean) {
    this.value = value
}

private fun MutableState<Boolean>.toggleFlag() {
    setFlagValue(!readFlagValue())
}
