package app.design.component

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.shape.ZeroCornerSize
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.theme.ValdeTiaTheme as AppTheme

/**
 * The design system's modal bottom sheet: a Material 3 sheet on the theme's surface colour, with
 * the theme's extra-large corners on the top edge only.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ValdeTiaModalBottomSheet(
    onDismissRequest: () -> Unit,
    modifier: Modifier = Modifier,
    sheetState: SheetState,
    dragHandle: @Composable (() -> Unit)? = { BottomSheetDefaults.DragHandle() },
    content: @Composable ColumnScope.() -> Unit,
) {
    ModalBottomSheet(
        onDismissRequest = onDismissRequest,
        modifier = modifier,
        sheetState = sheetState,
        dragHandle = dragHandle,
        shape = AppTheme.shapes.extraLarge.copy(bottomStart = ZeroCornerSize, bottomEnd = ZeroCornerSize),
        containerColor = AppTheme.colorScheme.surface,
        contentColor = AppTheme.colorScheme.onSurface,
        content = content,
    )
}
