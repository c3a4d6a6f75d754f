/*
 * Bundles the title, icon and status that toFabInfo produces for the floating action button.
 */
package fenvolio.fab

import androidx.compose.ui.graphics.vector.ImageVector
import com.valdetia.common.presentation.text.UiString
import com.valdetia.fenvolio.presentation.presenter.fab.DesiredFabStatusEnum

data class FenvoLioFabInfo(val title: UiString, val icon: ImageVector, val buttonStatus: DesiredFabStatusEnum)
