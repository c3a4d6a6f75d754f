/*
 * Renders an offering-preferences screen from a UI state object: a loading indicator, the
 * preference lists, or an error state with retry. Toggles, submit, retry, shown messages and sheet
 * actions go out through a single event callback, while back navigation goes through a separate
 * callback. PreferenceItem draws each switch row with an optional remote or local icon, a dimmed
 * look when disabled, and a spinner while updating. PreferenceGroupTitle labels sections. A modal
 * bottom sheet follows isSheetOpen, and its last open value is cached so the sheet stays composed
 * while it animates out.
 */
package com.valdetia.offering.preferences.presentation

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.valdetia.common.presentation.CachedValueReleaser
import com.valdetia.common.presentation.bindCachedValue
import com.valdetia.common.presentation.getCachedValue
import com.valdetia.common.presentation.setCachedValue
import com.valdetia.common.presentation.component.ErrorState
import com.valdetia.common.presentation.component.RemoteImage
import com.valdetia.common.presentation.component.ValdeTiaTopBar
import com.valdetia.common.presentation.component.generalmessaging.rememberValdeTiaModalSheetState
import com.valdetia.common.presentation.text.ShowingMessageListEffect as ShowingMessageEffect

import app.theme.ValdeTiaTheme as AppTheme

import app.design.component.Button
import app.design.component.ValdeTiaLoadingIndicator as LoadingIndicator
import designsystem.ModalBottomSheet
import designsystem.SectionSpacer

/**
 * Stateless screen: everything drawn comes from uiState, and the only writes back are the
 * callbacks, so each change must arrive as a new uiState.
 */
