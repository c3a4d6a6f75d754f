/*
 * Supplies fixed composable lambdas that render the vehicle information screen through
 * PreviewState in set states: loading, error, empty, edit type selection for the car card, and an
 * edit-not-allowed notice. It also supplies button labels and shimmer list rows. Because they are
 * object properties, each lambda is created once, when VehicleInformationLambdas is first
 * accessed. Every state composable builds its own VehicleInfoUiState with sampleScreenDetails(), a
 * fresh SnackbarHostState and no-op item and navigation callbacks, so interactions change nothing.
 */
package com.valdetia.useraccount.presentation.screen

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import app.sample2.SampleCarDetails

import com.valdetia.common.presentation.StringRes
import com.valdetia.common.presentation.text.UiString
import com.valdetia.useraccount.presentation.Strings
import com.valdetia.useraccount.presentation.model.EditType
import com.valdetia.useraccount.presentation.presenter.vehicles.information.DataState
import com.valdetia.useraccount.presentation.presenter.vehicles.information.EditPermission
import com.valdetia.useraccount.presentation.presenter.vehicles.information.VehicleInfoUiState
import com.valentinilk.shimmer.shimmer

object VehicleInformationLambdas {
    val editConfirmLambda: @Composable (RowScope.() -> Unit) = { EditConfirmText() }
    /**
     * Takes the lazy item scope and the row index; the scope is ignored and only the index reaches
     * ListItem.
     */
    val itemsLambda: @Composable ((LazyItemScope, Int) -> Unit) = { _, index -> ListItem(index) }
    val retryLabelLambda: @Composable (RowScope.() -> Unit) = { RetryButtonText() }

    val loadingStateLambda: @Composable (() -> Unit) = { LoadingState() }
    val emptyStateLambda: @Composable (() -> Unit) = { EmptyState() }
    val errorStateLambda: @Composable (() -> Unit) = { ErrorState() }
    val carCardLambda: @Composable (() -> Unit) = { CarCardState() }
    val registrationNoticeLambda: @Composable (() -> Unit) = { RegistrationNoticeState() }

    @Composable
    private fun LoadingState() {
        PreviewState(
            uiState = VehicleInfoUiState(
                dataState = DataState.Loading(SampleCarDetails.instance.details),
                screenDetails = sampleScreenDetails()
            ),
            onItemAction = {},
            onNavAction = {},
            snackbarHostState = SnackbarHostState()
        )
    }

    @Composable
    private fun ErrorState() {
        PreviewState(
            uiState = VehicleInfoUiState(
                dataState = DataState.Error(UiString.ofLiteral("خطا در دریافت اطلاعات")),
                screenDetails = sampleScreenDetails()
            ),
            onItemAction = {},
            onNavAction = {},
            snackbarHostState = SnackbarHostState()
        )
    }

    @Composable
    private fun RetryButtonText() {
        Text(text = stringResource(StringRes.label_retry))
    }

    @Composable
    private fun CarCardState() {
        PreviewState(
            uiState = VehicleInfoUiState(
                editTypeSelectionShown = true,
                selectedEditType = EditType.CAR_CARD,
                screenDetails = sampleScreenDetails()
            ),
            onItemAction = {},
            onNavAction = {},
            snackbarHostState = SnackbarHostState()
        )
    }

    @Composable
    private fun RegistrationNoticeState() {
        PreviewState(
            uiState = VehicleInfoUiState(
                dataState = DataState.Loading(SampleCarDetails.instance.details),
                vehicleEditState = EditPermission.EditNotAllowed(
                    UiString.ofLiteral("بعد از مشخص شدن نتیجه درخواست ثبت نام، می\u200Cتوانید مشخصاتتان را ویرایش کنید.")
                ),
                screenDetails = sampleScreenDetails()
            ),
            onItemAction = {},
            onNavAction = {},
            snackbarHostState = SnackbarHostState()
        )
    }

    @Composable
    private fun EmptyState() {
        PreviewState(
            uiState = VehicleInfoUiState(
                screenDetails = sampleScreenDetails()
            ),
            onItemAction = {},
            onNavAction = {},
            snackbarHostState = SnackbarHostState()
        )
    }

    @Composable
    private fun EditConfirmText() {
        Text(text = stringResource(Strings.label_vehicle_edit_confirm))
    }

    @Composable
    private fun ListItem(index: Int) {
        ShimmerInformationItem(
            modifier = Modifier
                .shimmer()
                .padding(horizontal = HorizontalPadding, vertical = 12.dp)
        )

        // A divider follows only rows with index 0 to 4; for example, index 4 gets one, while
        // index 5 and above get none.
        if (index < 5) {
            HorizontalDivider(modifier = Modifier.padding(horizontal = HorizontalPadding))
        }
    }
}
