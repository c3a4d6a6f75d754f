package com.valdetia.selfdeclaration.presentation

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.valdetia.common.presentation.component.generalmessaging.ValdeTiaContentBottomSheet
import com.valdetia.common.presentation.component.generalmessaging.ValdeTiaModalButton
import selfdeclaration.R

/**
 * Offers the biker to declare the location by hand when it is not detected correctly. The
 * declare button calls onDeclareClick; it and every dismissal then close the sheet through
 * onDismiss, so the caller alone controls visibility.
 */
@Composable
fun SelfDeclarationBottomSheet(
    isVisible: Boolean,
    onDismiss: () -> Unit,
    onDeclareClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    ValdeTiaContentBottomSheet(
        visible = isVisible,
        onDismissRequest = onDismiss,
        modifier = modifier,
        title = stringResource(R.string.self_declaration_sheet_title),
        positiveButton = ValdeTiaModalButton.positive(
            title = stringResource(R.string.self_declaration_sheet_declare),
            onClick = onDeclareClick,
        ),
    ) { contentModifier ->
        Text(
            text = stringResource(R.string.self_declaration_showcase_description),
            modifier = contentModifier,
        )
    }
}
