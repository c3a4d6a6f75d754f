/*
 * Renders a bottom-sheet body where the user picks one option of a SettingItemWithOptions and
 * saves it. The rows and their radio buttons all write one saveable selection. The save button
 * passes that value to onSubmit synchronously, then launches a coroutine that asks the sheet to
 * hide through sheetValue, so the caller receives the choice before hiding starts.
 */
package com.valdetia.settings.app.screen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.selection.selectable
import androidx.compose.material3.RadioButton
import androidx.compose.material3.SheetValue
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.valdetia.common.presentation.R
import com.valdetia.common.presentation.text.content
import app.design.component.Button
import kotlinx.coroutines.launch
import settings.common.SettingItemWithOptions
import app.theme.ValdeTiaTheme as AppTheme

/**
 * Generic bottom-sheet content rendering option rows for a
 * [SettingItemWithOptions]. The caller decides what data shape
 * the option values carry; this composable only owns rendering +
 * user-input dispatch.
 *
 * The selection is held with `rememberSaveable`, starting from the
 * category's current option or else its first option.
 */
@Composable
fun SettingOptionsBottomSheet(
    category: SettingItemWithOptions,
    sheetValue: suspend (SheetValue) -> Unit,
    onSubmit: (Any?) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The initializer runs only on first composition, and the value is restored after recreation,
    // so later changes to category.currentOption don't overwrite a choice already made. Without a
    // current option it falls back to the first key of options; an empty options map makes
    // keys.first() throw NoSuchElementException.
    var selectedValue by rememberSaveable {
        val currentVal = category.currentOption?.first ?: category.options.keys.first()
        mutableStateOf(currentVal)
    }
    // Required because sheetValue is a suspend function and the save click handler is not.
    val scope = rememberCoroutineScope()

    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = category.title.content(),
            style = AppTheme.legacyTypography.titleLarge.copy(
                fontWeight = FontWeight.Bold,
            ),
        )

        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            // One row per map entry, in the map's iteration order; key is the value that gets
            // submitted, and displayName is only the label.
            category.options.forEach { (key, displayName) ->
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .selectable(
                            selected = selectedValue == key,
                            onClick = { selectedValue = key },
                        ),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // Both the row's selectable modifier and this radio button assign the same
                    // key, so tapping the label or the circle selects the option.
                    RadioButton(
                        selected = selectedValue == key,
                        onClick = { selectedValue = key },
                    )
                    Text(
                        text = displayName.content(),
                        modifier = Modifier.weight(1f),
                    )
                }
            }
        }

        // The sheet may still be visible when onSubmit returns, because hiding finishes
        // asynchronously in the launched coroutine.
        Button(
            onClick = {
                onSubmit(selectedValue)
                scope.launch {
                    sheetValue(SheetValue.Hidden)
                }
            },
            modifier = Modifier.fillMaxWidth(),
        ) {
            Text(stringResource(R.string.action_save))
        }
    }
}
