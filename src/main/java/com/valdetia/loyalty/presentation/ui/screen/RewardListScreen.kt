/*
 * Renders a loyalty rewards screen from an ObdaTixState. It shows a spinner until tiers arrive,
 * then a scaffold with a lazy list under a collapsing toolbar. The list holds a header, a
 * horizontal tier row and the reward cards of the selected tier. findSelectedTierIndex turns
 * selectedTierId into a list position, falling back to 0. That position picks the highlighted
 * tier, the rewards shown, the toolbar's score and where the tier row scrolls. Toolbar colour,
 * maximum score and diamond image come from the tier matching bikerTierId. User actions leave only
 * through eventSink, clickOnGuide and onBackPress.
 */
package com.valdetia.loyalty.presentation.ui.screen

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.TextAutoSize
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.outlined.Info
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.valdetia.common.presentation.component.ValdeTiaImageLoader
import com.valdetia.common.presentation.compose.SystemBarAppearance
import com.valdetia.common.presentation.text.ShowingMessageListEffect
import com.valdetia.loyalty.presentation.presenter.LoyaltyEvent
import com.valdetia.loyalty.presentation.presenter.ObdaTixState
import app.loyalty.onboarding.RewardCard
import app.loyalty.onboarding.CollapsingToolbar as SnappBoxCollapsingToolbar
import androidx.compose.ui.graphics.toArgb
import app.loyalty.onboarding.TierCard
import obdatix.RewardUiModel
import obdatix.TierUiModel
import app.resources2.DrawableRes as LoyaltyDrawables
import app.resources2.StringRes2 as LoyaltyStrings
import app.theme.ValdeTiaTheme
import app.theme.AppTheme
import com.valdetia.common.presentation.StringRes2
import com.valdetia.common.presentation.compose.SystemBarsAppearanceEffect

/**
 * Entry point that wraps the content in AppTheme, called with false, and passes every parameter
 * through unchanged.
 */
@Composable
internal fun RewardListScreen(
    uiState: ObdaTixState,
    eventSink: (LoyaltyEvent) -> Unit,
    clickOnGuide: () -> Unit,
    snackbarHostState: SnackbarHostState,
    onBackPress: () -> Unit,
    modifier: Modifier = Modifier,
) {
    AppTheme(false) {
        rewardListScreenContent(
            uiState = uiState,
            modifier = modifier,
            snackbarHostState = snackbarHostState,
            eventSink = eventSink,
            clickOnGuide = clickOnGuide,
            onBackPress = onBackPress
        )
    }
}

/**
 * Composes the screen state and picks either the loading branch or the scaffold. It also owns the
 * two list states and the selection index that every lower function reads.
 */
