/*
 * Draws a loyalty onboarding screen as one scrolling list (a header, a spacer, a sticky tab row,
 * then the onboarding pages separated by spacers and followed by trailing spacers) with a fixed
 * bottom bar laid over it. The selected tab and the scroll position follow each other both ways:
 * scrolling recomputes the visible page and copies it into selectedTabIndex, and tapping a tab
 * sets that index and animates the list to the matching page item. The bottom button reports
 * completion only through eventSink.
 */
package com.valdetia.loyalty.presentation.ui.screen

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.design.component.Button
import app.loyalty.onboarding.OnboardingHeader
import app.loyalty.onboarding.OnboardingPageSection
import app.loyalty.onboarding.OnboardingTabRow
import app.loyalty.onboarding.getVisiblePageIndex
import app.onboarding2.OnboardingData
import app.theme.AppTheme
import app.theme.AppTheme as AppThemeProvider
import com.valdetia.common.presentation.compose.SystemBarAppearance
import com.valdetia.loyalty.presentation.presenter.LoyaltyEvent
import kotlinx.coroutines.launch
import app.theme.ValdeTiaTheme as AppTheme
import com.valdetia.common.presentation.compose.SystemBarsAppearanceEffect

/**
 * The page list, title, description and image come from onboardingData. onBackPress goes only to
 * the header. eventSink receives only LoyaltyEvent.ClickOnOnboarded.
 */
@Composable
fun LoyaltyOnboardingScreen(
    onboardingData: OnboardingData,
    eventSink: (LoyaltyEvent) -> Unit,
    onBackPress: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Through the aliased imports, AppThemeProvider is app.theme.AppTheme, which is called here
    // with false. AppTheme.colorScheme below reads from ValdeTiaTheme.
    AppThemeProvider(false) {
        // Requests light system bar appearance for both light and dark themes.
        SystemBarsAppearanceEffect(
            SystemBarAppearance(
                isLightInLightTheme = true,
                isLightInDarkTheme = true,
            ),
        )

        val listState = rememberLazyListState()
        val coroutineScope = rememberCoroutineScope()
        val pages = onboardingData.sortedPages
        // Starts at the first tab. The value is remembered, so it survives recomposition but not
        // leaving the composition.
        var selectedTabIndex by remember { mutableIntStateOf(0) }

        // Derived from the list state on each recomposition. The effect below restarts only when
        // this index changes, and then overwrites any tab index set by a click.
        val visiblePageIndex = getVisiblePageIndex(listState, pages)
        LaunchedEffect(visiblePageIndex) {
            selectedTabIndex = visiblePageIndex
        }

        Surface(
            modifier = modifier.fillMaxSize(),
            color = AppTheme.colorScheme.background,
        ) {
            Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.TopStart,
            ) {
                // Bottom padding of 100dp lets the last items scroll up from under the bottom bar,
                // which is drawn on top of the list in the same Box.
                LazyColumn(
                    state = listState,
                    modifier = Modifier.fillMaxSize(),
                    contentPadding = PaddingValues(bottom = 100.dp),
                ) {
                    item(key = "header") {
                        OnboardingHeader(
                            imageUrl = onboardingData.imageUrl,
                            title = onboardingData.title,
                            description = onboardingData.description,
                            onBackPress = onBackPress,
                        )
                    }

                    // Item 1 of the list. The tab click formula depends on this fixed position.
                    item(
                        key = "spacer_header_tabs",
                        content = LoyaltyOnboardingSingletons.topSpacerLambda,
                    )

                    // Item 2 of the list. As a sticky header, it stays pinned at the top once
                    // scrolled to.
                    stickyHeader(key = "tabs") {
                        // The opaque background hides list content scrolling beneath the pinned
                        // tabs. The top status bar inset keeps the tabs below the status bar.
                        Box(
                            modifier = Modifier
                                .fillMaxWidth()
                                .background(AppTheme.colorScheme.background)
                                .windowInsetsPadding(WindowInsets.statusBars.only(WindowInsetsSides.Top)),
                            contentAlignment = Alignment.TopStart,
                        ) {
                            // On a tap, the selected index is set at once so the tab updates
                            // before the scroll ends. The target item is index * 2 + 3 because
                            // every page but the last is followed by one spacer. For example, tab
                            // 2 scrolls to item 7: page 0 is at 3, its spacer at 4, page 1 at 5,
                            // its spacer at 6.
                            OnboardingTabRow(
                                pages = pages,
                                selectedIndex = selectedTabIndex,
                                onTabClick = { index ->
                                    selectedTabIndex = index
                                    coroutineScope.launch {
                                        // Pages start after the header, the header spacer and the tabs
                                        listState.animateScrollToItem(index * 2 + 3)
                                    }
                                },
                                modifier = Modifier.fillMaxWidth(),
                            )
                        }
                    }

                    // Keys are built from page.index, not the list position. LazyColumn requires
                    // unique keys, so two pages with the same index would fail.
                    pages.forEachIndexed { index, page ->
                        item(key = "page_${page.index}") {
                            OnboardingPageSection(page = page)
                        }

                        // No spacer follows the last page, so pages occupy only odd list positions
                        // from 3 onward.
                        if (index < pages.size - 1) {
                            item(
                                key = "spacer_${page.index}",
                                content = LoyaltyOnboardingSingletons.midSpacerLambda,
                            )
                        }
                    }

                    // Two trailing items sit after the pages. Together with the content padding,
                    // they let the last page scroll clear of the bottom bar.
                    item(
                        key = "end_spacer",
                        content = LoyaltyOnboardingSingletons.bottomSpacerLambda,
                    )

                    item(
                        key = "bottom_spacer",
                        content = LoyaltyOnboardingSingletons.columnSpacerLambda,
                    )
                }

                // Aligned to the bottom of the outer Box and padded for the navigation bar, so it
                // stays fixed while the list scrolls.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(AppTheme.colorScheme.background)
                        .navigationBarsPadding()
                        .align(Alignment.BottomCenter),
                ) {
                    Column(
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,
                    ) {
                        HorizontalDivider(
                            thickness = 1.dp,
                            color = AppTheme.colorScheme.divider,
                        )

                        Box(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(horizontal = 20.dp, vertical = 16.dp),
                        ) {
                            // The button's label content comes from LoyaltyOnboardingSingletons.
                            // Every click sends ClickOnOnboarded, with no check of which page or
                            // tab is shown.
                            Button(
                                onClick = { eventSink.invoke(LoyaltyEvent.ClickOnOnboarded) },
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .height(52.dp),
                                colors = ButtonDefaults.buttonColors(),
                                contentPadding = PaddingValues(horizontal = 16.dp),
                                content = LoyaltyOnboardingSingletons.buttonLabelLambda,
                            )
                        }
                    }
                }
            }
        }
    }
}
