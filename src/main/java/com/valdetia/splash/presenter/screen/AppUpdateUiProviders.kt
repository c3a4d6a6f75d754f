/*
 * Provides the default forced and optional app update UIs, each rendering a SourceProvider with
 * the rocket image and the update title string. The forced variant hands a refuse callback to
 * UpdateRequiredContent. The optional variant drives OptionalAppUpdateSheet with a caller-owned
 * SheetState and a skip callback.
 */
package com.valdetia.splash.presenter.screen

import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.security.source.SourceProvider
import app.update.AppUpdateDrawableIds
import app.update.AppUpdateStringIds
import com.valdetia.appupdater.presenter.screen.OptionalAppUpdateSheet
import com.valdetia.appupdater.presenter.screen.UpdateRequiredContent

@Composable
fun DefaultForceAppUpdateUi(
    uiState: SourceProvider,
    onRefuseToUpdate: () -> Unit,
) {
    val rocket = painterResource(AppUpdateDrawableIds.rocket)

    UpdateRequiredContent(

        uiState,
        onRefuseToUpdate = onRefuseToUpdate,
        title = stringResource(AppUpdateStringIds.app_update_title),
        painter = rocket
    )
}

@Composable
fun DefaultOptionalAppUpdateUi(
    uiState: SourceProvider,
    sheetState: SheetState, onUpdateSkip: () -> Unit,


) {
    val rocket = painterResource(AppUpdateDrawableIds.rocket)

    // The source, skip callback and title are passed by position, so they depend on the sheet's
    // parameter order.
    OptionalAppUpdateSheet(
        uiState,
        onUpdateSkip,
        stringResource(AppUpdateStringIds.app_update_title),
        state = sheetState,
        icon = rocket
    )
}