@Composable
private fun rewardListScreenContent(
    uiState: ObdaTixState,
    modifier: Modifier,
    snackbarHostState: SnackbarHostState,
    eventSink: (LoyaltyEvent) -> Unit,
    clickOnGuide: () -> Unit,
    onBackPress: () -> Unit
) {
    // Runs before the loading check, so the system bar appearance is applied while the spinner is
    // showing as well.
    SystemBarsAppearanceEffect(SystemBarAppearance(true, true))

    // A null tier list is treated as empty, which sends the screen into the spinner branch below.
    val tiers = uiState.tierList ?: emptyList()
    // Drives the vertical reward list; the collapsing toolbar reads the same state to work out how
    // far it has collapsed.
    val listState = rememberLazyListState()
    // Separate state for the horizontal tier row, so the effect below can scroll it without moving
    // the vertical list.
    val tierListState = rememberLazyListState()

    // expandedHeight sets the toolbar's full height and also the header spacer's height, so the
    // first list content starts just below the expanded toolbar.
    val expandedHeight = 180.dp
    val collapsedHeight = 72.dp

    // The index is recomputed only when selectedTierId or the tiers list changes. Example: tier
    // ids [3, 5, 7] with selectedTierId 5 give 1, while selectedTierId 9 or null give 0.
    val selectedTierIndex = remember(uiState.selectedTierId, tiers) {
        derivedStateOf { findSelectedTierIndex(uiState, tiers) }
    }.value

    // The tier whose id equals bikerTierId converted to Long, or null when no tier matches; it
    // supplies the toolbar colour, maximum score and diamond image.
    val bikerTierModel = uiState.tierList?.firstOrNull {
        it.id == uiState.bikerTierId?.toLong()
    }

    // Scroll the tier row to the tier at the selected index.
    LaunchedEffect(selectedTierIndex) {
        // The selected index is a list position, so the row scrolls to that position. If the
        // list has no item there, the row does not scroll.
        val newIndex = if (selectedTierIndex in tiers.indices) selectedTierIndex else -1
        if (newIndex >= 0) {
            tierListState.animateScrollToItem(newIndex)
        }
    }

    // The return skips the Scaffold and ShowingMessageListEffect, so queued user messages are not
    // shown while loading or while the tier list is empty.
    if (uiState.isLoading || tiers.isEmpty()) {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(ValdeTiaTheme.colorScheme.background),
            contentAlignment = Alignment.Center
        ) {
            CircularProgressIndicator()
        }
        return
    }

    Scaffold(
        modifier = modifier,
        content = { innerPadding ->
            rewardListScaffoldContent(
                listState = listState,
                uiState = uiState,
                tierListState = tierListState,
                tiers = tiers,
                selectedTierIndex = selectedTierIndex,
                eventSink = eventSink,
                expandedHeight = expandedHeight,
                bikerTierModel = bikerTierModel,
                collapsedHeight = collapsedHeight,
                clickOnGuide = clickOnGuide,
                onBackPress = onBackPress,
                innerPadding = innerPadding
            )
        }
    )

    // Shows uiState.userMessages through snackbarHostState and reports the id of each shown
    // message back as UserMessageShown.
    ShowingMessageListEffect(
        messages = uiState.userMessages,
        snackbarHostState = snackbarHostState
    ) { id ->
        eventSink(LoyaltyEvent.UserMessageShown(id))
    }
}

/**
 * Stacks the reward list and the collapsing toolbar in one Box; the toolbar is declared second so
 * it draws on top of the scrolling list.
 */
@Composable
private fun rewardListScaffoldContent(
    listState: LazyListState,
    uiState: ObdaTixState,
    tierListState: LazyListState,
    tiers: List<TierUiModel>,
    selectedTierIndex: Int,
    eventSink: (LoyaltyEvent) -> Unit,
    expandedHeight: Dp,
    bikerTierModel: TierUiModel?,
    collapsedHeight: Dp,
    clickOnGuide: () -> Unit,
    onBackPress: () -> Unit,
    innerPadding: PaddingValues,
) {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .padding(innerPadding),
        contentAlignment = Alignment.TopStart,
    ) {
        LazyColumn(
            modifier = Modifier
                .fillMaxSize()
                .padding(bottom = 20.dp),
            state = listState,
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            // The LazyListScope receiver is passed explicitly as self, and every item is added
            // through it.
            populateRewardList(tiers, selectedTierIndex, expandedHeight, uiState, tierListState, eventSink, this)
        }

        // Always true here because the caller returns on an empty tier list; it guards the
        // tiers[selectedTierIndex] lookup below.
        if (tiers.isNotEmpty()) {
            // selectedTierIndex falls back to 0, so it stays within bounds whenever tiers is
            // non-empty.
            val selectedTier = tiers[selectedTierIndex]
            // parseColor accepts forms such as "#FF8800" and throws IllegalArgumentException on an
            // unrecognised string. A null biker tier or colour code falls back to the theme's
            // surfaceContainer.
            val argb = bikerTierModel?.colorCode?.let {
                android.graphics.Color.parseColor(it)
            } ?: ValdeTiaTheme.colorScheme.surfaceContainer.toArgb()

            // The toolbar watches listState and hands a progress value to both content lambdas.
            // Expanded content uses it as alpha for the diamond fade.
            SnappBoxCollapsingToolbar(
                scrollState = listState,
                expandedHeight = expandedHeight,
                collapsedHeight = collapsedHeight,
                expandedContent = { progress ->
                    renderCollapsingToolbarContent(
                        selectedTier,
                        bikerTierModel,
                        uiState,
                        clickOnGuide,
                        onBackPress,
                        this,
                        progress
                    )
                },
                collapsedContent = { progress ->
                    renderCollapsedToolbarContent(
                        uiState,
                        selectedTier,
                        bikerTierModel,
                        this,
                        progress
                    )
                },
                backgroundColor = androidx.compose.ui.graphics.Color(argb),
            )
        }
    }
}

