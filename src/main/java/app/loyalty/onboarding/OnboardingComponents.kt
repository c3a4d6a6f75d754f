/*
 * Provides the Compose pieces of an onboarding screen: a header with a remote image, back button
 * and wave edge, a scrollable tab row over the pages, and page sections whose items can be joined
 * by a vertical connector line. The tab row and the page sections are fed from the same list of
 * OnboardingPage values. getVisiblePageIndex maps the lazy list's visible items back to a position
 * in that list, so a caller can pass its result to OnboardingTabRow as selectedIndex.
 * OnboardingPageSection renders each item through OnboardingItemRow in ascending order, and in
 * connected mode it measures item positions after layout to place the connector.
 */
package app.loyalty.onboarding

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListItemInfo
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.ScrollableTabRow
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRowDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInParent
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.res.painterResource
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import app.resources2.DrawableRes
import app.theme.AppTheme
import app.onboarding2.OnboardingItem
import app.onboarding2.OnboardingPage
import com.valdetia.common.presentation.component.ValdeTiaImageLoader as RemoteImage
import app.theme.ValdeTiaTheme as AppTheme

/**
 * Lays out one tab per page in list order, and a tab click reports that page's position in pages.
 * selectedIndex must be a valid position in pages, because the indicator reads tabPositions at
 * that index.
 */
@Composable
internal fun OnboardingTabRow(
    pages: List<OnboardingPage>,
    selectedIndex: Int,
    onTabClick: (Int) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Zero edgePadding starts the first tab flush with the row's edge, and the empty divider
    // lambda removes the line under the tabs.
    ScrollableTabRow(
        selectedTabIndex = selectedIndex,
        modifier = modifier,
        edgePadding = 0.dp,
        indicator = { tabPositions ->
            TabRowDefaults.PrimaryIndicator(
                modifier = with(TabRowDefaults) { Modifier.tabIndicatorOffset(tabPositions[selectedIndex]) },
            )
        },
        divider = {},
    ) {
        // The selected tab's text takes the content color that Tab provides, while the other tabs
        // use textSecondary. Long titles are kept to one line and end in an ellipsis.
        pages.forEachIndexed { index, page ->
            Tab(
                selected = index == selectedIndex,
                onClick = { onTabClick(index) },
                content = {
                    Text(
                        page.tabTitle,
                        modifier = Modifier.padding(horizontal = 16.dp, vertical = 12.dp),
                        maxLines = 1,
                        textAlign = TextAlign.Center,
                        overflow = TextOverflow.Ellipsis,
                        color = if (index == selectedIndex) LocalContentColor.current else AppTheme.colorScheme.textSecondary,
                        style = AppTheme.legacyTypography.labelMedium.copy(
                            fontWeight = FontWeight.Bold
                        ),
                    )
                },
            )
        }
    }
}

/**
 * Fills the area below a downward-bowing curve with the primary color and leaves the part above
 * the curve transparent.
 */
@Composable
internal fun WaveCurve(
    modifier: Modifier = Modifier,
) {
    val waveColor = AppTheme.colorScheme.primary
    // The color is read before Canvas because the draw lambda is not a composable and cannot read
    // AppTheme itself.
    Canvas(modifier = modifier) {
        drawPath(
            path =
                Path().apply {
                    val width = size.width
                    val height = size.height
                    moveTo(0f, 0f)
                    // The control point sits at the bottom centre, so the curve's lowest point is
                    // at half the height. For example, with a 32dp height the curve reaches 16dp
                    // at mid-width.
                    quadraticTo(width * 0.5f, height, width, 0f)
                    // Running down the right side and back along the bottom closes a shape that is
                    // filled from the curve to the bottom edge.
                    lineTo(width, height)
                    lineTo(0f, height)
                    close()
                },
            color = waveColor,
        )
    }
}

/**
 * Reading listState.layoutInfo during composition makes the caller recompose whenever the lazy
 * list scrolls or re-lays out.
 */
@Composable
internal fun getVisiblePageIndex(
    listState: LazyListState,
    pages: List<OnboardingPage>,
): Int {
    val layoutInfo = listState.layoutInfo
    val visibleItems = layoutInfo.visibleItemsInfo

    // The remember is keyed on the current visibleItems list, so the index is computed again
    // whenever that list changes.
    return remember(pages, visibleItems) {
        derivedStateOf {
            findVisiblePageIndex(visibleItems, pages)
        }
    }.value
}

/**
 * Returns a position in pages, not a lazy-list index. It returns 0 when there are no visible
 * items, when pages is empty, or when a "page_" key matches no page.
 */
