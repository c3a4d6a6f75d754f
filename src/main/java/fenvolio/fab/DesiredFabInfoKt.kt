/*
 * Maps a desired-destination FAB status to its title, its icon and the status itself.
 */
package fenvolio.fab

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Cancel
import androidx.compose.material.icons.filled.Stars
import com.valdetia.common.presentation.text.UiString
import com.valdetia.fenvolio.presentation.presenter.fab.DesiredFabStatusEnum
import app.destination.DestinationStringResources

/**
 * A selected destination gets the cancel label and a cancel icon; with none selected, the normal
 * title and a star icon are used.
 */
fun DesiredFabStatusEnum.toFabInfo(): FenvoLioFabInfo {
    return when (this) {
        DesiredFabStatusEnum.DestinationSelected ->
            FenvoLioFabInfo(
                UiString.ofResource(DestinationStringResources.label_cancel_desired_destination),
                Icons.Filled.Cancel,
                this,
            )

        DesiredFabStatusEnum.DestinationNotSelected -> FenvoLioFabInfo(
            UiString.ofResource(DestinationStringResources.label_desired_destination_fab_normal_title),
            Icons.Filled.Stars,
            this,
        )
    }
}
