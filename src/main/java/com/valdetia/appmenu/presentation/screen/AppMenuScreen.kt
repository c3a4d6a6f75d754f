/*
 * Renders the app menu screen: a profile header, an optional loyalty score card, a fixed
 * customer-support row and then the menu items from the state, with the app version in the bottom
 * bar. AppMenuScreen reads all data from AppMenuUiState and sends every user and lifecycle signal
 * back as an AppMenuIntent through eventSink, except the navigation clicks, which go to the
 * caller's callbacks. The screen builds an ordered list of showcase keys from the state. Each
 * key's position in that list becomes the showcase index of the matching target: the header
 * avatar, the score card or the Settings item. When the showcase sequence finishes, every key in
 * the list is reported as shown.
 */
package com.valdetia.appmenu.presentation.screen

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.rounded.KeyboardArrowRight
import androidx.compose.material.icons.rounded.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.LifecycleResumeEffect
import com.canopas.lib.showcase.IntroShowcase
import com.canopas.lib.showcase.IntroShowcaseScope
import com.valdetia.appmenu.R
import com.valdetia.appmenu.presentation.presenter.AppMenuIntent as AppMenuEvent
import com.valdetia.appmenu.presentation.presenter.AppMenuUiState
import com.valdetia.common.domain.model.CampaignState
import com.valdetia.common.domain.model.VehicleType
import com.valdetia.common.presentation.R as CommonR
import com.valdetia.common.presentation.component.ValdeTiaImageLoader as Avatar
import com.valdetia.common.presentation.component.BasicTopAppBar as ValdeTiaTopBar
import com.valdetia.common.presentation.component.valdeTiaShowcaseStyle as showcaseStyle
import com.valdetia.common.presentation.compose.SystemBarAppearance
import com.valdetia.common.presentation.compose.SystemBarsAppearanceEffect
import com.valdetia.common.presentation.text.ShowingMessageListEffect
import com.valdetia.common.presentation.text.content as asString
import com.valdetia.showcase.domain.ShowcaseKey
import androidx.compose.material3.HorizontalDivider
import app.model3.Rating as BikerRating
import app.theme.ValdeTiaTheme as AppTheme
import appmenu.scorecard.ScoreCard
import widget.Tag
import widget.TagDefaults

/**
 * Header row for the profile section: avatar with an optional rating tag on the left, the subtitle
 * and active vehicle label in the middle, and a trailing arrow. Tapping anywhere in the row calls
 * onProfileClicked.
 */
@Composable
private fun MenuHeader(
    name: String?,
    subtitle: String?,
    vehicleType: VehicleType?,
    onProfileClicked: () -> Unit,
    bikerRating: BikerRating?,
    modifier: Modifier = Modifier,
    introShowcaseScope: IntroShowcaseScope? = null,
    introShowcaseIndex: Int? = null,
) {
    Row(
        modifier = modifier
            .clickable { onProfileClicked() }
            .testTag("menuHeaderProfile")
            .padding(horizontal = 20.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            // The avatar becomes a showcase target only when both a scope and an index are given.
            // In every other case it gets a plain Modifier, so the header also works outside a
            // showcase.
            val showCaseModifier = introShowcaseScope?.let {
                if (introShowcaseIndex != null) {
                    with(introShowcaseScope) {
                        // introShowCaseTarget is an extension inside IntroShowcaseScope, so it
                        // must be called within with(introShowcaseScope).
                        Modifier.introShowCaseTarget(introShowcaseIndex, showcaseStyle(), AppMenuScreenSingletons.showcaseTargetLambda)
                    }
                } else {
                    Modifier
                }
            } ?: Modifier
            // The showcase modifier is chained last with then(), so the highlighted target covers
            // the sized, square avatar.
            Avatar(
                name,
                modifier = Modifier
                    .size(80.dp)
                    .defaultMinSize(minWidth = 48.dp, minHeight = 48.dp)
                    .aspectRatio(1f)
                    .then(showCaseModifier),
                borderWidth = 2.dp,
                borderColor = AppTheme.colorScheme.surface,
            )
            // A rating tag appears only for the Rated case; a null rating or any other subtype
            // shows no tag.
            if (bikerRating is BikerRating.Rated) {
                // The negative y offset pulls the tag up by 12dp so it overlaps the avatar's
                // bottom edge. The surface-coloured border matches the avatar's border colour.
                Tag(
                    text = bikerRating.averageRating,
                    modifier = Modifier
                        .offset(y = (-12).dp)
                        .border(
                            width = 1.dp,
                            color = AppTheme.colorScheme.surface,
                            shape = TagDefaults.shape(),
                        ),
                    colors = TagDefaults.colors(AppTheme.colorScheme.onPrimary),
                )
            }
        }
        Spacer(Modifier.width(12.dp))
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // A null subtitle falls back to the shared "unknown" label.
            Text(modifier = Modifier, text = subtitle ?: stringResource(CommonR.string.label_unknown), style = AppTheme.legacyTypography.titleMedium)
            Spacer(Modifier.height(4.dp))
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text(
                    modifier = Modifier,
                    text = stringResource(R.string.label_active_vehicle),
                    color = AppTheme.colorScheme.secondary,
                    style = AppTheme.legacyTypography.bodySmall,
                )
                Spacer(Modifier.width(4.dp))
                Text(
                    modifier = Modifier,
                    text = vehicleType?.toLabel()?.asString() ?: stringResource(CommonR.string.label_unknown),
                    style = AppTheme.legacyTypography.titleMedium,
                )
            }
        }
        // The weighted spacer takes all remaining width, which pushes the arrow icon to the row's
        // end.
        Spacer(Modifier.weight(1f))
        Icon(imageVector = Icons.AutoMirrored.Rounded.KeyboardArrowRight, contentDescription = "Menu Item - More Details", tint = AppTheme.colorScheme.onSurface)
    }
}

