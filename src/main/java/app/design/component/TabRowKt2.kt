/*
 * Builds a themed tab row whose tabs draw their own rounded, selection-dependent background
 * instead of relying on an indicator alone. tabColors collects the four selected and unselected
 * colors into a TabColors. Tab reads that object on each recomposition to choose its background
 * and content colors from its selected flag. TabRow hosts the tabs on a clipped surface with
 * shared indicator and divider lambdas.
 */
package app.design.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.PrimaryTabRow
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.theme.ValdeTiaTheme as AppTheme

/**
 * Shows text only, since icon is fixed to null.
 */
@Composable
fun Tab(
    selected: Boolean,
    onClick: () -> Unit,
    text: @Composable() (() -> Unit),
    modifier: Modifier = Modifier,
    colors: TabColors = tabColors(),
) = androidx.compose.material3.Tab(
    selected = selected,
    onClick = { onClick() },
    modifier = modifier
        .padding(4.dp)
        .clip(AppTheme.shapes.small)
        .background(colors.getContainerColor(selected)),
    text = text,
    icon = null,
    selectedContentColor = colors.selectedContentColor,
    unselectedContentColor = colors.unselectedContentColor,
    interactionSource = null,
)

@Composable
fun TabRow(modifier: Modifier = Modifier, tabs: @Composable () -> Unit) {
    // The indicator and divider come from lambdas held in ValdeTiaTabRowSingletons, so the same
    // instances are reused on every recomposition.
    PrimaryTabRow(
        selectedTabIndex = 0,
        modifier = modifier.clip(AppTheme.shapes.medium),
        containerColor = AppTheme.colorScheme.surfaceContainer,
        indicator = ValdeTiaTabRowSingletons.primaryTabRowScopeLambda,
        divider = ValdeTiaTabRowSingletons.emptyBoxLambda,
        tabs = tabs,
    )
}

/**
 * Default arguments are evaluated in order, so if the caller overrides selectedContainerColor, the
 * default selectedContentColor follows it through contentColorFor.
 */
@Composable
fun tabColors(
    selectedContainerColor: Color = AppTheme.colorScheme.primary,
    selectedContentColor: Color = contentColorFor(selectedContainerColor),
    unselectedContainerColor: Color = Color.Transparent,
    unselectedContentColor: Color = AppTheme.colorScheme.textSecondary
): TabColors = TabColors(
    selectedContainerColor = selectedContainerColor,
    selectedContentColor = selectedContentColor,
    unselectedContainerColor = unselectedContainerColor,
    unselectedContentColor = unselectedContentColor,
)