@Composable
fun OfferingPreferencesScreen(
    uiState: OfferingPreferencesUiState,
    eventSink: (OfferingPreferencesEvent) -> Unit,
    onBackPress: () -> Unit,
    snackbarHostState: SnackbarHostState,
    modifier: Modifier = Modifier,
) {
    // Each message is reported back with MessageShown once the snackbar host has shown it.
    ShowingMessageEffect(
        messages = uiState.messages,
        snackbarHostState = snackbarHostState,
        onMessageShown = { eventSink(OfferingPreferencesEvent.MessageShown(it)) },
    )

    // Keyed on Unit, so recompositions that keep the flag true do not call onBackPress again; if
    // the flag goes false and then true again, the effect re-enters composition and fires once
    // more.
    if (uiState.shouldNavigateBack) {
        LaunchedEffect(Unit) { onBackPress() }
    }

    Scaffold(
        modifier = modifier.fillMaxSize(),
        topBar = {
            ValdeTiaTopBar(
                title = stringResource(R.string.offering_preferences),
                onBackPress = onBackPress,
            )
        },
        bottomBar = {
            if (!uiState.isLoading && uiState.preferenceBox != null) {
                // Shown only under the same condition as the list branch below (not loading and a
                // box present), so the submit button never appears over the spinner or the error
                // state. navigationBarsPadding keeps it above the system navigation bar.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .navigationBarsPadding()
                        .background(AppTheme.colorScheme.surface),
                ) {
                    HorizontalDivider()
                    // Clicks send SubmitClicked; isSubmitEnabled alone decides whether the button
                    // can be pressed.
                    Button(
                        onClick = { eventSink(OfferingPreferencesEvent.SubmitClicked) },
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 24.dp, vertical = 16.dp),
                        enabled = uiState.isSubmitEnabled,
                    ) {
                        Text(text = stringResource(R.string.submit))
                    }
                }
            }
        },
        containerColor = AppTheme.colorScheme.background,
        content = { paddingValues ->
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(paddingValues),
                contentAlignment = Alignment.TopStart,
            ) {
                // Copied to a local so the null check in the when branch below smart-casts it for
                // the nested lambdas.
                val preferenceBox = uiState.preferenceBox
                // Branch order matters: isLoading wins even when a box is already present, and the
                // error state appears only when loading has finished and no box exists.
                when {
                    uiState.isLoading -> {
                        Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                            LoadingIndicator()
                        }
                    }

                    preferenceBox != null -> {
                        Column(
                            modifier = Modifier
                                .fillMaxSize()
                                .verticalScroll(rememberScrollState()),
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start,
                        ) {
                            // The box section, with its explanation text and trailing
                            // SectionSpacer, is drawn only when boxOffer is non-null. A required
                            // box gets a disabled switch, so the user cannot turn it off.
                            preferenceBox.boxOffer?.let { box ->
                                val isBoxEnabled = !box.isRequired
                                Column(
                                    modifier = Modifier.padding(top = 16.dp),
                                    verticalArrangement = Arrangement.Top,
                                    horizontalAlignment = Alignment.Start,
                                ) {
                                    Text(
                                        text = stringResource(R.string.if_dont_have_box_disable_box_required_offers),
                                        modifier = Modifier.padding(horizontal = 24.dp),
                                        style = AppTheme.legacyTypography.bodySmall,
                                        color = AppTheme.colorScheme.primaryText,
                                    )
                                    Spacer(modifier = Modifier.height(8.dp))
                                    // This is the only row given isUpdating, so during an update
                                    // only the box switch is swapped for a spinner. The service
                                    // and group rows keep their switches.
                                    PreferenceItem(
                                        title = stringResource(R.string.i_dont_have_box_today),
                                        checked = box.isAccepted,
                                        onCheckedChange = { eventSink(OfferingPreferencesEvent.BoxPreferenceChanged(it)) },
                                        enabled = isBoxEnabled,
                                        isLoading = uiState.isUpdating,
                                        icon = painterResource(R.drawable.ic_box),
                                        showDivider = false,
                                    )
                                }
                                SectionSpacer()
                            }

                            Spacer(modifier = Modifier.height(12.dp))
                            Text(
                                text = stringResource(R.string.offers_are_received_with_lower_priority),
                                modifier = Modifier.padding(horizontal = 24.dp),
                                style = AppTheme.legacyTypography.bodySmall,
                            )

                            // An empty services list drops the section title, the rows and the
                            // trailing divider together.
                            if (preferenceBox.items.isNotEmpty()) {
                                Column(modifier = Modifier.padding(vertical = 12.dp)) {
                                    PreferenceGroupTitle(stringResource(R.string.snapp_services))
                                    // showDivider is false only for the last row. With 3 items,
                                    // lastIndex is 2, so dividers follow indices 0 and 1 and the
                                    // HorizontalDivider below closes the section.
                                    preferenceBox.items.forEachIndexed { index, item ->
                                        PreferenceItem(
                                            title = item.title,
                                            checked = item.checked,
                                            onCheckedChange = { eventSink(OfferingPreferencesEvent.ServicePreferenceChanged(item.id, it)) },
                                            enabled = item.enabled,
                                            iconUrl = item.iconUrl,
                                            showDivider = index < preferenceBox.items.lastIndex,
                                        )
                                    }
                                }
                                HorizontalDivider()
                            }

                            // Every group gets 20dp of space above it, but SectionSpacer goes only
                            // between groups. With 2 groups, the spacer follows group 0 and not
                            // group 1.
                            preferenceBox.groups.forEachIndexed { groupIndex, group ->
                                Spacer(modifier = Modifier.height(20.dp))
                                Column {
                                    // An empty or whitespace-only title skips the header, and the
                                    // rows start directly.
                                    if (group.title.isNotBlank()) {
                                        PreferenceGroupTitle(group.title)
                                    }
                                    group.items.forEachIndexed { itemIndex, item ->
                                        PreferenceItem(
                                            title = item.title,
                                            checked = item.checked,
                                            onCheckedChange = { eventSink(OfferingPreferencesEvent.GroupPreferenceChanged(item.id, it)) },
                                            enabled = item.enabled,
                                            iconUrl = item.iconUrl,
                                            showDivider = itemIndex < group.items.lastIndex,
                                        )
                                    }
                                }
                                if (groupIndex < preferenceBox.groups.lastIndex) {
                                    SectionSpacer()
                                }
                            }
                        }
                    }

                    else -> {
                        ErrorState(
                            onRetry = { eventSink(OfferingPreferencesEvent.RetryClicked) },
                        )
                    }
                }
            }
        },
    )

    // The open state is cached so the sheet stays composed while it hides after being closed.
    val sheetValue = uiState.isSheetOpen.takeIf { it }
    // The cache keeps the last non-null sheetValue across recompositions. Because only true is
    // ever written here, a non-null cache means the sheet was open and has not been released yet.
    val sheetCache = remember { mutableStateOf(sheetValue) }
    if (sheetValue != null) {
        // Written only while open, so closing does not clear the cache by itself; clearing is left
        // to the release call below.
        setCachedValue(sheetCache, sheetValue)
    }
    val cachedSheetValue = getCachedValue(sheetCache)
    // None means the sheet is open. Pending means it was closed but is still cached, and its
    // release clears the cache. Null means neither holds, and the sheet is not composed at all.
    val sheetReleaser: CachedValueReleaser? = when {
        sheetValue != null -> CachedValueReleaser.None
        cachedSheetValue != null -> object : CachedValueReleaser.Pending {
            override fun release() {
                setCachedValue(sheetCache, null)
            }
        }
        else -> null
    }
    // The sheet stays in composition both while open and while pending release. Once release
    // clears the cache, both sheetValue and the cache are null, the when yields null, and the
    // sheet leaves composition.
    if (sheetReleaser != null) {
        // Remembered inside the if, so a fresh sheet state is created each time the sheet enters
        // composition.
        val sheetState = rememberValdeTiaModalSheetState()
        ModalBottomSheet(
            onDismissRequest = { eventSink(OfferingPreferencesEvent.DismissSheet) },
            sheetState = sheetState,
        ) {
            // The primary action and a dismiss request both send DismissSheet, and only the
            // secondary action sends ConfirmSheet. isConfirmEnabled supplies the enabled flag.
            ModalSheetActions(
                onPrimary = { eventSink(OfferingPreferencesEvent.DismissSheet) },
                onSecondary = { eventSink(OfferingPreferencesEvent.ConfirmSheet) },
                enabled = uiState.isConfirmEnabled,
            )
        }
        // Hands the releaser, together with a block that hides the sheet state, to
        // bindCachedValue.
        bindCachedValue(sheetReleaser) { sheetState.hide() }
    }
}

