package com.valdetia.support.chat.presentation.component

import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalWindowInfo
import androidx.compose.ui.platform.WindowInfo
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * The width is the window container width, in dp, minus offset. For example, 400dp and 100dp give
 * 300dp.
 */
@Composable
fun Modifier.buttonAllowedMaxWidth(windowInfo: WindowInfo, offset: Dp): Modifier =
    width(with(LocalDensity.current) { windowInfo.containerSize.width.toDp() } - (offset))

/**
 * This is the same calculation read from LocalWindowInfo, with a 100dp default offset.
 */
@Composable
fun getAllowedMaxWidth(offset: Dp = 100.dp) =
    with(LocalDensity.current) { LocalWindowInfo.current.containerSize.width.toDp() } - offset
