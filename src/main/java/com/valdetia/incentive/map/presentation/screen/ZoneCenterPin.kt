/*
 * Draws a map marker: a pill-shaped label holding a caller-supplied icon and text, with a short
 * stem and soft shadow under it. ZoneCenterPin stacks the label above PinLine in a centered
 * column. DestinationIcon and OriginIcon are 12 dp outlined shapes that can fill the icon slot.
 * All colors and the label style come from ValdeTiaTheme.
 */
package com.valdetia.incentive.map.presentation.screen

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import app.theme.ValdeTiaTheme

@Composable
fun DestinationIcon(modifier: Modifier = Modifier) {
    Box(
        modifier = modifier
            .size(12.dp)
            .border(
                width = 3.43.dp, ValdeTiaTheme.colorScheme.destinationIconColor(), shape = RoundedCornerShape(3.dp)
            )
    )
}

@Composable
fun OriginIcon(modifier: Modifier = Modifier) {
    Box(
        modifier = modifier
            .size(12.dp)
            .border(
                width = 3.43.dp, ValdeTiaTheme.colorScheme.originIconColor(), shape = CircleShape
            )
    )
}

@Composable
fun PinLine(modifier: Modifier = Modifier) {
    Box(
        modifier = modifier, contentAlignment = Alignment.BottomCenter
    ) {
        Box(
            modifier = Modifier
                .size(width = 2.dp, height = 12.dp)
                .padding(bottom = 2.dp)
                .zIndex(2f)
                .background(
                    color = ValdeTiaTheme.colorScheme.pinLineColor(),
                    shape = RoundedCornerShape(0, 0, 50, 50)
                )
        )
        Box(
            modifier = Modifier
                .size(width = 8.dp, height = 4.dp)
                .background(
                    color = ValdeTiaTheme.colorScheme.pinShadowColor().copy(alpha = 0.5f), shape = CircleShape
                )
        )
    }
}

@Composable
fun ZoneCenterPin(
    text: String,
    modifier: Modifier = Modifier,
    icon: @Composable () -> Unit
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // CircleShape on a box wider than it is tall gives a pill outline with semicircular ends.
        Surface(shape = CircleShape) {
            Row(
                modifier = Modifier.padding(horizontal = 6.dp, vertical = 4.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                icon()
                Spacer(Modifier.width(4.dp))
                Text(
                    text = text, style = ValdeTiaTheme.typography.pinLabelStyle()
                )
            }
        }
        // Centered alignment keeps the stem under the middle of the label for any text width.
        PinLine()
    }

}