/**
 * Builds the vertical list in a fixed order: header at position 0, tier row at 1, then one item
 * per reward of the selected tier from position 2 on.
 */
private fun LazyListScope.populateRewardList(
    tiers: List<TierUiModel>,
    selectedTierIndex: Int,
    expandedHeight: Dp,
    uiState: ObdaTixState,
    tierListState: LazyListState,
    eventSink: (LoyaltyEvent) -> Unit,
    self: LazyListScope,
) {
    self.item {
        renderBikersRewardsHeader(expandedHeight, uiState, this)
    }

    self.item {
        renderTierRow(tierListState, tiers, selectedTierIndex, eventSink, this)
    }

    // When the selected tier has null rewards, the list holds only the header and the tier row.
    tiers[selectedTierIndex].rewards?.let { rewards ->
        self.items(rewards.size) { index ->
            renderRewardItem(rewards, uiState, eventSink, this, index)
        }
    }
}

/**
 * The spacer reserves the expanded toolbar's height so the toolbar does not cover the title. The
 * row below shows the rewards title and a bordered badge with the coin icon and propertyCoin.
 */
@Composable
private fun renderBikersRewardsHeader(
    expandedHeight: Dp,
    uiState: ObdaTixState,
    self: LazyItemScope
) {
    with(self) {
        Spacer(
            modifier = Modifier.height(expandedHeight),
        )
        Row(
            modifier = Modifier
                .padding(start = 20.dp, top = 44.dp, end = 20.dp, bottom = 6.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = stringResource(LoyaltyStrings.label_bikers_rewards),
                style = ValdeTiaTheme.legacyTypography.titleLarge.copy(
                    fontWeight = FontWeight.Bold
                )
            )
            // The weighted spacer takes the free width, pushing the coin badge to the row's end.
            Spacer(modifier = Modifier.weight(1f))
            Row(
                modifier = Modifier
                    .border(
                        width = 2.dp,
                        color = ValdeTiaTheme.colorScheme.outline,
                        shape = RoundedCornerShape(20.dp)
                    )
                    .padding(horizontal = 12.dp, vertical = 6.dp),
                horizontalArrangement = Arrangement.spacedBy(2.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Image(
                    painter = painterResource(LoyaltyDrawables.ic_coin),
                    contentDescription = "Img coin",
                    modifier = Modifier.size(16.dp),
                )
                Text(
                    text = uiState.propertyCoin,
                    style = ValdeTiaTheme.legacyTypography.labelLarge.copy(
                        fontWeight = FontWeight.Bold
                    ),
                    textAlign = TextAlign.Center
                )
            }
        }
    }
}

/**
 * Hosts the horizontal tier row on tierListState, which the LaunchedEffect in
 * rewardListScreenContent scrolls to the selected position.
 */
@Composable
private fun renderTierRow(
    tierListState: LazyListState,
    tiers: List<TierUiModel>,
    selectedTierIndex: Int,
    eventSink: (LoyaltyEvent) -> Unit,
    scope: LazyItemScope
) {
    LazyRow(
        modifier = Modifier
            .padding(horizontal = 12.dp, vertical = 16.dp),
        state = tierListState,
        horizontalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        populateTierRow(tiers, selectedTierIndex, eventSink, this)
    }
}

/**
 * Adds one row item per tier, in list order, so item positions match the indices compared against
 * selectedTierIndex.
 */
private fun LazyListScope.populateTierRow(
    tiers: List<TierUiModel>,
    selectedTierIndex: Int,
    eventSink: (LoyaltyEvent) -> Unit,
    self: LazyListScope,
) {
    self.items(tiers.size) { index ->
        renderTierItem(tiers, selectedTierIndex, eventSink, this, index)
    }
}

/**
 * A null imageUrl or tierName is shown as an empty string.
 */
@Composable
private fun renderTierItem(
    tiers: List<TierUiModel>,
    selectedTierIndex: Int,
    eventSink: (LoyaltyEvent) -> Unit,
    scope: LazyItemScope,
    index: Int
) {
    val tier = tiers[index]
    val tierImageUrl = tier.imageUrl ?: ""
    val tierName = tier.tierName ?: ""
    // The highlight uses the same rule as the scroll effect: a tier counts as selected when its
    // position in the list equals selectedTierIndex.
    val isSelected = index == selectedTierIndex
    // Tapping only sends ChangeRewardList with the tier's Long id narrowed by toInt, or null for a
    // null id. The highlight moves only when a new uiState arrives with a changed selectedTierId.
    TierCard(
        icon = tierImageUrl,
        label = tierName,
        selected = isSelected,
        onClick = {
            eventSink(
                LoyaltyEvent.ChangeRewardList(tier.id?.toInt())
            )
        }
    )
}

/**
 * Rewards are marked available only when selectedTierId equals bikerTierId; under Kotlin equality,
 * two nulls also count as equal.
 */
@Composable
private fun renderRewardItem(
    rewards: List<RewardUiModel>,
    uiState: ObdaTixState,
    eventSink: (LoyaltyEvent) -> Unit,
    scope: LazyItemScope,
    index: Int
) {
    val reward = rewards[index]
    RewardCard(
        eventSink = eventSink,
        propertyCoin = uiState.propertyCoin,
        rewardUiModel = reward,
        isAvailable = uiState.selectedTierId == uiState.bikerTierId,
        modifier = Modifier.padding(
            horizontal = 20.dp,
            vertical = 6.dp,
        ),
    )
}

/**
 * The current score comes from the selected tier, while the maximum score and diamond come from
 * the biker tier. With currentScore "120" and maximumScore 500, the expanded toolbar shows
 * "120/500".
 */
@Composable
private fun renderCollapsingToolbarContent(
    selectedTier: TierUiModel,
    bikerTierModel: TierUiModel?,
    uiState: ObdaTixState,
    clickOnGuide: () -> Unit,
    onBackPress: () -> Unit,
    scope: BoxScope,
    progress: Float
) {
    val currentScore = selectedTier.currentScore ?: stringResource(StringRes2.label_unknown)
    // With no biker tier or no maximumScore, the denominator is shown as "0" rather than the
    // unknown label.
    val maximumScore = bikerTierModel?.maximumScore?.toString() ?: "0"
    val remainingTimeMessage =
        uiState.remainingTimeMessage ?: stringResource(StringRes2.label_unknown)
    ToolbarExpandedContent(
        scope,
        remainingTimeMessage,
        currentScore,
        maximumScore,
        progress,
        bikerTierModel?.diamondUrl,
        clickOnGuide,
        onBackPress
    )
}

/**
 * Gathers the same remaining-time, score and diamond values as the expanded toolbar, with the same
 * unknown-label fallbacks, but without the maximum score.
 */
@Composable
private fun renderCollapsedToolbarContent(
    uiState: ObdaTixState,
    selectedTier: TierUiModel,
    bikerTierModel: TierUiModel?,
    scope: BoxScope,
    progress: Float
) {
    val remainingTimeMessage =
        uiState.remainingTimeMessage ?: stringResource(StringRes2.label_unknown)
    val currentScore = selectedTier.currentScore ?: stringResource(StringRes2.label_unknown)
    val diamondImageUrl = bikerTierModel?.diamondUrl
    ToolbarCollapsedContent(remainingTimeMessage, currentScore, diamondImageUrl)
}

/**
 * Single-row compact toolbar: a 48dp diamond, a title over the remaining time, then the score and
 * its label pushed to the end by a weighted spacer.
 */
@Composable
private fun ToolbarCollapsedContent(
    remainingTime: String,
    currentScore: String,
    diamondImageUrl: String?
) {
    Row(
        modifier = Modifier
            .padding(
                horizontal = 20.dp,
                vertical = 12.dp
            ),
        verticalAlignment = Alignment.CenterVertically
    ) {
        ValdeTiaImageLoader(
            model = diamondImageUrl,
            modifier = Modifier.size(48.dp),
            withBorder = false,
            backgroundColor = Color.Transparent,
        )
        Column(
            modifier = Modifier.padding(horizontal = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = stringResource(LoyaltyStrings.label_valdetia_biker_competition),
                color = ValdeTiaTheme.colorScheme.primary,
                style = ValdeTiaTheme.legacyTypography.labelMedium.copy(
                    fontWeight = FontWeight.Bold
                )
            )
            Spacer(modifier = Modifier.size(4.dp))
            Text(
                text = remainingTime,
                color = ValdeTiaTheme.colorScheme.primary,
                style = ValdeTiaTheme.legacyTypography.bodySmall,
            )
        }
        Spacer(modifier = Modifier.weight(1f))
        Row(
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Step-based autosize shrinks the score from the headlineSmall size in steps until it
            // fits on one line.
            Text(
                text = currentScore,
                color = ValdeTiaTheme.colorScheme.primary,
                style = ValdeTiaTheme.legacyTypography.headlineSmall.copy(
                    fontWeight = FontWeight.Bold
                ),
                autoSize = TextAutoSize.StepBased(
                    maxFontSize = ValdeTiaTheme.legacyTypography.headlineSmall.fontSize
                ),
                maxLines = 1
            )
            Spacer(modifier = Modifier.size(4.dp))
            // The weight lets the label take only the width left in the inner row, and its own
            // autosize shrinks it to fit one line.
            Text(
                text = stringResource(LoyaltyStrings.label_score),
                modifier = Modifier.weight(1f),
                color = ValdeTiaTheme.colorScheme.primary,
                style = ValdeTiaTheme.legacyTypography.titleSmall,
                autoSize = TextAutoSize.StepBased(
                    maxFontSize = ValdeTiaTheme.legacyTypography.titleSmall.fontSize
                ),
                maxLines = 1
            )
        }
    }
}

/**
 * Expanded toolbar content, placed directly in the toolbar's BoxScope. The top row holds close and
 * guide actions. The diamond is aligned to the bottom start, and the score and timer to the bottom
 * end, through with(scope).
 */
@Composable
private fun ToolbarExpandedContent(
    scope: BoxScope,
    remainingTime: String,
    currentScore: String,
    maximumScore: String,
    progress: Float,
    diamondImageUrl: String?,
    clickOnGuide: () -> Unit,
    onBackPress: () -> Unit
) {
    // The action row has no align modifier, so it sits at the Box's default top-start position
    // across the top.
    Row(
        modifier = Modifier
            .padding(vertical = 20.dp),
        verticalAlignment = Alignment.Top
    ) {
        Row(
            modifier = Modifier
                .padding(horizontal = 20.dp)
                .clickable {
                    onBackPress.invoke()
                },
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(
                imageVector = Icons.Default.Close,
                contentDescription = "Close icon",
                tint = ValdeTiaTheme.colorScheme.primary
            )
            Spacer(Modifier.size(8.dp))
            Text(
                text = stringResource(LoyaltyStrings.label_biker_competition),
                color = ValdeTiaTheme.colorScheme.primary,
                style = ValdeTiaTheme.legacyTypography.labelSmall,
            )
        }
        Spacer(modifier = Modifier.weight(1f))
        Row(
            modifier = Modifier
                .padding(horizontal = 20.dp)
                .clickable {
                    clickOnGuide.invoke()
                },
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(
                imageVector = Icons.Outlined.Info,
                contentDescription = "Info icon",
                tint = ValdeTiaTheme.colorScheme.primary
            )
            Spacer(Modifier.size(8.dp))
            Text(
                text = stringResource(LoyaltyStrings.label_guide),
                color = ValdeTiaTheme.colorScheme.primary,
                style = ValdeTiaTheme.legacyTypography.labelSmall
            )
        }
    }
    // BOTTOM START: Diamond Image
    ValdeTiaImageLoader(
        model = diamondImageUrl, modifier = with(scope) { Modifier.align(Alignment.BottomStart) }
            .graphicsLayer {
                // The fade reads progress on every layer update, so the diamond fades without
                // recomposing this function.
                applyToolbarFade(
                    progress,
                    scope = this
                )
            }
            .padding(start = 20.dp)
            .size(106.dp),
        backgroundColor = Color.Transparent,
    )
    // BOTTOM END: Score + Timer
    Column(
        modifier = with(scope) { Modifier.align(Alignment.BottomEnd) }
            .padding(end = 20.dp, bottom = 24.dp),
        verticalArrangement = Arrangement.spacedBy(4.dp),
        horizontalAlignment = Alignment.End
    ) {
        Row(verticalAlignment = Alignment.Top) {
            Text(
                text = buildAnnotatedString {
                    // Both spans use the primary colour. The first inherits bold from the text
                    // style and the second switches to normal weight, so "120/" is bold and "500"
                    // is regular.
                    withStyle(
                        style = SpanStyle(
                            color = ValdeTiaTheme.colorScheme.primary,
                        )
                    ) {
                        append(currentScore)
                        append("/")
                    }
                    withStyle(
                        style = SpanStyle(
                            color = ValdeTiaTheme.colorScheme.primary,
                            fontWeight = FontWeight.Normal
                        )
                    ) {
                        append(maximumScore)
                    }
                },
                color = ValdeTiaTheme.colorScheme.primary,
                style = ValdeTiaTheme.legacyTypography.titleMedium.copy(
                    fontWeight = FontWeight.Bold
                )
            )
            Spacer(modifier = Modifier.size(4.dp))
            Text(
                text = stringResource(LoyaltyStrings.label_score),
                color = ValdeTiaTheme.colorScheme.primary,
                style = ValdeTiaTheme.legacyTypography.titleMedium,
            )
        }
        Text(
            modifier = Modifier.padding(
                horizontal = 4.dp
            ),
            text = remainingTime,
            color = ValdeTiaTheme.colorScheme.primary,
            style = ValdeTiaTheme.legacyTypography.titleMedium,
        )
    }
}

/**
 * Applies the toolbar progress to a graphics layer: alpha equals progress directly. The offset is
 * a step, not an interpolation: 0.5 gives alpha 0.5 with no shift, and 1.0 gives full alpha with a
 * 20dp downward shift.
 */
private fun applyToolbarFade(
    progress: Float,
    scope: GraphicsLayerScope
) {
    // toPx uses the density carried by GraphicsLayerScope, so the 20dp offset converts correctly
    // on every screen density.
    scope.translationY = with(scope) { if (1.0f > progress) 0.dp.toPx() else 20.dp.toPx() }
    scope.alpha = progress
}

/**
 * Maps selectedTierId to a list position by comparing each tier's id narrowed with toInt. A null
 * target returns 0 at once; tiers with a null id never match a non-null target.
 */
private fun findSelectedTierIndex(
    uiState: ObdaTixState,
    tiers: List<TierUiModel>
): Int {
    val targetId = uiState.selectedTierId ?: return 0

    val index = tiers.indexOfFirst { it.id?.toInt() == targetId }

    // indexOfFirst yields -1 when nothing matches, and that becomes 0. On an empty list it still
    // returns 0, so callers must check for tiers before indexing.
    return if (index in tiers.indices) index else 0
}
