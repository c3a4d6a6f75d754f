/*
 * Renders the register-vehicle sheet: a title, an image, a required-documents list chosen by
 * vehicle type, a passenger checkbox shown only for bikes, and a submit button. Each user action
 * becomes a RegisterVehicleEvent sent through eventSink, and the presenter's new uiState flows
 * back in to redraw the sheet. When needed, submit also requests media permissions. Once
 * needsMediaPermissions is false and supportExtras is set, an effect logs analytics, starts
 * SupportActivity for a result and reports SupportOpened. Returning from that activity dismisses
 * the sheet.
 */
package com.valdetia.profile.presentation.screen

import app.theme.ValdeTiaTheme as AppTheme
import android.content.Intent
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.toggleable
import androidx.compose.material3.Checkbox
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.ParagraphStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextIndent
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.valdetia.profile.domain.model.Type
import com.valdetia.profile.presentation.presenter.registervehicle.RegisterVehicleEvent
import com.valdetia.profile.presentation.presenter.registervehicle.RegisterVehicleUiState
import com.valdetia.support.SupportActivity
import af.EventParamsScope
import analytics.reporting.AnalyticsProvider
import ze.logEvent
import fo.DrawableRes
import fo.StringRes
import og.PermissionEffect
import app.theme.AppTheme
import pj.ValdeTiaButton

/**
 * Bottom sheet dialog content for registering a new vehicle
 *
 * @param uiState Current UI state of related sheet dialog
 * @param eventSink A function to receive [RegisterVehicleEvent]s
 * @param onDismiss A function to be called when sheet should be dismissed
 * @param onRequestMediaPermissions A lambda to request media permissions
 * @param modifier Modifier for style
 */
@Composable
internal fun RegisterVehicleBottomSheet(
    uiState: RegisterVehicleUiState,
    eventSink: (RegisterVehicleEvent) -> Unit,
    onDismiss: () -> Unit,
    onRequestMediaPermissions: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val context = LocalContext.current
    // The launcher is remembered across recompositions, and every result SupportActivity returns
    // goes to onSettingsResult, which dismisses the sheet.
    val activityResultLauncher = rememberLauncherForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        onResult = { onSettingsResult(onDismiss, it) },
    )
    // Only a granted result reaches the presenter, as MediaPermissionsGranted; a denial sends no
    // event, so uiState is left as it was.
    PermissionEffect(permissionName = "MEDIA_PERMISSIONS_GRANTED") { isGranted: Boolean ->
        onMediaPermissionsResult(eventSink::invoke, isGranted)
    }

    Column(
        modifier = modifier.padding(start = 20.dp, top = 16.dp, end = 20.dp, bottom = 32.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        RegisterVehicleTitle()
        Image(
            painter = painterResource(DrawableRes.img_register_vehicle),
            contentDescription = "Register vehicle image",
            modifier = Modifier.fillMaxWidth(),
        )
        Text(
            text = stringResource(StringRes.label_register_vehicle_bottom_sheet_doc_title),
            style = AppTheme.typography.titleLarge,
        )
        // The document description and bullet items both depend on vehicleType, so changing the
        // type in state redraws the list.
        RequiredRegisterDocuments(uiState.vehicleType)
        // For non-bike types the checkbox is hidden, but submit still sends whatever
        // isWillingToCarryPassenger the state holds.
        if (uiState.vehicleType == Type.BIKE) {
            HorizontalDivider()
            // The whole 48dp row is the toggle target with a checkbox role, so tapping the label
            // also toggles. The tap only emits an event; the shown value changes when the
            // presenter updates uiState.
            Row(
                modifier = Modifier
                    .height(48.dp)
                    .fillMaxWidth()
                    .toggleable(
                        value = uiState.isWillingToCarryPassenger,
                        role = Role.Checkbox,
                        onValueChange = { onWillingToCarryChanged(eventSink::invoke, it) },
                    ),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(16.dp),
            ) {
                // onCheckedChange is null so the checkbox takes no clicks of its own and the row
                // stays the single touch target.
                Checkbox(checked = uiState.isWillingToCarryPassenger, onCheckedChange = null)
                Text(text = stringResource(StringRes.label_willing_to_carry_passenger)
                    , style = AppTheme.typography.bodyMedium)
            }
        }

        ValdeTiaButton(
            onClick = { onSubmitClick(uiState, onRequestMediaPermissions, eventSink::invoke) },
            modifier = Modifier.fillMaxWidth(),
        ) {
            Text(text = AppTheme.localization.label_submit)
        }
    }
    // Copied to a local so the null check below can smart-cast it to non-null inside the effect
    // lambda.
    val supportExtras = uiState.supportExtras
    // Restarts only when supportExtras or needsMediaPermissions changes. It acts only when the
    // flag is exactly false, so null counts as not ready, and extras must be non-null. While both
    // keys keep the same values, the support screen is not launched again.
    LaunchedEffect(
        key1 = uiState.supportExtras,
        key2 = uiState.needsMediaPermissions,
        block = {
            if (uiState.needsMediaPermissions == false && supportExtras != null) {
                // Logs a multi-vehicle event whose parameters come from addVehicleParams.
                AnalyticsProvider()
                    .logEvent(
                        { tagsOf("multi-vehicle", "register vehicle") },
                        params = {
                            addVehicleParams(uiState = uiState)
                        },
                    )
                val intent = Intent(
                    context,
                    SupportActivity::class.java,
                )
                intent.putExtras(supportExtras)
                activityResultLauncher.launch(intent)
                // Sent after launch so the presenter learns the support screen is open.
                eventSink(RegisterVehicleEvent.SupportOpened)
            }
        },
    )
}