private fun findVisiblePageIndex(
    visibleItems: List<LazyListItemInfo>,
    pages: List<OnboardingPage>,
): Int {
    if (visibleItems.isEmpty() || pages.isEmpty()) return 0

    // Prefer matching by stable keys (e.g. "page_{orderIndex}") when present.
    val pageKey =
        visibleItems
            .asSequence()
            .mapNotNull { it.key as? String }
            .firstOrNull { it.startsWith("page_") }

    // Only the first visible String key that starts with "page_" is used. For example, "page_3"
    // gives orderIndex 3, and if the pages' index values are 0, 1 and 3, the result is 2. A suffix
    // that is not a number gives null, which matches no page, so the result falls back to 0.
    if (pageKey != null) {
        val orderIndex = pageKey.substringAfter("page_").toIntOrNull()
        return pages.indexOfFirst { it.index == orderIndex }.takeIf { it >= 0 } ?: 0
    }

    // Fallback: get from position-based logic
    val lastVisibleItemIndex = visibleItems.last().index

    // Subtracts two from the last visible item's list index and clamps the result into the pages
    // range. For example, a last index of 5 with only 2 pages gives 3, which is clamped to 1. A
    // last index of 1 gives -1, which is clamped to 0.
    val boundaryIndex =
        (lastVisibleItemIndex - 2)
            .coerceAtLeast(0)
            .coerceIn(0, pages.size - 1)

    return boundaryIndex
}

/**
 * Stacks a 227dp image area above a centred title and description. The back button's only action
 * is to call onBackPress.
 */
@Composable
internal fun OnboardingHeader(
    imageUrl: String?,
    title: String,
    description: String,
    onBackPress: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Children of this Box draw in declaration order: a tinted backdrop, then the image, then
        // the back button, and the wave last, so the wave covers the image's bottom edge.
        Box(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .height(227.dp),
        ) {
            // Shows the surface color at 20% alpha behind the image, so the tint is visible
            // wherever the image is transparent or still loading.
            Box(
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .height(227.dp)
                        .background(
                            AppTheme.colorScheme.surface.copy(alpha = 0.2f),
                        ),
            )

            // imageUrl is passed through as it is, including when it is null. The image is shifted
            // 15dp upward inside the area.
            RemoteImage(
                model = imageUrl,
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .height(248.dp)
                        .offset(y = (-15).dp),
                backgroundColor = Color.Transparent,
            )

            // Placed by offset from the top-start corner rather than by padding, so the button
            // keeps its own touch size.
            IconButton(
                onClick = onBackPress,
                modifier =
                    Modifier
                        .offset(x = 20.dp, y = 24.dp)
                        .align(Alignment.TopStart),
            ) {
                // The icon has a null contentDescription, so accessibility services get no label
                // for the back action from this icon.
                Icon(
                    imageVector = Icons.AutoMirrored.Filled.ArrowBack,
                    contentDescription = null,
                )
            }

            // Aligned to the bottom at 32dp tall, so the primary-colored fill forms the lower edge
            // of the image area.
            WaveCurve(
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .height(32.dp)
                        .align(Alignment.BottomCenter),
            )
        }

        Column(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 20.dp)
                    .padding(top = 24.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(
                text = title,
                modifier = Modifier.fillMaxWidth(),
                textAlign = TextAlign.Center,
                style = AppTheme.legacyTypography.titleLarge,
            )

            Spacer(modifier = Modifier.height(8.dp))

            Text(
                text = description,
                modifier = Modifier.fillMaxWidth(),
                color = AppTheme.colorScheme.textSecondary,
                textAlign = TextAlign.Center,
                style = AppTheme.legacyTypography.bodyMedium,
            )

            Spacer(modifier = Modifier.height(24.dp))
        }
    }
}

/**
 * Shows an icon next to an optional title and a description. When selected is true, a short
 * vertical bar is added below the row.
 */
