/*
 * Shows a bottom sheet that lists the documents needed to register a vehicle and then opens the
 * support screen with a prepared bundle. Taps and toggles go to the presenter as
 * RegisterVehicleEvent values through eventSink, and the screen reacts only to the
 * RegisterVehicleUiState it is given. A launched effect watches the bundle and the
 * camera-permission flag, starts SupportActivity once both allow it, and then reports
 * BundleCaptured. The sheet is dismissed whenever SupportActivity returns, whatever its result.
 */
package com.valdetia.useraccount.presentation.screen

import app.theme.ValdeTiaTheme as AppTheme
import android.content.Intent
import androidx.activity.compose.rememberLauncherForActivityResult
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
import analytics.reporting.AnalyticsProvider
import app.design.component.Button
import com.valdetia.common.domain.model.VehicleType
import com.valdetia.support.SupportActivity
import com.valdetia.useraccount.presentation.Drawables
import com.valdetia.useraccount.presentation.Strings
import com.valdetia.useraccount.presentation.presenter.registervehicle.RegisterVehicleEvent
import com.valdetia.useraccount.presentation.presenter.registervehicle.RegisterVehicleUiState
import navigation.result.NavigationResultHandler

/**
 * The Continue button only asks the presenter to build the bundle. The activity is started later
 * by the effect, once the presenter has filled registerVehicleBundle and cleared the permission
 * flag.
 */
@Composable
fun RegisterVehicleBottomSheet(
    uiState: RegisterVehicleUiState,
    eventSink: (RegisterVehicleEvent) -> Unit,
    onDismiss: () -> Unit,
    onRequestMediaPermissions: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val context = LocalContext.current
    // The result code and data are ignored, so any return from SupportActivity, including a
    // cancel, closes the sheet.
    val supportLauncher = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) { _ ->
        onDismiss.invoke()
    }

    // Only a true result makes the presenter re-check media permissions. A false result does
    // nothing, so the flag stays as it was and the effect below does not launch.
    NavigationResultHandler("MEDIA_PERMISSIONS_GRANTED") { permissionsGranted: Boolean ->
        if (permissionsGranted) {
            eventSink.invoke(RegisterVehicleEvent.CheckMediaPermissions)
        }
    }

    Column(
        modifier = modifier
            .padding(start = 20.dp, top = 16.dp, end = 20.dp, bottom = 32.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        RegisterVehicleTitle()

        Image(
            painter = painterResource(id = Drawables.img_register_vehicle),
            contentDescription = "Register vehicle image",
            modifier = Modifier.fillMaxWidth(),
        )

        Text(
            text = stringResource(Strings.label_register_vehicle_bottom_sheet_doc_title),
            style = AppTheme.legacyTypography.titleLarge,
        )

        RequiredRegisterDocuments(type = uiState.vehicleType)

        // The passenger option is drawn only for bikes. For every other type, isLicenseRequired is
        // still sent with the bundle, at whatever value the state holds.
        if (uiState.vehicleType == VehicleType.BIKE) {
            HorizontalDivider()

            // The toggleable modifier makes the whole 48dp row the touch target. It passes the
            // negated current value, so a tap on an unchecked row sends
            // LicenseRequirementChange(true).
            Row(
                modifier = Modifier
                    .height(48.dp)
                    .fillMaxWidth()
                    .toggleable(
                        value = uiState.isLicenseRequired,
                        role = Role.Checkbox,
                        onValueChange = { willingToCarry ->
                            eventSink.invoke(
                                RegisterVehicleEvent.LicenseRequirementChange(
                                    isLicenseRequired = willingToCarry,
                                ),
                            )
                        },
                    ),
                horizontalArrangement = Arrangement.spacedBy(16.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // With onCheckedChange set to null, the checkbox only draws the state and leaves
                // clicks to the row.
                Checkbox(
                    checked = uiState.isLicenseRequired,
                    onCheckedChange = null,
                )
                Text(
                    text = stringResource(Strings.label_willing_to_carry_passenger),
                    style = AppTheme.legacyTypography.bodyMedium,
                )
            }
        }

        Button(
            modifier = Modifier.fillMaxWidth(),
            onClick = {
                if (uiState.shouldAskForCameraPermission == true) {
                    onRequestMediaPermissions()
                }
                eventSink.invoke(
                    RegisterVehicleEvent.CreateRegisterVehicleIntentBundle(
                        hasLicense = uiState.isLicenseRequired,
                        vehicleType = uiState.vehicleType,
                    ),
                )
            },
        ) { Text(text = stringResource(com.valdetia.biker.R.string.label_continue)) }

        // Opens the support flow once the bundle is ready and no permission request is pending.
        LaunchedEffect(
            uiState.registerVehicleBundle,
            uiState.shouldAskForCameraPermission,
        ) {
            // The launch needs the flag to be exactly false. A null flag blocks it just as true
            // does, so the activity waits until the permission question is settled.
            if (uiState.shouldAskForCameraPermission == false && uiState.registerVehicleBundle != null) {
                AnalyticsProvider.get().reportEvent(
                    nameBuilder = {
                        of(
                            group = "multi-vehicle",
                            action = "register vehicle",
                        )
                    },
                    payloadBuilder = {
                        putString("vehicle", uiState.vehicleType.name)
                    },
                )

                // The bundle from the presenter becomes the intent extras that SupportActivity
                // receives.
                val intent = Intent(context, SupportActivity::class.java).apply {
                    putExtras(uiState.registerVehicleBundle)
                }
                supportLauncher.launch(intent)

                // The presenter is told the bundle was used. The effect restarts whenever either
                // key changes, so a later change to the permission flag while the same non-null
                // bundle is still held would launch the activity again.
                eventSink.invoke(RegisterVehicleEvent.BundleCaptured)
            }
        }
    }
}

@Composable
private fun RegisterVehicleTitle(modifier: Modifier = Modifier) {
    Text(
        modifier = modifier,
        text = stringResource(Strings.label_register_vehicle_bottom_sheet_title),
        style = AppTheme.legacyTypography.titleLarge,
    )
}

@Composable
private fun RequiredRegisterDocuments(type: VehicleType) {
    // Every type other than BIKE gets the car description.
    val description = when (type) {
        VehicleType.BIKE -> Strings.label_register_vehicle_bottom_sheet_doc_bike_desc
        else -> Strings.label_register_vehicle_bottom_sheet_doc_car_desc
    }
    Text(
        text = stringResource(description),
        modifier = Modifier.padding(start = 6.dp),
        style = AppTheme.legacyTypography.bodyMedium,
    )

    // Only the wrapped lines are indented by 12sp, so continuation text sits to the right of the
    // bullet while the first line starts at the bullet.
    val paragraphStyle = ParagraphStyle(
        textIndent = TextIndent(restLine = 12.sp),
    )
    val items = when (type) {
        VehicleType.BIKE -> Strings.label_register_vehicle_bottom_sheet_doc_bike_items
        else -> Strings.label_register_vehicle_bottom_sheet_doc_car_items
    }

    // The item resource is one string split on every hyphen. For example, "A-B" gives two bullets,
    // "A" and "B". A leading or doubled hyphen gives an empty item, which shows as a bullet with
    // no text. A hyphen inside an item's wording also splits that item.
    stringResource(items)
        .split("-")
        .forEach { item ->
            val annotatedString = buildAnnotatedString {
                withStyle(paragraphStyle) {
                    append('•')
                    append("\t\t")
                    append(item)
                }
            }
            Text(
                text = annotatedString,
                modifier = Modifier.padding(start = 6.dp),
                style = AppTheme.legacyTypography.bodyMedium,
            )
        }
}