/**
 * Adds the vehicle type's enum name as the "vehicle" parameter, for example Type.BIKE gives
 * "BIKE".
 */
private fun EventParamsScope.addVehicleParams(
    uiState: RegisterVehicleUiState,
) {
    param(
        key = "vehicle",
        value = uiState.vehicleType.name,
    )
}

/**
 * The result code and data are ignored, so a cancelled or finished support screen both dismiss the
 * sheet.
 */
private fun onSettingsResult(onDismiss: () -> Unit, result: ActivityResult) {
    onDismiss()
}

private fun onMediaPermissionsResult(
    eventSink: (RegisterVehicleEvent) -> Unit,
    isGranted: Boolean,
) {
    if (isGranted) {
        eventSink(RegisterVehicleEvent.MediaPermissionsGranted)
    }
}

private fun onWillingToCarryChanged(
    eventSink: (RegisterVehicleEvent) -> Unit,
    willing: Boolean,
) {
    eventSink(RegisterVehicleEvent.WillingToCarryChanged(willing))
}

private fun onSubmitClick(
    uiState: RegisterVehicleUiState,
    onRequestMediaPermissions: () -> Unit,
    eventSink: (RegisterVehicleEvent) -> Unit,
) {
    // Only an explicit true triggers the permission request; null or false skips it.
    if (uiState.needsMediaPermissions == true) {
        onRequestMediaPermissions()
    }
    // SubmitClick is sent even when permissions were just requested, so the presenter gets both
    // the request path and the submit in one tap.
    eventSink(RegisterVehicleEvent.SubmitClick(uiState.isWillingToCarryPassenger, uiState.vehicleType))
}

@Composable
internal fun RegisterVehicleTitle(modifier: Modifier = Modifier) {
    Text(
        text = stringResource(StringRes.label_register_vehicle_bottom_sheet_title),
        modifier = modifier,
        style = AppTheme.typography.titleLarge,
    )
}

/**
 * Any type other than BIKE uses the car description and item resources.
 */
@Composable
internal fun RequiredRegisterDocuments(type: Type) {
    Text(
        text = stringResource(
            if (type == Type.BIKE) {
                StringRes.label_register_vehicle_bottom_sheet_doc_bike_desc
            } else {
                StringRes.label_register_vehicle_bottom_sheet_doc_car_desc
            },
        ),
        modifier = Modifier.padding(start = 6.dp),
        style = AppTheme.typography.bodyMedium,
    )
    // The restLine indent makes wrapped lines of an item start 12sp in from its first line, so
    // wrapped text sits to the right of the bullet.
    val style = ParagraphStyle(
        textIndent = TextIndent(restLine = 12.sp),
    )
    // The items resource is a `-` separated list
    stringResource(
        if (type == Type.BIKE) {
            StringRes.label_register_vehicle_bottom_sheet_doc_bike_items
        } else {
            StringRes.label_register_vehicle_bottom_sheet_doc_car_items
        },
    ).split("-")
        .forEach {
            // Each item is a bullet, two tabs, then its text; "A-B" gives two rows. A leading or
            // trailing dash yields an empty segment, which still renders as a bare bullet.
            val text = buildAnnotatedString {
                withStyle(style = style) {
                    append('\u2022')
                    append("\t\t")
                    append(it)
                }
            }
            Text(
                text = text,
                modifier = Modifier.padding(start = 6.dp),
                style = AppTheme.typography.bodyMedium,
            )
        }
}
