/*
 * Holds the verification bottom sheet lambdas as fields of a single object, so each lambda is
 * created once and the same instance is passed on every composition. Compose can then treat these
 * arguments as unchanged between recompositions.
 */
package com.valdetia.uploaddocument.presentation.flow.profilephoto

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import document.upload.DocumentStringIds

internal object VerificationBottomSheetSingletons {
    /**
     * Shows the sheet with driving licence preselected and no-op callbacks. The no-op lambdas are
     * declared below but are read only when this lambda runs, after the object has finished
     * initialising.
     */
    val drivingLicenseSheetContent: @Composable () -> Unit = {
        VerificationBottomSheet(
            option = VerificationOption.DRIVING_LICENSE,
            onOptionSelected = ignoreOptionSelectedDrivingLicense,
            onConfirmClick = ignoreDismissDrivingLicense,
        )
    }
    val ignoreOptionSelectedDrivingLicense: (VerificationOption) -> Unit = { _ -> }
    val ignoreDismissDrivingLicense: () -> Unit = {}
    /**
     * Slot content for a button row that shows the confirm label.
     */
    val confirmButtonLambda: @Composable RowScope.() -> Unit = { confirmButtonContent() }

    @Composable
    private fun RowScope.confirmButtonContent() {
        Text(stringResource(DocumentStringIds.verification_confirm))
    }
    /**
     * Shows the same sheet with no option selected and its own no-op callbacks.
     */
    val sheetPreviewLambda: @Composable () -> Unit = { sheetNoSelectionContent() }

    @Composable
    private fun sheetNoSelectionContent() {
        VerificationBottomSheet(
            option = null,
            onOptionSelected = ignoreOptionSelectedDefault,
            onConfirmClick = ignoreDismissDefault,
        )
    }
    val ignoreOptionSelectedDefault: (VerificationOption) -> Unit = { _ -> }
    val ignoreDismissDefault: () -> Unit = {}
}
