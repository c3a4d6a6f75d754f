/*
 * Holds tab colors for the selected and unselected states.
 */
package app.design.component

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color

@Immutable
data class TabColors(
    val selectedContainerColor: Color,
    val selectedContentColor: Color,
    val unselectedContainerColor: Color,
    val unselectedContentColor: Color,
) {

    /**
     * Chooses the selected container color when `selected` is true.
     */
    fun getContainerColor(selected: Boolean) = if (selected) {
        selectedContainerColor
    } else {
        unselectedContainerColor
    }
}
