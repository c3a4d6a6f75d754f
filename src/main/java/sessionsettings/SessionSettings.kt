package sessionsettings

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Devices
import app.model3.Id
import com.valdetia.biker.R
import com.valdetia.common.presentation.text.UiString
import settings.common.SettingItem

/**
 * The settings item that opens the session graph (SessionDestination).
 */
object SessionSettings {
    val item = SettingItem(
        id = Id.fromString("session"),
        title = UiString.ofResource(R.string.label_sessions),
        icon = Icons.Outlined.Devices,
    )
}