@Composable
internal fun OnboardingItemRow(
    item: OnboardingItem,
    selected: Boolean,
    modifier: Modifier = Modifier,
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = modifier.fillMaxWidth(),
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(16.dp),
            verticalAlignment = Alignment.Top,
        ) {
            // The coin drawable is used both while the image loads and when loading fails, so the
            // icon slot always shows something. The crossfade animates the swap from the
            // placeholder to the loaded image.
            val painter =
                rememberAsyncImagePainter(
                    model =
                        ImageRequest
                            .Builder(LocalContext.current)
                            .data(item.imageUrl)
                            .crossfade(true)
                            .build(),
                    placeholder = painterResource(DrawableRes.ic_coin),
                    error = painterResource(DrawableRes.ic_coin),
                )
            // A 26dp primary-colored box padded by 1dp around a 24dp image leaves a 1dp primary
            // frame around the icon.
            Box(
                modifier =
                    Modifier
                        .size(26.dp)
                        .background(
                            AppTheme.colorScheme.primary,
                        ).padding(1.dp),
                contentAlignment = Alignment.TopStart,
            ) {
                Image(
                    painter = painter,
                    contentDescription = null,
                    modifier = Modifier.size(24.dp),
                    contentScale = ContentScale.Fit,
                )
            }

            // The weight lets the text column take the width left after the icon and the 16dp gap,
            // so long descriptions wrap instead of pushing the icon aside.
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
                modifier = Modifier.weight(1f),
            ) {
                // The title and its 4dp spacer appear only when the title is non-null and not
                // empty. Otherwise the description starts at the top of the column.
                if (item.title
                        ?.isNotEmpty() == true
                ) {
                    Text(
                        text = item.title.toString(),
                        style = AppTheme.legacyTypography.labelMedium,
                    )
                    Spacer(modifier = Modifier.height(4.dp))
                }
                Text(
                    text = item.description,
                    color = AppTheme.colorScheme.textSecondary,
                    style = AppTheme.legacyTypography.bodyMedium,
                )
            }
        }

        // The bar is 3dp wide and 54dp tall, starting 10.5dp from the left. Its 24dp downward
        // offset moves only where it is drawn, not the space the column sets aside for it.
        if (selected) {
            Spacer(modifier = Modifier.height(12.dp))
            Box(
                modifier =
                    Modifier
                        .offset(x = 10.5.dp, y = 24.dp)
                        .width(3.dp)
                        .height(54.dp)
                        .background(
                            AppTheme.colorScheme.divider,
                        ),
            )
        }
    }
}

/**
 * Renders the page title and then the page items in ascending order of their order field. The
 * spacers of 16dp go only between items, so no space follows the last one.
 */
@Composable
internal fun OnboardingPageSection(
    page: OnboardingPage,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier =
            modifier
                .fillMaxWidth()
                .padding(horizontal = 20.dp, vertical = 24.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = page.title,
            modifier = Modifier.fillMaxWidth(),
            style =
                AppTheme.legacyTypography.titleMedium.copy(
                    fontWeight = FontWeight.Bold,
                ),
        )

        Spacer(modifier = Modifier.height(24.dp))

        val sortedItems = page.items.sortedBy { it.order }

        // In connected mode the positions of the first and last items are only known after layout.
        // Because of that, the connector is drawn on a later composition, once the offsets have
        // been filled in.
        if (page.isItemsConnected) {
            val density = LocalDensity.current
            // Both offsets start at 0dp, so the connector condition is false on the first
            // composition and nothing is drawn until measurement has happened.
            val startOffset = remember { mutableStateOf(0.dp) }
            val endOffset = remember { mutableStateOf(0.dp) }

            Box(modifier = Modifier.fillMaxWidth()) {
                // Connector line between the first and the last item
                if (sortedItems.size > 1 && endOffset.value > startOffset.value) {
                    Box(
                        modifier =
                            Modifier
                                .offset(
                                    x = 10.5.dp,
                                    y = startOffset.value + 12.dp,
                                ).width(3.dp)
                                .height(endOffset.value - startOffset.value)
                                .background(AppTheme.colorScheme.divider),
                    )
                }
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    // positionInParent is taken relative to this Column, which sits at the
                    // top-left of the enclosing Box, so the measured y values line up with the
                    // connector's offset.
                    sortedItems.forEachIndexed { index, item ->
                        Box(
                            modifier =
                                Modifier.onGloballyPositioned { coordinates ->
                                    if (index == 0) {
                                        startOffset.value = with(density) { coordinates.positionInParent().y.toDp() }
                                    }
                                    // With a single item, index 0 is also lastIndex, so both
                                    // offsets get the same value. The size check above still keeps
                                    // the line from being drawn in that case.
                                    if (index == sortedItems.lastIndex) {
                                        endOffset.value = with(density) { coordinates.positionInParent().y.toDp() }
                                    }
                                },
                        ) {
                            OnboardingItemRow(item = item, selected = false)
                        }
                        if (index < sortedItems.lastIndex) Spacer(modifier = Modifier.height(16.dp))
                    }
                }
            }
        } else {
            // Without connection the items go directly into the outer Column, with no wrapper
            // boxes and no position tracking.
            sortedItems.forEachIndexed { index, item ->
                OnboardingItemRow(item = item, selected = false)
                if (index < sortedItems.lastIndex) Spacer(modifier = Modifier.height(16.dp))
            }
        }
    }
}
