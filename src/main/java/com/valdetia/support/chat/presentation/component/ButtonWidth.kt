package com.valdetia.support.chat.presentation.component

import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalWindowInfo
import androidx.compose.ui.platform.WindowInfo
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * The width is the window container width minus offset. For example, 400 and 100dp give 300dp.
 */
fun Modifier.buttonAllowedMaxWidth(windowInfo: WindowInfo, offset: Dp): Modifier =
    width((windowInfo.containerSize.width.dp) - (offset))

/**
 * This is the same calculation read from LocalWindowInfo, with a 100dp default offset.
 */
@Composable
fun getAllowedMaxWidth(offset: Dp = 100.dp) =
    LocalWindowInfo.current.containerSize.width.dp - offset
