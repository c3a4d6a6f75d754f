/*
 * Renders an outlined card that shows a vehicle type's 3D icon, a fixed "active" label and that
 * type's own label. A caller-supplied composable sits at the trailing end. A single Row holds
 * these parts. The Row's test tags let UI tests find the row, icon, title and name. Callers can
 * style the outer card through modifier and stroke. contentModifier reaches only the text column.
 */
package app.useraccount.component

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedCard
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.theme.ValdeTiaTheme
import app.useraccount.model.get3DPainter
import app.useraccount.model.getVehicleTypeLabel
import com.valdetia.common.domain.model.VehicleType
import com.valdetia.common.presentation.text.content
import com.valdetia.useraccount.presentation.Strings

@Composable
fun MultiVehicleInfo(
    vehicleType: VehicleType,
    modifier: Modifier = Modifier,
    contentModifier: Modifier = Modifier,
    stroke: BorderStroke = BorderStroke(1.dp, ValdeTiaTheme.colorScheme.outline),
    content: @Composable () -> Unit = {},
) {
    OutlinedCard(
        modifier = modifier,
        shape = ValdeTiaTheme.shapes.large,
        colors = CardDefaults.cardColors(containerColor = ValdeTiaTheme.colorScheme.cardContainer),
        border = stroke,
    ) {
        // The end padding is zero, so trailing content can reach the card's right edge, while the
        // other sides keep their insets.
        Row(
            modifier = Modifier
                .padding(
                    start = 16.dp,
                    top = 12.dp,
                    end = 0.dp,
                    bottom = 12.dp
                )
                .testTag("multiVehicleRow"),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
        ) {
            // The description is built from the enum constant's name, so a constant X yields "X
            // Icon". Color.Unspecified keeps the painter's own colors.
            Icon(
                painter = vehicleType.get3DPainter(),
                contentDescription = "${vehicleType.name} Icon",
                modifier = Modifier
                    .size(46.dp)
                    .testTag("multiVehicleVehicleIcon"),
                tint = Color.Unspecified
            )
            Spacer(Modifier.width(12.dp))
            // contentModifier sizes or decorates only this text column, leaving the icon and
            // trailing slot untouched.
            Column(
                modifier = contentModifier,
                verticalArrangement = Arrangement.spacedBy(4.dp),
                horizontalAlignment = Alignment.Start,
            ) {
                Text(
                    modifier = Modifier.testTag("multiVehicleTitle"),
                    text = stringResource(Strings.label_multi_vehicle_active),
                    color = ValdeTiaTheme.colorScheme.textSecondary,
                    style = ValdeTiaTheme.legacyTypography.bodyMedium
                )
                // No color is set here, unlike the title above, so the name takes the inherited
                // content color.
                Text(
                    modifier = Modifier.testTag("multiVehicleName"),
                    text = vehicleType.getVehicleTypeLabel().content(),
                    style = ValdeTiaTheme.legacyTypography.titleMedium
                )
            }
            // Pushes the trailing content to the end of the row.
            Spacer(Modifier.weight(1f))
            // content defaults to an empty lambda. The weighted spacer still takes the leftover
            // width, so the text stays next to the icon.
            content()
        }
    }
}
