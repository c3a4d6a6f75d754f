/*
 * Builds placeholder layouts that stand in for a shift item. dividerLambda draws
 * ShiftItemPlaceHolder with its defaults. cardLambda lays out a skeleton column of text bars,
 * dividers, a row of two bars joined by a stretching divider, and a full-width button placeholder.
 * All sizes and gaps are fixed dp values, so the skeleton never changes shape.
 */
package shift.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.valdetia.common.presentation.component.TextPlaceholder as PlaceholderBars
import com.valdetia.common.presentation.component.button.ButtonPlaceholder

object ShiftItemPlaceHolderComposables {

    val dividerLambda: @Composable () -> Unit = {
        ShiftItemPlaceHolder()
    }

    /**
     * This is declared on ColumnScope, so it must be invoked inside a Column. The chained paddings
     * give 16dp on each side, 24dp on top and 16dp at the bottom.
     */
    val cardLambda: @Composable ColumnScope.() -> Unit = {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
                .padding(top = 24.dp, bottom = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // align(End) comes from the inner Column's scope and pushes this first bar to the
            // trailing edge.
            PlaceholderBars(
                modifier = Modifier
                    .padding(bottom = 12.dp)
                    .align(alignment = Alignment.End),
                lastBarWidth = 82.dp
            )
            HorizontalDivider()
            // Three rows with 142dp last bars come first, then two rows with 42dp last bars. Each
            // row has 12dp above and below it.
            repeat(3) {
                PlaceholderBars(
                    modifier = Modifier.padding(vertical = 12.dp),
                    lastBarWidth = 142.dp
                )
            }
            repeat(2) {
                PlaceholderBars(
                    modifier = Modifier.padding(vertical = 12.dp),
                    lastBarWidth = 42.dp
                )
            }
            HorizontalDivider()
            Spacer(modifier = Modifier.height(32.dp))
            // The Row is centered through the Column scope. The divider's weight(1f) gives it all
            // the width left between the two bars, and its 8dp top padding moves it down from the
            // row's top.
            Row(
                modifier = Modifier.align(alignment = Alignment.CenterHorizontally),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                PlaceholderBars(
                    modifier = Modifier.padding(bottom = 16.dp),
                    lastBarWidth = 42.dp
                )
                HorizontalDivider(
                    modifier = Modifier
                        .padding(top = 8.dp)
                        .weight(1f)
                )
                PlaceholderBars(
                    modifier = Modifier.padding(bottom = 16.dp),
                    lastBarWidth = 42.dp
                )
            }
            Spacer(modifier = Modifier.height(18.dp))
            // An 18dp gap separates this full-width button placeholder, which closes the skeleton.
            ButtonPlaceholder(Modifier.fillMaxWidth())
        }
    }
}
