/*
 * Renders one row of a lazy indexed list of VehicleInformation entries. It reads the title and
 * value of the entry at the index, draws a VehicleInformationRow, and adds an inset horizontal
 * divider under every row except the last. The last-row test uses the size of allItems, not items.
 * Composer change flags decide whether the body runs; otherwise the earlier output is kept.
 */
package com.valdetia.useraccount.presentation.screen

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import app.sample2.VehicleInformation

class VehicleDetailItemContent(
    private val items: List<VehicleInformation>,
    private val allItems: List<VehicleInformation>,
): (LazyItemScope, Int, Composer, Int) -> Unit {
    override fun invoke(
        scope: LazyItemScope,
        index: Int,
        composer: Composer,
        changed: Int,
    ) {
        // Flags which of the scope and index arguments changed since the last composition.
        var dirty = changed
        // Asks the composer about scope only when the caller left those bits unset: 4 marks the
        // scope as changed and 2 as unchanged.
        if ((changed and 6) == 0) {
            dirty = (if (composer.changed(scope)) 4 else 2) or changed
        }
        // Does the same for index, using 32 for changed and 16 for unchanged.
        if ((changed and 0x30) == 0) {
            dirty = dirty or if (composer.changed(index)) 32 else 16
        }
        if (composer.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(2039820996, dirty, -1, "androidx.compose.foundation.lazy.itemsIndexed.<anonymous> (LazyDsl.kt:214)")
            }
            val item = items[index]
            composer.startReplaceGroup(60257073)
            VehicleInformationRow(item.title, item.value, null, composer, 0, 4)
            // Example: with three entries, indices 0 and 1 get a divider and index 2 does not. The
            // divider's horizontal padding comes from dividerInset(), and its thickness is passed
            // as 0 dp.
            if (index < allItems.size - 1) {
                // Each branch opens a replace group with its own key, so the composer can tell the
                // divider case from the no-divider case. The shared endReplaceGroup below closes
                // whichever group was opened, and the next call closes the outer item group.
                composer.startReplaceGroup(60401222)
                HorizontalDivider(Modifier.padding(horizontal = dividerInset()), Dp(0.0f), 0L, composer, 6, 6)
            } else {
                composer.startReplaceGroup(46750434)
            }
            composer.endReplaceGroup()
            composer.endReplaceGroup()
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
