package com.valdetia.delivery.proceed

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds

object ProceedDimens {
    val cardHeight: Dp = 130.dp
    val buttonHeight: Dp = 60.dp
    // One shared value keeps the top and bottom spacing equal at 50 dp.
    val topSpacing: Dp = 50.dp
    val bottomSpacing: Dp = 50.dp
    // Two seconds.
    val autoDismissDuration: Duration = 2.seconds
    val headerHeight: Dp = 68.dp
}
