package shift.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.design.component.ElevatedCard

/**
 * Stand-in for one shift card while shifts load: a card of the same padding as [ShiftOfferCard]
 * holding the placeholder bars of [ShiftItemPlaceHolderComposables.cardLambda].
 */
@Composable
fun ShiftItemPlaceHolder(modifier: Modifier = Modifier) {
    ElevatedCard(
        modifier = modifier.padding(8.dp),
        content = ShiftItemPlaceHolderComposables.cardLambda,
    )
}
