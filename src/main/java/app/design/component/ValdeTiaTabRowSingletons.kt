/*
 * Holds composable lambdas as single stored instances, so every caller reuses the same objects.
 * The padded lambda shows a TabRow with three tabs labelled by index, with the first tab selected.
 * The empty lambda and the indicator-scope lambda compose nothing.
 */
package app.design.component

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.TabIndicatorScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal object ValdeTiaTabRowSingletons {
  val emptyBoxLambda: @Composable () -> Unit = { emptyContent() }

  val tabRowItemsLambda: @Composable () -> Unit = { tabsContent() }

  val tabRowIconLambda: @Composable () -> Unit = { paddedBoxContent() }

  val primaryTabRowScopeLambda: @Composable TabIndicatorScope.() -> Unit = {
    primaryTabRowContent(this)
  }

  @Composable private fun paddedBoxContent() = Box(modifier = Modifier.padding(16.dp)) { TabRow(tabs = tabRowItemsLambda) }

  // Three sample tabs, the first one selected.
  @Composable private fun tabsContent() = repeat(3) { index -> Tab(selected = index == 0, onClick = {}, text = { tabLabel(index) }) }

  @Composable private fun tabLabel(index: Int) = Text("شماره\u200cی $index")

  @Composable private fun emptyContent() = Unit

  @Composable private fun primaryTabRowContent(scope: TabIndicatorScope) = Unit
}