/**
 * Section header drawn with the same 24dp start inset as the rows, in the secondary text color.
 */
@Composable
fun PreferenceGroupTitle(
    title: String,
    modifier: Modifier = Modifier,
) {
    Text(
        text = title,
        modifier = modifier.padding(horizontal = 24.dp, vertical = 4.dp),
        color = AppTheme.colorScheme.secondaryText,
        style = AppTheme.legacyTypography.titleSmall,
    )
}

/**
 * One full-width switch row. The switch is controlled by the caller: onCheckedChange only reports
 * the new value, and the switch shows whatever checked is passed in.
 */
@Composable
fun PreferenceItem(
    title: String,
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    isLoading: Boolean = false,
    iconUrl: String? = null,
    icon: Painter? = null,
    showDivider: Boolean = true,
) {
    // Disabled rows draw the icon, title and switch at 40% opacity. Enabled rows stay fully
    // opaque.
    val rowAlpha = if (enabled) 1f else 0.4f
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 24.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
        ) {
            // A non-blank iconUrl wins over icon. A blank URL counts as absent and falls through
            // to the painter. With neither, no icon or spacer is drawn, and the title starts right
            // after the 24dp padding.
            when {
                !iconUrl.isNullOrBlank() -> {
                    // Remote icons are 28dp on a transparent background, while local painter icons
                    // below are 24dp.
                    RemoteImage(
                        iconUrl,
                        Modifier
                            .size(28.dp)
                            .alpha(rowAlpha),
                        false,
                        backgroundColor = Color.Transparent,
                    )
                    Spacer(modifier = Modifier.width(12.dp))
                }

                // A disabled local icon is also tinted with the primary text color, on top of the
                // reduced alpha.
                icon != null -> {
                    Image(
                        painter = icon,
                        contentDescription = null,
                        modifier = Modifier
                            .size(24.dp)
                            .alpha(rowAlpha),
                        colorFilter = if (enabled) null else ColorFilter.tint(AppTheme.colorScheme.primaryText),
                    )
                    Spacer(modifier = Modifier.width(12.dp))
                }
            }

            Column {
                // The 64dp minimum height keeps rows even when the title is one line. The end
                // padding keeps the switch off the screen edge.
                Row(
                    modifier = Modifier
                        .padding(end = 24.dp)
                        .defaultMinSize(minHeight = 64.dp),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start,
                ) {
                    // weight(1f) lets the title take all remaining width, which pushes the switch
                    // or spinner to the row's end. Long titles wrap instead of overlapping.
                    Text(
                        text = title,
                        modifier = Modifier
                            .weight(1f)
                            .alpha(rowAlpha),
                        style = AppTheme.legacyTypography.bodyLarge,
                        color = AppTheme.colorScheme.primaryText,
                    )
                    // While loading there is no switch, so no toggle can be sent. The spinner sits
                    // in a fixed 48dp box.
                    if (isLoading) {
                        Box(modifier = Modifier.size(48.dp), contentAlignment = Alignment.Center) {
                            LoadingIndicator(modifier = Modifier.size(24.dp))
                        }
                    } else {
                        Switch(
                            checked = checked,
                            onCheckedChange = onCheckedChange,
                            modifier = Modifier.alpha(rowAlpha),
                            enabled = enabled,
                        )
                    }
                }

                // The divider sits inside the inner column, so it starts under the title rather
                // than under the icon.
                if (showDivider) {
                    HorizontalDivider()
                }
            }
        }
    }
}
