// Stand-in for introshowcaseview (com.canopas.lib.showcase), not served by the registry: the look of one showcase step.
package com.canopas.lib.showcase.component

import androidx.compose.ui.graphics.Color

class ShowcaseStyle(
    val backgroundColor: Color = Color.Black,
    val backgroundAlpha: Float = 0.9f,
    val targetCircleColor: Color = Color.White,
) {
    companion object {
        val Default = ShowcaseStyle()
    }
}
