/*
 * Draws a guide screen of frequently asked questions from an ObdaTixState. GuideScreen wraps
 * everything in AppTheme(false) and hands off to GuideScaffold, which holds all UI state: a top
 * bar with a close icon, a bottom bar with a support button, and GuideBody as content. GuideBody
 * shows placeholder blocks while the state is loading, otherwise a header and one row per
 * question. Tapping a row goes back up through onSelectItem, which stores that Faq and sets the
 * sheet flag read by FaqBottomSheet. The support button runs the caller's callback first and then
 * reports an analytics event.
 */
package com.valdetia.loyalty.presentation.ui.screen

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.rounded.KeyboardArrowRight
import androidx.compose.material.icons.rounded.Call
import androidx.compose.material.icons.rounded.Close
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import analytics.reporting.AnalyticsProvider

import app.design.component.AppDivider
import app.design.component.Button

import app.onboarding2.Faq

import app.resources2.DrawableRes
import com.valdetia.common.presentation.StringRes2
import app.resources2.StringRes2 as LoyaltyStrings

import app.theme.AppTheme
import app.theme.ValdeTiaTheme

import com.valdetia.common.presentation.compose.SystemBarAppearance
import com.valdetia.loyalty.presentation.presenter.ObdaTixState
import com.valdetia.common.presentation.component.BasicTopAppBar
import com.valdetia.common.presentation.compose.SystemBarsAppearanceEffect

@Composable
fun GuideScreen(
    uiState: ObdaTixState,
    callToSupport: () -> Unit,
    onBackPress: () -> Unit,
    modifier: Modifier = Modifier
) {
    AppTheme(false) {
        // GuideScreen only forwards its arguments, so the selection and sheet state below start
        // fresh wherever this screen is shown.
        GuideScaffold(
            modifier = modifier,
            onBackPress = onBackPress,
            callToSupport = callToSupport,
            uiState = uiState
        )
    }
}

@Composable
private fun GuideScaffold(
    modifier: Modifier,
    onBackPress: () -> Unit,
    callToSupport: () -> Unit,
    uiState: ObdaTixState
) {
    // Asks for the same light bar appearance in both light and dark themes, so the system bars
    // here do not follow the device theme.
    SystemBarsAppearanceEffect(
        SystemBarAppearance(isLightInLightTheme = true, isLightInDarkTheme = true)
    )
    // showSheet is saveable but selectedItem is only remembered, so after the activity is
    // recreated the flag can be true while the item is null; the let below then shows no sheet at
    // all.
    var showSheet by rememberSaveable { mutableStateOf(false) }
    var selectedItem by remember { mutableStateOf<Faq?>(null) }

    // The Scaffold works out innerPadding from the top and bottom bars, and GuideBody must apply
    // it or the list would slide under them.
    Scaffold(
        modifier = modifier,
        topBar = {
            BasicTopAppBar(
                title = stringResource(id = LoyaltyStrings.label_guide),
                onBackPress = onBackPress,
                navigationIcon = Icons.Rounded.Close
            )
        },
        bottomBar = { GuideBottomBar(callToSupport) }
    ) { innerPadding ->
        GuideBody(
            uiState = uiState,
            onSelectItem = { item ->
                selectedItem = item
                showSheet = true
            },
            innerPadding = innerPadding
        )
    }
    // The sheet is only composed once a question has been tapped. Dismissing only clears showSheet
    // and keeps the item, so FaqBottomSheet stays composed with isVisible false. Tapping another
    // row replaces the item and sets the flag again.
    selectedItem?.let {
        FaqBottomSheet(
            faq = it,
            isVisible = showSheet,
            onDismissClick = { showSheet = false }
        )
    }

}

@Composable
private fun GuideBottomBar(onSupportClick: () -> Unit) {
    // navigationBarsPadding lifts the divider and row above the system navigation bar.
    Column(modifier = Modifier.navigationBarsPadding()) {
        AppDivider(
            modifier = Modifier.padding(vertical = 4.dp),
            color = ValdeTiaTheme.colorScheme.divider
        )
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
            modifier = Modifier.padding(16.dp)
        ) {
            Text(text = stringResource(id = LoyaltyStrings.label_need_to_support))
            // The weighted spacer takes up the free width and pushes the button to the row's end.
            Spacer(modifier = Modifier.weight(1f))

            val colors = ButtonDefaults.buttonColors()
            // The callback runs before the event is reported, so if onSupportClick throws, no
            // "loyalty" event is sent.
            Button(
                onClick = {
                    onSupportClick()
                    AnalyticsProvider.get().reportEvent(eventName = "loyalty") {
                        putString("guide screen", "click on support")
                    }
                },
                modifier = Modifier.height(36.dp),
                colors = colors,
                contentPadding = PaddingValues(8.dp)
            ) {
                // The button holds only an icon, so this content description is its only label for
                // accessibility services.
                Icon(
                    imageVector = Icons.Rounded.Call,
                    contentDescription = "Need to support TG",
                    modifier = Modifier.size(16.dp)
                )
            }
        }
    }
}

