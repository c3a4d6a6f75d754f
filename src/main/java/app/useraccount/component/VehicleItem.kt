/*
 * Draws one vehicle row for the user-account screen: a type icon, a title that fills the free
 * width, and a trailing action area whose label, colours and icon are picked from the vehicle's
 * registration status. VehicleItem passes the same callback to both the row and the action area,
 * so a tap on either runs it. VehicleItemPlaceholder lays out grey shapes in the same order while
 * real data is missing. VehicleIcon is shared by the row and tints the type's painter with the
 * theme icon colour.
 */
package app.useraccount.component

import app.theme.ValdeTiaTheme as AppTheme
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Add
import androidx.compose.material.icons.rounded.ChevronLeft
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.theme.AppTheme
import app.design.component.ValdeTiaLabel as AppLabel
import app.useraccount.model.VehicleUiModel
import app.useraccount.model.get2DPainter
import app.useraccount.model.getRegistrationStatusLabel
import com.valdetia.common.domain.model.VehicleType
import com.valdetia.common.presentation.component.TextPlaceholder
import com.valdetia.common.presentation.text.content
import com.valdetia.useraccount.domain.model.RegistrationStatus
import com.valdetia.useraccount.presentation.Strings

/**
 * The outer Row and the inner VehicleActionButton both get onActionClick, so a tap on the button
 * and a tap elsewhere on the row run the same callback.
 */
@Composable
fun VehicleItem(vehicle: VehicleUiModel, onActionClick: () -> Unit, modifier: Modifier = Modifier) {
    Row(
        modifier = modifier
            .clickable(onClick = onActionClick)
            .padding(horizontal = 20.dp, vertical = 28.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        VehicleIcon(vehicle.type)
        Spacer(Modifier.width(12.dp))
        // weight(1f) gives the title all width left after the icon and action, pushing the action
        // to the row's end.
        Text(
            text = vehicle.typeTitle.content(),
            modifier = Modifier.weight(1f),
            style = AppTheme.legacyTypography.bodyMedium,
        )
        // registrationStatusText is shown only in the UNREGISTERED branch; the other branches
        // build their own labels from the status.
        VehicleActionButton(
            status = vehicle.registrationStatus,
            text = vehicle.registrationStatusText.content(),
            isEditInProgress = vehicle.isEditInProgress,
            onClick = onActionClick,
        )
    }
}

@Composable
fun VehicleActionButton(
    status: RegistrationStatus,
    text: String,
    isEditInProgress: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier
            .heightIn(32.dp)
            .clip(AppTheme.shapes.extraSmall)
            .clickable(onClick = onClick),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        when (status) {
            RegistrationStatus.PENDING,
            RegistrationStatus.NEEDS_CORRECTION,
            RegistrationStatus.UNDER_REVIEW -> {
                // The inner when pairs container and content colours; its else yields nulls, which
                // makes the check below skip the label and its spacer.
                val (bgColor, textColor) = when (status) {
                    RegistrationStatus.PENDING,
                    RegistrationStatus.NEEDS_CORRECTION -> AppTheme.colorScheme.warningContainer to AppTheme.colorScheme.onWarningContainer

                    // UNDER_REVIEW uses the same info colours as a registered vehicle whose edit
                    // is in progress, so both look alike.
                    RegistrationStatus.UNDER_REVIEW -> AppTheme.colorScheme.infoContainer to AppTheme.colorScheme.onInfoContainer
                    else -> null to null
                }
                if (bgColor != null && textColor != null) {
                    AppLabel(
                        text = status.getRegistrationStatusLabel().content(),
                        style = AppTheme.typography.label13Medium,
                        containerColor = bgColor,
                        contentColor = textColor
                    )
                    // The 12.dp gap is added only together with the label, so without a label the
                    // chevron is not pushed in.
                    Spacer(Modifier.width(12.dp))
                }
                Icon(
                    imageVector = Icons.Rounded.ChevronLeft,
                    contentDescription = null,
                    tint = AppTheme.colorScheme.iconTint,
                )
            }

            RegistrationStatus.REGISTERED -> {
                // isEditInProgress only matters for REGISTERED: true gives the under-review label
                // in info colours, false gives the active label in success colours.
                val (labelText, backgroundColor, contentColor) = if (isEditInProgress) {
                    Triple(
                        Strings.label_multi_vehicle_under_review,
                        AppTheme.colorScheme.infoContainer,
                        AppTheme.colorScheme.onInfoContainer,
                    )
                } else {
                    Triple(
                        Strings.label_active,
                        AppTheme.colorScheme.successContainer,
                        AppTheme.colorScheme.onSuccessContainer,
                    )
                }
                // Unlike the branch above, the label here is a string resource ID resolved with
                // stringResource.
                AppLabel(
                    text = stringResource(labelText),
                    style = AppTheme.typography.label13Medium,
                    containerColor = backgroundColor,
                    contentColor = contentColor,
                )
                Spacer(Modifier.width(12.dp))
                Icon(
                    imageVector = Icons.Rounded.ChevronLeft,
                    contentDescription = null,
                    tint = AppTheme.colorScheme.iconTint,
                )
            }

            RegistrationStatus.UNREGISTERED -> {
                // Providing primary as LocalContentColor colours the Add icon, which has no tint
                // of its own and so reads the content colour.
                CompositionLocalProvider(LocalContentColor provides AppTheme.colorScheme.primary) {
                    Icon(Icons.Rounded.Add, contentDescription = null, modifier = Modifier.size(18.dp))
                    Spacer(Modifier.width(4.dp))
                    Text(text = text, style = AppTheme.typography.button)
                }
            }
        }
    }
}

/**
 * Stands in for VehicleItem, but with 12.dp vertical padding instead of 28.dp and spacing set by
 * the arrangement rather than by spacers.
 */
@Composable
fun VehicleItemPlaceholder(modifier: Modifier = Modifier) {
    Row(
        modifier = modifier.padding(vertical = 12.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // A 24.dp grey circle takes the place of the vehicle icon.
        Box(modifier = Modifier
            .size(24.dp)
            .background(AppTheme.colorScheme.placeholder, CircleShape))
        TextPlaceholder(
            barHeight = 18.dp,
            lastBarWidth = 68.dp,
        )
        // The weighted spacer pushes the second bar and the chevron to the row's end, like the
        // title weight in VehicleItem.
        Spacer(Modifier.weight(1f))
        TextPlaceholder(
            barHeight = 28.dp,
            lastBarWidth = 86.dp,
        )
        Icon(
            imageVector = Icons.Rounded.ChevronLeft,
            contentDescription = null,
            tint = AppTheme.colorScheme.iconTint,
        )
    }
}

/**
 * contentDescription is null, so screen readers skip the icon, and the tint recolours the whole
 * painter with iconTint.
 */
@Composable
fun VehicleIcon(type: VehicleType, modifier: Modifier = Modifier) {
    Icon(
        painter = type.get2DPainter(),
        contentDescription = null,
        modifier = modifier,
        tint = AppTheme.colorScheme.iconTint
    )
}
