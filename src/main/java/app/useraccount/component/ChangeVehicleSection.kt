/*
 * Shows the active vehicle as a centered vertical stack. An optional 3D vehicle icon sits on top,
 * the caller-supplied vehicle name comes next, and a fixed caption closes the stack.
 */
package app.useraccount.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.theme.ValdeTiaTheme
import app.useraccount.model.get3DPainter
import com.valdetia.common.domain.model.VehicleType
import com.valdetia.useraccount.presentation.Strings

@Composable
fun ChangeVehicleSection(
    activeVehicle: String,
    modifier: Modifier = Modifier,
    type: VehicleType? = null,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.SpaceAround,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // When type is null the icon is left out, and SpaceAround spreads just the two texts over
        // the column's height.
        if (type != null) {
            // Color.Unspecified turns off tinting, so the painter keeps its own colors.
            Icon(
                painter = type.get3DPainter(),
                contentDescription = "vehicleIcon",
                modifier = Modifier.size(46.dp),
                tint = Color.Unspecified
            )
        }
        // activeVehicle is shown as given, so the caller formats it.
        Text(
            text = activeVehicle,
            color = ValdeTiaTheme.colorScheme.textPrimary,
            style = ValdeTiaTheme.typography.title
        )
        // The caption shows whether or not an icon is present.
        Text(
            text = stringResource(Strings.label_multi_vehicle_changeable),
            color = ValdeTiaTheme.colorScheme.textSecondary,
            style = ValdeTiaTheme.typography.caption
        )
    }
}
