package com.valdetia.settings.app.screen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.selection.selectable
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.valdetia.common.presentation.R
import com.valdetia.common.presentation.text.content
import com.valdetia.settings.app.presenter.createOfferingUiModeOption
import app.design.component.Button
import settings.common.SettingsTopAppBar
import app.theme.ValdeTiaTheme as AppTheme

/**
 * Lists the offering UI modes of [createOfferingUiModeOption] and sends the chosen mode's name
 * through [eventSink] when the confirm button is pressed. [selectedOption] preselects a mode by
 * name; any other value starts on the first mode.
 */
@Composable
fun OfferingUiModeSettingsScreen(
    eventSink: (String) -> Unit,
    onBackPress: () -> Unit,
    selectedOption: String?,
    modifier: Modifier = Modifier,
) {
    val setting = createOfferingUiModeOption()
    // Keys are the mode names, as OptionSelectedEvent expects them back.
    val modes = setting.options.keys.map { it.toString() }
    var selectedMode by rememberSaveable {
        mutableStateOf(selectedOption?.takeIf { it in modes } ?: modes.first())
    }

    Scaffold(
        modifier = modifier,
        topBar = {
            SettingsTopAppBar(
                title = setting.title.content(),
                onBackPress = onBackPress
            )
        },
        containerColor = AppTheme.colorScheme.background,
        contentWindowInsets = WindowInsets.safeDrawing
    ) { contentPadding ->
        Column(
            modifier = Modifier
                .padding(contentPadding)
                .padding(horizontal = 20.dp, vertical = 16.dp)
                .fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            setting.options.forEach { (key, displayName) ->
                val mode = key.toString()
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .selectable(
                            selected = selectedMode == mode,
                            onClick = { selectedMode = mode },
                        ),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    RadioButton(
                        selected = selectedMode == mode,
                        onClick = { selectedMode = mode },
                    )
                    Text(
                        text = displayName.content(),
                        modifier = Modifier.weight(1f),
                    )
                }
            }

            Button(
                onClick = { eventSink(selectedMode) },
                modifier = Modifier.fillMaxWidth(),
            ) {
                Text(
                    text = stringResource(R.string.label_confirm),
                    style = AppTheme.legacyTypography.bodyMedium.copy(fontWeight = FontWeight.Bold),
                )
            }
        }
    }
}
