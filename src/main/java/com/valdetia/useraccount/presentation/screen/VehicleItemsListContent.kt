/*
 * Renders one row of a lazy indexed list of VehicleEditableItem entries. It resolves the item's
 * title and optional hint text and marks the row selected when the item's editType equals the
 * current editType. It then draws a VehicleItemRow with a remembered click handler and adds a 1 dp
 * divider after each row except the one at the last index of dividerItems.
 */
package com.valdetia.useraccount.presentation.screen

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.unit.Dp
import com.valdetia.common.presentation.text.content
import com.valdetia.useraccount.presentation.model.EditType
import com.valdetia.useraccount.presentation.presenter.vehicles.information.VehicleEditableItem

class VehicleItemsListContent(
    private val items: List<VehicleEditableItem>,
    private val editType: EditType,
    private val eventSink: (EditType) -> Unit,
    private val dividerItems: List<VehicleEditableItem>,
): (LazyItemScope, Int, Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(
        scope: LazyItemScope,
        index: Int,
        composer: Composer,
        changed: Int,
    ) {
        // Flags which of the scope and index arguments changed since the last composition.
        var dirty = changed
        // Asks the composer whether scope (4 changed, 2 unchanged) and index (32 changed, 16
        // unchanged) differ, but only for bits the caller left unset.
        if ((changed and 6) == 0) {
            dirty = (if (composer.changed(scope)) 4 else 2) or changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or if (composer.changed(index)) 32 else 16
        }
        if (composer.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(2039820996, dirty, -1, "androidx.compose.foundation.lazy.itemsIndexed.<anonymous> (LazyDsl.kt:214)")
            }
            val item = items[index]
            composer.startReplaceGroup(141181226)
            val itemTile = item.itemTile.content(composer, 0)
            // The row is selected only when the item's editType equals the editType passed in; for
            // example, two items never share selection unless both carry that same editType.
            val isSelected = editType == item.editType
            val hint = item.hint
            val hintText: String?
            if (hint == null) {
                composer.startReplaceGroup(141349864)
                composer.endReplaceGroup()
                hintText = null
            } else {
                composer.startReplaceGroup(4559673)
                hintText = hint.content(composer, 0)
                composer.endReplaceGroup()
            }
            // The click handler is rebuilt only when eventSink or item differ from the last
            // composition, or when nothing is stored yet. Otherwise the remembered instance is
            // passed again, so VehicleItemRow gets the same callback.
            val invalid = composer.changed(eventSink) or composer.changedInstance(item)
            var onClick: Any? = composer.rememberedValue()
            if (invalid || onClick == Composer.Empty) {
                onClick = VehicleItemClickAction(eventSink, item)
                composer.updateRememberedValue(onClick)
            }
            VehicleItemRow(itemTile, isSelected, onClick as () -> Unit, null, hintText, composer, 0, 8)
            // Example: with four dividerItems, indices 0 to 2 get a divider and index 3 does not.
            // If items and dividerItems differ in size, divider placement follows dividerItems.
            if (index != dividerItems.lastIndex) {
                composer.startReplaceGroup(141509887)
                HorizontalDivider(null, Dp(1.0f), 0L, composer, 48, 5)
            } else {
                composer.startReplaceGroup(130861170)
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
