/*
 * Renders the app settings screen from an AppSettingsUiState and turns each user action into
 * either an AppSettingsEvent for eventSink or a call to one of the navigation callbacks.
 * AppSettingsScreen sets uniform system bars and builds a Scaffold with a top bar and a LazyColumn
 * of categories. It also overlays a modal options sheet whenever the state holds
 * settingOptionsBottomSheet. SettingCategoryItem draws one category as a surface-colored block and
 * picks a row composable and click route for each item by its type.
 */
package com.valdetia.settings.app.screen

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import app.design.component.ValdeTiaModalBottomSheet
import app.theme.ValdeTiaTheme

import com.valdetia.common.presentation.StringRes
import com.valdetia.common.presentation.compose.SystemBarAppearance
import com.valdetia.common.presentation.compose.SystemBarsAppearanceEffect
import com.valdetia.common.presentation.text.content
import com.valdetia.settings.app.presenter.AppSettingsEvent
import com.valdetia.settings.app.presenter.AppSettingsUiState

import settings.common.SettingCategory
import settings.common.SettingEntry
import settings.common.SettingItem
import settings.common.SettingItemRow
import settings.common.SettingItemWithOptions
import settings.common.SettingItemWithOptionsRow
import settings.common.SettingItemWithSwitch
import settings.common.SettingItemWithSwitchRow
import settings.common.SettingsTopAppBar

/**
 * Holds no screen state of its own: everything shown comes from uiState, and every interaction
 * leaves through eventSink, onSettingItemClick, onOfferUiModeSettingClick or onBackPress, so the
 * caller owns both the data and its changes.
 */
@Composable
fun AppSettingsScreen(
    uiState: AppSettingsUiState,
    eventSink: (AppSettingsEvent) -> Unit,
    onSettingItemClick: (SettingEntry) -> Unit,
    onOfferUiModeSettingClick: (SettingItemWithOptions) -> Unit,
    onBackPress: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Apply a uniform system bar appearance with dark icons
    SystemBarsAppearanceEffect(
        SystemBarAppearance.createUniform(
            isLight = true
        )
    )

    // With safeDrawing as contentWindowInsets, contentPadding keeps the list clear of the system
    // bars and cutouts. The extra 1.dp top padding is applied after that padding, so it sits below
    // the top bar.
    Scaffold(
        modifier = modifier,
        topBar = {
            SettingsTopAppBar(
                title = stringResource(StringRes.label_settings),
                onBackPress = onBackPress
            )
        },
        containerColor = ValdeTiaTheme.colorScheme.background,
        contentWindowInsets = WindowInsets.safeDrawing
    ) { contentPadding ->
        LazyColumn(
            modifier = Modifier
                .padding(contentPadding)
                .padding(top = 1.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            // No key lambda is passed, so each category's identity in the lazy list follows its
            // position in uiState.categories.
            items(uiState.categories) { category ->
                SettingCategoryItem(
                    category = category,
                    eventSink = eventSink,
                    onSettingItemClick = onSettingItemClick,
                    onOfferUiModeSettingClick = onOfferUiModeSettingClick
                )
            }
        }
    }

    // The sheet exists only while settingOptionsBottomSheet is non-null, and it stays on screen
    // until the state stops holding it. Both the sheet's own dismiss request and its sheetValue
    // callback only send DismissSheetEvent.
    uiState.settingOptionsBottomSheet?.let {
        // rememberModalBottomSheetState is called inside the let block, so each time the sheet
        // reappears it starts from fresh state rather than from the previous sheet's state.
        ValdeTiaModalBottomSheet(
            onDismissRequest = {
                eventSink(AppSettingsEvent.DismissSheetEvent)
            },
            sheetState = rememberModalBottomSheetState(),
            content = {
                SettingOptionsBottomSheet(
                    category = it,
                    sheetValue = {
                        eventSink(AppSettingsEvent.DismissSheetEvent)
                    },
                    onSubmit = { selectedOption ->
                        eventSink(AppSettingsEvent.OptionSelectedEvent(it, selectedOption))
                    },
                    modifier = Modifier
                        .padding(horizontal = 20.dp, vertical = 16.dp)
                )
            }
        )
    }
}


/**
 * Routes switch rows to ActionClickEvent, option rows to OfferingModeClickEvent or
 * OptionItemClickEvent, and plain rows to onSettingItemClick. Row padding differs by type: 20/6 dp
 * for switches, 10/14 dp for options and 20/24 dp for plain items.
 */
@Composable
private fun SettingCategoryItem(category: SettingCategory,
                                eventSink: (AppSettingsEvent) -> Unit,
                                onSettingItemClick: (SettingEntry) -> Unit,
                                onOfferUiModeSettingClick: (SettingItemWithOptions) -> Unit,
                                modifier: Modifier = Modifier) {
    Column(
        modifier = modifier
            .background(
                color = ValdeTiaTheme.colorScheme.surface
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = category.title.content(),
            style = ValdeTiaTheme.legacyTypography.titleSmall,
            modifier = Modifier.padding(start = 20.dp, top = 16.dp, end = 20.dp),
            color = ValdeTiaTheme.colorScheme.onSurface
        )
        // SettingItemWithSwitch and SettingItemWithOptions are tested before the general
        // SettingItem branch; if they extend it, moving that branch up would route them as plain
        // items. An item matching no branch draws no row but still gets a divider.
        category.items.forEachIndexed { index, item ->
            when (item) {
                is SettingItemWithSwitch -> {
                    SettingItemWithSwitchRow(
                        category = item,
                        onClick = {
                            eventSink(AppSettingsEvent.ActionClickEvent(item))
                        },
                        modifier = Modifier.padding(
                            horizontal = 20.dp,
                            vertical = 6.dp
                        )
                    )
                }

                is SettingItemWithOptions -> {
                    // Option rows are told apart by the string value of item.id, so only an id
                    // exactly equal to "offering-ui-mode" takes the special path.
                    SettingItemWithOptionsRow(
                        category = item,
                        onClick = {
                            when (item.id.value) {
                                // The offering UI mode setting is also handed to onOfferUiModeSettingClick
                                "offering-ui-mode" -> {
                                    // The event is sent before onOfferUiModeSettingClick runs, so
                                    // the presenter sees the click before the caller acts on the
                                    // item.
                                    eventSink(AppSettingsEvent.OfferingModeClickEvent)
                                    onOfferUiModeSettingClick(item)
                                }

                                else -> eventSink(AppSettingsEvent.OptionItemClickEvent(item))
                            }
                        },
                        modifier = Modifier.padding(
                            horizontal = 10.dp,
                            vertical = 14.dp
                        ),
                    )
                }

                is SettingItem -> {
                    SettingItemRow(
                        category = item,
                        onClick = { onSettingItemClick(item) },
                        modifier = Modifier.padding(
                            horizontal = 20.dp,
                            vertical = 24.dp
                        )
                    )
                }
            }
            // Dividers go only between rows: a category with 3 items gets 2, and one with a single
            // item gets none. Each divider is inset 48.dp from the start and 20.dp from the end.
            if (index != category.items.lastIndex)
                HorizontalDivider(
                    modifier = Modifier
                        .padding(
                            start = 48.dp,
                            end = 20.dp
                        ),
                )
        }
    }
}