@Composable
internal fun GuideBody(
    uiState: ObdaTixState,
    onSelectItem: (Faq?) -> Unit,
    innerPadding: PaddingValues
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // isLoading wins over data: while it is true, the placeholder shows even if a guide is
        // already present.
        when {
            uiState.isLoading -> {
                Shimmer(innerPadding)
            }
            else -> {

                // The list state is remembered inside the else branch, so the scroll position is
                // lost each time loading becomes true again.
                val listState = rememberLazyListState()
                LazyColumn(
                    modifier = Modifier
                        .padding(innerPadding)
                        .fillMaxSize(),
                    state = listState
                ) {
                    item {
                        GuideHeader(uiState)
                    }
                    // A null guide or a null faqList leaves only the header item, because orEmpty
                    // turns the missing list into an empty one.
                    val faqList = uiState.guide?.faqList
                    itemsIndexed(faqList.orEmpty()) { index, item ->
                        Row(
                            modifier = Modifier
                                .clickable {
                                    // The callback type allows null, but here it always gets the
                                    // tapped non-null item.
                                    onSelectItem(item)
                                }
                                .padding(16.dp),
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // Each question is cut to one line with an ellipsis, and the weight
                            // keeps room for the arrow icon.
                            Text(
                                text = item.question,
                                modifier = Modifier.weight(1f),
                                maxLines = 1,
                                overflow = TextOverflow.Ellipsis
                            )

                            Icon(
                                imageVector = Icons.AutoMirrored.Rounded.KeyboardArrowRight,
                                contentDescription = "Menu Item - More Details",
                                tint = ValdeTiaTheme.colorScheme.iconTint,
                            )
                        }
                        // No divider after the last item
                        if (index != faqList?.lastIndex) {
                            // The index is compared with the list's lastIndex. With three
                            // questions lastIndex is 2, so dividers follow rows 0 and 1 only.
                            HorizontalDivider()
                        }
                    }
                }
            }
        }
    }
}

@Composable
private fun GuideHeader(uiState: ObdaTixState) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // FillBounds stretches the drawable to the full width at its measured height, so its
        // aspect ratio is not kept.
        Image(
            painter = painterResource(id = DrawableRes.img_guide),
            contentDescription = "Img guide",
            modifier = Modifier.fillMaxWidth(),
            contentScale = ContentScale.FillBounds
        )

        // Falls back to the shared unknown label when the guide or its title is null. The
        // description below does the same.
        Text(
            text = uiState.guide?.title ?: stringResource(id = StringRes2.label_unknown),
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 20.dp, top = 16.dp, end = 20.dp),
            style = ValdeTiaTheme.legacyTypography.titleLarge.copy(
                fontWeight = FontWeight.Bold
            )
        )

        Spacer(modifier = Modifier.size(4.dp))

        Text(
            text = uiState.guide?.description ?: stringResource(id = StringRes2.label_unknown),
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 20.dp),
            style = ValdeTiaTheme.legacyTypography.bodyMedium,
        )

        // This divider separates the header from the first question row.
        AppDivider(
            modifier = Modifier.padding(top = 24.dp),
            color = ValdeTiaTheme.colorScheme.divider
        )
    }
}

// Loading placeholder shown while the guide is loading
@Composable
fun Shimmer(innerPadding: PaddingValues) {
    // Follows the loaded layout, with innerPadding applied the same way and a 200dp block where
    // the header image goes, so content does not jump when loading ends.
    LazyColumn(
        modifier = Modifier
            .padding(innerPadding)
            .fillMaxSize(),
        contentPadding = PaddingValues(vertical = 8.dp)
    ) {
        item {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(200.dp)
                    .background(ValdeTiaTheme.colorScheme.divider)
            )
        }
        // Always draws five 24dp rows, whatever the real number of questions.
        items(5) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp)
                    .height(24.dp)
                    .background(ValdeTiaTheme.colorScheme.divider)
            )
        }
    }
}