/**
 * Stateless screen. It shows uiState, sends intents through eventSink and leaves navigation to the
 * callbacks. The loyalty card is shown only when obdaTixHighlighted is true.
 */
@Composable
public fun AppMenuScreen(
    uiState: AppMenuUiState,
    eventSink: (AppMenuEvent) -> Unit,
    snackbarHostState: SnackbarHostState,
    onMenuItemClick: (MenuItem) -> Unit,
    onLoyaltyClick: () -> Unit,
    obdaTixHighlighted: Boolean,
    onBackPress: () -> Unit,
    onProfileClick: () -> Unit,
    onNavigateToSupport: () -> Unit,
    bikerRating: BikerRating,
    modifier: Modifier = Modifier,

) {
    val context = LocalContext.current
    // OnResumeLifecycle is sent each time the lifecycle reaches RESUMED, not only on first
    // composition.
    LifecycleResumeEffect(Unit) {
        eventSink(AppMenuEvent.OnResumeLifecycle)

        // LifecycleResumeEffect requires its block to end with onPauseOrDispose; this one does
        // nothing on pause or dispose.
        onPauseOrDispose {
        }
    }

    SystemBarsAppearanceEffect(SystemBarAppearance.createUniform(true))

    Scaffold(
        modifier = modifier,
        topBar = {
            ValdeTiaTopBar(
                title = "",
                onBackPress = onBackPress,
                modifier = Modifier.testTag("appMenuTopBar"),
                navigationIcon = Icons.Rounded.Close,
            )
        },
        bottomBar = {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(color = AppTheme.colorScheme.surfaceContainer)
                    .navigationBarsPadding()
                    .padding(vertical = 8.dp),
                contentAlignment = Alignment.Center,
            ) {
                // The version label is built from a string resource with uiState.versionNumber as
                // its argument.
                Text(
                    text = stringResource(R.string.label_app_version, uiState.versionNumber),
                    textAlign = TextAlign.Center,
                    style = AppTheme.legacyTypography.bodySmall,
                )
            }
        },
    ) { innerPadding ->
        val introShowcaseData = remember(uiState) {
            // The order of additions sets the showcase order. With all three keys present, the
            // profile gets index 0, Settings 1 and Loyalty 2. If the profile key is absent,
            // Settings becomes 0 and Loyalty 1.
            val list = buildList {
                if (uiState.shouldShowAppMenuProfileShowcase) add(ShowcaseKey.AppMenuProfile)
                // Only the first Settings item is checked. The == true comparison treats a missing
                // Settings item (null) as false.
                if (uiState.menuItems.filterIsInstance<MenuItem.Settings>().firstOrNull()?.let { it.shouldShowcase } == true) add(ShowcaseKey.SettingsMenuItem)
                if (uiState.isLoyaltyConfigEnabled && !uiState.isLoyaltyShowcaseDone) add(ShowcaseKey.Loyalty)
            }
            // The list and the reporting lambda are built together and rebuilt only when uiState
            // changes.
            val onKeyShown = { key: ShowcaseKey -> eventSink(AppMenuEvent.KeyShowcased(key)) }
            list to onKeyShown
        }
        val (introShowcaseKeys, onIntroShowcaseKeyShown) = introShowcaseData
        // The showcase runs only when at least one key is pending.
        IntroShowcase(
            introShowcaseKeys.isNotEmpty(),
            { introShowcaseKeys.forEach(onIntroShowcaseKeyShown) },
        ) {
            LazyColumn(modifier = Modifier
                .padding(innerPadding)
                .background(color = AppTheme.colorScheme.background),) {
                // Profile section
                item {
                    // Inside with(uiState), names such as score, bikerInfo and campaignState
                    // resolve to uiState properties.
                    with(uiState) {
                        MenuHeader(
                            name = bikerInfo?.imageUrl,
                            subtitle = bikerInfo?.name,
                            vehicleType = bikerInfo?.bikerVehicle,
                            onProfileClicked = onProfileClick,
                            bikerRating = bikerRating,
                            modifier = Modifier.padding(vertical = 16.dp),
                            introShowcaseScope = this@IntroShowcase,
                            introShowcaseIndex = introShowcaseKeys.indexOf(ShowcaseKey.AppMenuProfile).takeIf { it != -1 },
                        )
                        // The loyalty card is gated on the caller's obdaTixHighlighted flag. The
                        // loyalty showcase key is gated separately on visibility and dismissal in
                        // uiState.
                        if (obdaTixHighlighted) {
                            // The card is enabled only while campaignState is ACTIVE. A null score
                            // or time message falls back to the "unknown" label.
                            ScoreCard(
                                modifier = Modifier.padding(start = 20.dp, end = 20.dp, bottom = 16.dp),
                                score = score ?: stringResource(id = CommonR.string.label_unknown),
                                tierIcon = bikerTierIconUrl,
                                onLoyaltyClick = onLoyaltyClick,
                                timeTitle = remainingTimeMessage ?: stringResource(id = CommonR.string.label_unknown),
                                isLoading = isLoading,
                                isEnabled = campaignState == CampaignState.ACTIVE,
                                introShowcaseScope = this@IntroShowcase,
                                showcaseIndex = introShowcaseKeys.indexOf(ShowcaseKey.Loyalty).takeIf { it != -1 },
                            )
                        }

                        // Divider
                        HorizontalDivider(thickness = 8.dp, color = AppTheme.colorScheme.divider)
                        // The customer-support row is fixed and is not part of uiState.menuItems.
                        // Its click goes to onNavigateToSupport rather than onMenuItemClick.
                        MenuItemHolder(MenuItem.CustomerSupport, onNavigateToSupport)
                        HorizontalDivider(thickness = 8.dp, color = AppTheme.colorScheme.divider)
                    }
                }

                // Menu item
                val lastIndex = uiState.menuItems.lastIndex
                // menuType is the lazy-list key, so it must be unique across menuItems; Compose
                // lazy lists reject duplicate keys.
                itemsIndexed(
                    items = uiState.menuItems,
                    key = { _, item -> item.menuType },
                ) { index, item ->
                    val showcaseIndex = introShowcaseKeys.indexOf(ShowcaseKey.SettingsMenuItem)
                    // The test tags let UI tests find the connectivity and Settings rows; all
                    // other items get no tag.
                    val itemModifier = when (item) {
                        MenuItem.ConnectivityTroubleshoot -> Modifier.testTag("connectivityTroubleshootMenuItem")
                        is MenuItem.Settings -> Modifier.testTag("settingsMenuItem")
                        else -> Modifier
                    }
                    // A Settings click forwards a new MenuItem.Settings(false) instead of the
                    // clicked item. Every other item is forwarded unchanged.
                    MenuItemHolder(
                        modifier = itemModifier,
                        menu = item,
                        onClick = {
                            when (item) {
                                is MenuItem.Settings -> onMenuItemClick(MenuItem.Settings(false))
                                else -> onMenuItemClick(item)
                            }
                        },
                        showcaseScope = this@IntroShowcase,
                        showcaseId = if (item is MenuItem.Settings && showcaseIndex != -1) showcaseIndex else null,
                    )
                    // Dividers separate items but are not drawn after the last one. With three
                    // items, lastIndex is 2, so dividers follow indices 0 and 1. An empty list
                    // draws no rows and no dividers.
                    if (index < lastIndex) {
                        HorizontalDivider(
                            modifier = Modifier.padding(horizontal = 20.dp),
                            thickness = 1.dp,
                        )
                    }
                }
            }
        }

        // Keyed on Unit, LoadMenuItems is sent once when this content enters composition, not on
        // every recomposition.
        LaunchedEffect(Unit) { eventSink(AppMenuEvent.LoadMenuItems) }
    }

    // Messages in uiState.userMessages are shown through snackbarHostState. Each shown message is
    // reported back as UserMessageShown.
    ShowingMessageListEffect(
        messages = uiState.userMessages,
        snackbarHostState = snackbarHostState,
        onMessageShown = { eventSink(AppMenuEvent.UserMessageShown(it)) }
    )
}
