/*
 * Holds reusable composable lambdas for the complete-documents screen. They are an empty content
 * block, a back-arrow icon, a cancel label and two previews that render CompleteDocumentsScreen
 * for a bike in the PENDING and NEEDS_CORRECTION registration states. Each lambda is built once
 * with composableLambdaInstance under a fixed integer key, and each follows the same pattern. It
 * asks the composer whether it must run, wraps its body in trace start and end calls while tracing
 * is on, and otherwise skips to the group end so its earlier output stays. The previews remember
 * no-op callbacks, so the same instances survive recomposition.
 */
package com.valdetia.useraccount.presentation.screen

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.rounded.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.res.stringResource
import com.valdetia.common.domain.model.VehicleType
import com.valdetia.common.presentation.R
import com.valdetia.useraccount.domain.model.RegistrationStatus
import com.valdetia.useraccount.presentation.presenter.completedocument.CompleteDocumentEvent
import com.valdetia.useraccount.presentation.presenter.completedocument.CompleteDocumentUiState
import app.theme.ValdeTiaTheme

/**
 * The lambdas are vals on an object, so each is created once when the object loads and every
 * caller gets the same instance.
 */
object CompleteDocumentsComposables {
    /**
     * Draws nothing: the body only has the trace calls, so a caller gets a slot that emits no UI.
     */
    val placeholderContent: (Composer, Int) -> Any? = composableLambdaInstance(1001318244, false) { composer: Composer, changed: Int ->
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(1001318244, changed, -1, "com.valdetia.useraccount.presentation.screen.ComposableSingletons\$CompleteDocumentsScreenKt.lambda\$1001318244.<anonymous> (CompleteDocumentsScreen.kt:131)")
            }
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            // When the composer reports that no run is needed, skipToGroupEnd keeps the content
            // this group emitted before.
            composer.skipToGroupEnd()
        }
    }

    val backIconContent: (Composer, Int) -> Any? = composableLambdaInstance(-1909640508, false) { composer: Composer, changed: Int ->
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(-1909640508, changed, -1, "com.valdetia.useraccount.presentation.screen.ComposableSingletons\$CompleteDocumentsScreenKt.lambda\$-1909640508.<anonymous> (CompleteDocumentsScreen.kt:134)")
            }
            // Passes the literal "Screen back" as the content description, so accessibility
            // services read that fixed text rather than a localized resource.
            Icon(Icons.AutoMirrored.Rounded.ArrowBack, "Screen back", null, 0L, composer, 48, 12)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }

    /**
     * Takes a RowScope argument it never uses; the label text comes from R.string.label_cancel in
     * the common presentation module.
     */
    val cancelButtonLabel: (RowScope, Composer, Int) -> Any? = composableLambdaInstance(220828529, false) { _: RowScope, composer: Composer, changed: Int ->
        if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(220828529, changed, -1, "com.valdetia.useraccount.presentation.screen.ComposableSingletons\$CompleteDocumentsScreenKt.lambda\$220828529.<anonymous> (CompleteDocumentsScreen.kt:215)")
            }
            // Resolves the cancel string through stringResource, so it follows the device locale,
            // and styles it with the theme's bodyMedium typography; the other arguments are passed
            // as zero, null or false.
            Text(
                stringResource(R.string.label_cancel, composer, 0), null, 0L, null,
                0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                ValdeTiaTheme.typography(composer, ValdeTiaTheme.stable).bodyMedium, composer, 0, 0, 131070,
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }

    @Suppress("UNCHECKED_CAST")
    val pendingStatePreview: (Composer, Int) -> Any? = composableLambdaInstance(1886960204, false) { composer: Composer, changed: Int ->
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(1886960204, changed, -1, "com.valdetia.useraccount.presentation.screen.ComposableSingletons\$CompleteDocumentsScreenKt.lambda\$1886960204.<anonymous> (CompleteDocumentsScreen.kt:268)")
            }
            // Not remembered, so each run of this body creates a fresh SnackbarHostState.
            val snackbarHostState = SnackbarHostState()
            // Fixes the preview to a bike with PENDING status; the other fields of
            // CompleteDocumentUiState keep their defaults.
            val uiState = CompleteDocumentUiState(
                vehicleType = VehicleType.BIKE,
                registrationStatus = RegistrationStatus.PENDING,
            )
            // Composer.Empty means this slot holds nothing yet, so a no-op lambda is stored and
            // reused on later runs. Remembered values are matched by position, so these three
            // reads must keep their order.
            var onEvent: Any? = composer.rememberedValue()
            if (onEvent == Composer.Empty) {
                onEvent = { _: CompleteDocumentEvent -> }
                composer.updateRememberedValue(onEvent)
            }
            var onClose: Any? = composer.rememberedValue()
            if (onClose == Composer.Empty) {
                onClose = {}
                composer.updateRememberedValue(onClose)
            }
            var onConfirm: Any? = composer.rememberedValue()
            if (onConfirm == Composer.Empty) {
                onConfirm = {}
                composer.updateRememberedValue(onConfirm)
            }
            // Passes null for the sixth parameter and only no-op callbacks, so no interaction in
            // this preview has any effect.
            CompleteDocumentsScreen(
                snackbarHostState,
                uiState,
                onEvent as (CompleteDocumentEvent) -> Unit,
                onClose as () -> Unit,
                onConfirm as () -> Unit,
                null,
                composer,
                28032,
                32,
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }

    @Suppress("UNCHECKED_CAST")
    val needsCorrectionPreview: (Composer, Int) -> Any? = composableLambdaInstance(135120520, false) { composer: Composer, changed: Int ->
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(135120520, changed, -1, "com.valdetia.useraccount.presentation.screen.ComposableSingletons\$CompleteDocumentsScreenKt.lambda\$135120520.<anonymous> (CompleteDocumentsScreen.kt:285)")
            }
            val snackbarHostState = SnackbarHostState()
            // Same setup as the pending preview, except the status is NEEDS_CORRECTION, so the
            // screen is shown in its needs-correction state.
            val uiState = CompleteDocumentUiState(
                vehicleType = VehicleType.BIKE,
                registrationStatus = RegistrationStatus.NEEDS_CORRECTION,
            )
            var onEvent: Any? = composer.rememberedValue()
            if (onEvent == Composer.Empty) {
                onEvent = { _: CompleteDocumentEvent -> }
                composer.updateRememberedValue(onEvent)
            }
            var onClose: Any? = composer.rememberedValue()
            if (onClose == Composer.Empty) {
                onClose = {}
                composer.updateRememberedValue(onClose)
            }
            var onConfirm: Any? = composer.rememberedValue()
            if (onConfirm == Composer.Empty) {
                onConfirm = {}
                composer.updateRememberedValue(onConfirm)
            }
            CompleteDocumentsScreen(
                snackbarHostState,
                uiState,
                onEvent as (CompleteDocumentEvent) -> Unit,
                onClose as () -> Unit,
                onConfirm as () -> Unit,
                null,
                composer,
                28032,
                32,
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
