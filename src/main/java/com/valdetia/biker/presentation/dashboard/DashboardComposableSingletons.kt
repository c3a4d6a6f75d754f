/*
 * Keeps the dashboard's small composable pieces as single lambda instances in one object: an
 * offline hint tooltip, an inactive-location label, a go-online hint, a full-width GPS-off
 * message, and a preview that renders DashboardScreen with sample state and no-op callbacks. Each
 * lambda is stored once in a field, so every caller that reads it, directly or through the
 * matching getter, gets the same instance instead of a new lambda per composition. The three
 * lambdas with an AnimatedVisibilityScope receiver fit the content slot of AnimatedVisibility, so
 * they are composed only while that visibility shows them.
 */
package com.valdetia.biker.presentation.dashboard

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.valdetia.biker.StringResources
import com.valdetia.common.presentation.component.tooltipText
import com.valdetia.survey.presentation.presenter.notice.NoticeUiContent
import com.valdetia.survey.presentation.presenter.notice.NoticeUiState
import com.valdetia.survey.presentation.screen.notice.createSampleModel
import com.valdetia.survey.presentation.screen.notice.defaultBannerModel
import fenvolio.model.FenvoLioState
import kotlin.time.Duration.Companion.seconds
import location2.ProviderResult
import app.map.content.EmptyMapState as MapState
import app.model3.Currency
import app.theme.ValdeTiaTheme as AppTheme

/**
 * Because the lambdas live in an object, each is created once, when the object is first accessed,
 * and is kept for the life of the process.
 */
object DashboardComposableSingletons {
    @JvmField
    val fenvoLioOfflineHint: @Composable AnimatedVisibilityScope.() -> Unit = {
        tooltipText(
            stringResource(StringResources.label_desired_destination_must_offline_hint),
            modifier = Modifier.padding(horizontal = 8.dp),
            style = AppTheme.legacyTypography.bodySmall,
        )
    }

    /**
     * Only wraps InactiveLocationStickyLabel, so the label can be passed as AnimatedVisibility
     * content without creating a new lambda each time.
     */
    @JvmField
    val inactiveLocationLabel: @Composable AnimatedVisibilityScope.() -> Unit = {
        InactiveLocationStickyLabel()
    }

    @JvmField
    val goOnlineHint: @Composable AnimatedVisibilityScope.() -> Unit = {
        tooltipText(
            stringResource(StringResources.message_go_online_for_receiving_offers)
        )
    }

    /**
     * Unlike the other three lambdas, this one takes no scope receiver, so it works as ordinary
     * content. statusBarsPadding keeps the text below the status bar, and the bottom 8dp separates
     * it from what follows.
     */
    @JvmField
    val gpsOffMessage: @Composable () -> Unit = {
        Text(
            text = stringResource(StringResources.message_gps_is_off),
            modifier = Modifier
                .fillMaxWidth()
                .statusBarsPadding()
                .padding(bottom = 8.dp),
            color = AppTheme.colorScheme.textPrimary,
            textAlign = TextAlign.Center,
            style = AppTheme.legacyTypography.titleSmall,
        )
    }

    // Sample data for previewing the dashboard content
    @JvmField
    val dashboardContentPreview: @Composable () -> Unit = {
        val balance = Currency(32500.0)
        val fenvoLioState = FenvoLioState(
            validationTime = 10.seconds,
            shouldShowOfflineUsageHint = true,
        )
        val serviceUnavailableError = IllegalStateException("No Play Services")
        val dashboardUiState = DashboardUiState(
            newOffersCount = 10,
            walletBalance = balance,
            locationSettingStatus = ProviderResult.Failure(serviceUnavailableError, "GMS", false),
            fenvoLioState = fenvoLioState,
        )
        val surveyNoticeUiState = NoticeUiState(
            isBottomSheetVisible = false,
            isBannerVisible = true,
            showModel = NoticeUiContent(
                defaultBannerModel(),
                createSampleModel()
            ),
        )
        val mapState = MapState()
        val snackbarHostState = SnackbarHostState()
        DashboardScreen(
            dashboardUiState,
            {},
            {},
            false,
            surveyNoticeUiState,
            {},
            {},
            {},
            {},
            {},
            {},
            {},
            {},
            {},
            {},
            {},
            {},
            {},
            mapState,
            snackbarHostState,
            {},
            {},
            { _, _ -> },
            {},
            {},
            {},
            {},
            {},
        )
    }

    /**
     * Each getter returns the stored field itself, so repeated calls return the identical lambda.
     */
    fun getGpsOffMessage(): @Composable () -> Unit = gpsOffMessage

    fun getFenvoLioOfflineHint(): @Composable AnimatedVisibilityScope.() -> Unit =
        fenvoLioOfflineHint

    fun getInactiveLocationLabel(): @Composable AnimatedVisibilityScope.() -> Unit = inactiveLocationLabel

    fun getGoOnlineHint(): @Composable AnimatedVisibilityScope.() -> Unit = goOnlineHint
}
