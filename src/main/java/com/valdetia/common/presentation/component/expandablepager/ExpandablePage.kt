package com.valdetia.common.presentation.component.expandablepager

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import com.valdetia.common.presentation.component.expandablepager.expandablePage as expandablePageModifier

class ExpandablePage(
    val key: Any?,
    val pageIndex: Int,
    val paddingValues: PaddingValues,
    val expanded: Boolean,
    private val expandFractionState: State<Number>,
) {
    /**
     * Reads the State on every access, so callers that read it during composition follow later
     * changes.
     */
    val expandFraction: Float
        get() = expandFractionState.value.toFloat()

    /**
     * The expanded flag of this page is passed on as isCurrentPage, and as fillMaxSize: that variant is
     * measured at its own height, which the other variant's height starts from.
     */
    fun Modifier.expandablePage(
        scaffoldState: ExpandablePagerScaffoldState,
        includeStartPadding: Boolean = true,
        includeEndPadding: Boolean = true,
        overrideExpandedCardHeight: Dp? = null,
    ): Modifier = expandablePageModifier(
        scaffoldState = scaffoldState,
        page = pageIndex,
        enablePaging = true,
        keepExpandedIfSettled = expanded,
        fillMaxSize = expanded,
        maxHeight = overrideExpandedCardHeight,
    )
}
