/*
 * Renders the user account screen for a loading or a loaded profile and routes its taps either to
 * navigation callbacks or to actions sent through eventSink. UserAccountScreen turns the state's
 * showcase flags into an ordered list of pending keys, wraps the Scaffold in IntroShowcase, and
 * passes that list down so each matching element becomes a showcase target at its list index.
 * LoadedProfile lays out the profile header, the vehicle and rating row and the navigation list,
 * and it collects one-off events from uiEffect to open the vehicle switch or a pending-switch
 * bottom sheet. Uploading documents takes two steps: a tap either requests media permissions or
 * asks for a bundle to be built, and HandleUploadDocumentsClick launches the support activity once
 * that bundle shows up in the state and then reports it as captured.
 */
package com.valdetia.useraccount.presentation.screen

import android.content.Intent
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Person
import androidx.compose.material.icons.rounded.ChevronLeft
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import com.canopas.lib.showcase.IntroShowcase
import com.canopas.lib.showcase.IntroShowcaseScope
import com.valdetia.common.presentation.R as CommonR
import com.valdetia.common.presentation.component.BasicTopAppBar
import com.valdetia.common.presentation.component.errorBottomSheet
import com.valdetia.common.presentation.component.ValdeTiaImageLoader
import com.valdetia.common.presentation.component.ValdeTiaShowcaseItem
import com.valdetia.common.presentation.component.valdeTiaShowcaseStyle as showcaseStyle
import com.valdetia.common.presentation.compose.SystemBarAppearance
import com.valdetia.common.presentation.compose.SystemBarsAppearanceEffect
import com.valdetia.common.presentation.text.ShowingMessageListEffect
import com.valdetia.common.presentation.text.UiString
import com.valdetia.common.presentation.text.content
import com.valdetia.showcase.domain.ShowcaseKey
import com.valdetia.support.SupportActivity
import com.valdetia.useraccount.domain.model.ActivationStatus
import com.valdetia.useraccount.presentation.R
import com.valdetia.useraccount.presentation.presenter.useraccount.UserAccountAction
import com.valdetia.useraccount.presentation.presenter.useraccount.UserAccountEvent
import com.valdetia.useraccount.presentation.presenter.useraccount.UserAccountState
import kotlinx.coroutines.flow.Flow
import app.design.component.ValdeTiaLoadingIndicator as ThreeDotPulseLoading
import navigation.result.NavigationResultHandler
import app.sample2.BikerProfile
import app.model3.Rating
import app.useraccount.component.ChangeVehicleSection
import app.useraccount.component.RatingSectionContent
import app.theme.ValdeTiaTheme
import app.useraccount.model.getVehicleTypeLabel
import com.valdetia.useraccount.presentation.Strings

/**
 * Stateless entry point: everything it shows comes from uiState, and every user intent leaves
 * either as a callback or as a UserAccountAction through eventSink. The showcase, the scaffold and
 * the upload launcher are all built from the same uiState on each recomposition.
 */
@Composable
fun UserAccountScreen(
    uiState: UserAccountState,
    uiEffect: Flow<UserAccountEvent>,
    eventSink: (UserAccountAction) -> Unit,
    onRatingDetailsClick: () -> Unit,
    onRequestStatusClick: () -> Unit,
    onPersonalInfoClick: () -> Unit,
    onSwitchVehicleClick: () -> Unit,
    onVehicleManagementClick: () -> Unit,
    onBackPress: () -> Unit,
    onRequestMediaPermissions: () -> Unit,
    snackbarHostState: SnackbarHostState,
    modifier: Modifier = Modifier,
) {
    // Receives the result published under "MEDIA_PERMISSIONS_GRANTED" when the permission flow
    // returns. Only a true result sends CheckMediaPermissions, so a denial sends nothing and the
    // screen keeps its current state.
    NavigationResultHandler(
        key = "MEDIA_PERMISSIONS_GRANTED",
        onResult = { granted: Boolean ->
            if (granted) {
                eventSink(UserAccountAction.CheckMediaPermissions)
            }
        },
    )

    SystemBarsAppearanceEffect(SystemBarAppearance.createUniform(true))

    // Keys still to be showcased, paired with what to report once they have been shown
    val (showcaseKeys, onKeyShowcased) = remember(uiState) {
        if (uiState is UserAccountState.UserAccountLoaded) {
            listOfNotNull(
                ShowcaseKey.ProfileRequestStatus.takeIf { uiState.shouldShowRequestStatusShowcase },
                ShowcaseKey.ActiveVehicle.takeIf { uiState.shouldShowActiveVehicleShowcase },
                ShowcaseKey.ProfileManageVehicles.takeIf { uiState.shouldShowManageVehiclesShowcase },
            ) to { key: ShowcaseKey -> eventSink(UserAccountAction.KeyShowcased(key)) }
        } else {
            // Any state other than UserAccountLoaded yields no keys and a callback that does
            // nothing, which leaves the showcase disabled while loading.
            emptyList<ShowcaseKey>() to { _: ShowcaseKey -> }
        }
    }

    // The showcase runs only while at least one key is pending. Once the presenter clears every
    // flag, the next state produces an empty list and the showcase turns off.
    val isShowCaseEnabled = showcaseKeys.isNotEmpty()

    IntroShowcase(
        isShowCaseEnabled,
        {
            // When IntroShowcase invokes this callback, it reports every key in showcaseKeys, not
            // only the last one shown, so each pending flag gets a KeyShowcased action.
            showcaseKeys.forEach { key -> onKeyShowcased(key) }
        },
    ) {
        Scaffold(
            modifier = modifier,
            topBar = {
                BasicTopAppBar(
                    title = stringResource(R.string.label_profile_title),
                    onBackPress = onBackPress,
                    customActions = {
                        val requestStatusIndex = showcaseKeys.indexOf(ShowcaseKey.ProfileRequestStatus)
                        TextButton(
                            onClick = onRequestStatusClick,
                            modifier = Modifier
                                .padding(end = 24.dp)
                                .then(
                                    if (requestStatusIndex != -1) {
                                        // introShowCaseTarget resolves against the
                                        // IntroShowcaseScope receiver of the enclosing content
                                        // lambda. The index passed here must match this key's
                                        // position in showcaseKeys.
                                        Modifier.introShowCaseTarget(requestStatusIndex, showcaseStyle()) {
                                            RequestStatusShowcaseContent()
                                        }
                                    } else {
                                        Modifier
                                    },
                                ),
                            colors = ButtonDefaults.textButtonColors(
                                contentColor = ValdeTiaTheme.colorScheme.onBackground,
                            ),
                        ) {
                            Text(text = stringResource(R.string.label_profile_request_status))
                        }
                    },
                )
            },
            containerColor = ValdeTiaTheme.colorScheme.background,
            contentColor = ValdeTiaTheme.colorScheme.onBackground,
        ) { insets ->
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(insets),
                contentAlignment = Alignment.Center,
            ) {
                // The Box centers its content, so the loading indicator sits in the middle of the
                // area left by the scaffold insets.
                when (uiState) {
                    is UserAccountState.UserAccountLoaded -> LoadedProfile(
                        showcaseScope = this@IntroShowcase,
                        uiAction = uiState,
                        eventSink = eventSink,
                        onRatingDetailsClick = onRatingDetailsClick,
                        onPersonalInfoClick = onPersonalInfoClick,
                        onSwitchVehicleClick = onSwitchVehicleClick,
                        onVehicleManagementClick = onVehicleManagementClick,
                        onRequestMediaPermissions = onRequestMediaPermissions,
                        showcaseKeys = showcaseKeys,
                        snackbarHostState = snackbarHostState,
                        uiEffect = uiEffect,
                    )

                    is UserAccountState.GettingProfileInProgress -> ThreeDotPulseLoading(
                        modifier = Modifier.testTag("loadingIndicator"),
                        color = LocalContentColor.current,
                    )
                }
            }
        }
    }

    // Composed alongside the showcase for every state. Its effect only acts on a loaded state, and
    // clearIntentBundle reports BundleCaptured right after the support activity is launched.
    HandleUploadDocumentsClick(
        uiState = uiState,
        onUploadDocumentsClick = {},
        clearIntentBundle = { eventSink(UserAccountAction.BundleCaptured) },
    )
}

/**
 * Parameter uiAction holds the loaded state. Besides the layout, this composable owns the
 * pending-switch sheet flag, acknowledges user messages and listens to uiEffect for as long as it
 * stays in composition.
 */
@Suppress("LongParameterList")
@Composable
fun LoadedProfile(
    showcaseScope: IntroShowcaseScope,
    uiAction: UserAccountState.UserAccountLoaded,
    eventSink: (UserAccountAction) -> Unit,
    onRatingDetailsClick: () -> Unit,
    onPersonalInfoClick: () -> Unit,
    onSwitchVehicleClick: () -> Unit,
    onVehicleManagementClick: () -> Unit,
    onRequestMediaPermissions: () -> Unit,
    showcaseKeys: List<ShowcaseKey>,
    snackbarHostState: SnackbarHostState,
    uiEffect: Flow<UserAccountEvent>,
    modifier: Modifier = Modifier,
) {
    // Held with plain remember, so the sheet's visibility survives recomposition but not
    // recreation of the composition. It is set only by a ShowSwitchPending event and cleared only
    // by dismissing the sheet.
    var shouldShowSwitchPendingBottomSheet by remember { mutableStateOf(false) }
    Column(
        modifier = modifier
            .fillMaxSize()
            .background(color = ValdeTiaTheme.colorScheme.surface),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        ProfileInfoSection(
            profile = uiAction.profile,
            modifier = Modifier,
        )
        Spacer(
            modifier = Modifier
                .height(16.dp),
        )
        val activeVehicleText = uiAction.profile.personalInfo.vehicleType.getVehicleTypeLabel().content()
        // Passed through as a Rating. RatingAndVehicleSection decides how an unrated value is
        // displayed.
        val activeVehicleRating = uiAction.profile.averageRating
        // The vehicle section is tappable only while isMultiVehicleEnable is true.
        val isEditable = uiAction.isMultiVehicleEnable
        RatingAndVehicleSection(
            showcaseScope = showcaseScope,
            title = activeVehicleText,
            rating = activeVehicleRating,
            isEditable = isEditable,
            onRatingDetailsClick = onRatingDetailsClick,
            uiAction = uiAction,
            eventSink = eventSink,
            showcaseKeys = showcaseKeys,
        )
        Spacer(
            modifier = Modifier
                .height(8.dp),
        )
        HorizontalDivider(
            thickness = 8.dp,
            color = ValdeTiaTheme.colorScheme.divider,
        )
        ProfileNavigationListSection(
            showcaseScope = showcaseScope,
            onPersonalInfoClick = onPersonalInfoClick,
            onVehicleManagementClick = onVehicleManagementClick,
            onUploadDocumentsClick = {
                if (uiAction.shouldAskForCameraPermission == true) {
                    onRequestMediaPermissions()
                } else {
                    // Nothing opens here. The screen reacts later, once the state carries a
                    // non-null submitDrivingLicenseBundle.
                    eventSink(UserAccountAction.CreateSubmitDrivingLicenseBundle)
                }
            },
            showcaseKeys = showcaseKeys,
        )
    }

    // Each message is acknowledged with UserMessageShown after it has been shown through the
    // snackbar host, so the presenter can drop it from userMessages.
    ShowingMessageListEffect(uiAction.userMessages, snackbarHostState) { message ->
        eventSink(UserAccountAction.UserMessageShown(message))
    }

    // Keyed on Unit, so the collection starts once when LoadedProfile enters composition and is
    // cancelled when it leaves, for example when the state goes back to loading. The lambdas it
    // uses, such as onSwitchVehicleClick, are the ones captured in that first composition.
    LaunchedEffect(Unit) {
        uiEffect.collect { event ->
            when (event) {
                is UserAccountEvent.OpenSwitchVehicle -> onSwitchVehicleClick()
                is UserAccountEvent.ShowSwitchPending -> {
                    // Setting the flag recomposes this function, and the block below then shows
                    // the sheet.
                    shouldShowSwitchPendingBottomSheet = true
                }
            }
        }
    }

    if (shouldShowSwitchPendingBottomSheet) {
        // The resource text is resolved here and wrapped as a literal UiString, because
        // errorBottomSheet takes a UiString title.
        val title = UiString.ofLiteral(stringResource(R.string.label_switch_vehicle_bottom_sheet_title))
        // Label of the vehicle that is still being switched to
        val switchingVehicleText = uiAction.bikerVehicles
            .firstOrNull { it.activationStatus == ActivationStatus.SWITCHING }
            ?.vehicleType
            ?.getVehicleTypeLabel()
            ?.content()
            ?: stringResource(CommonR.string.label_unknown)
        // The description fills two format arguments: the label of the SWITCHING vehicle, or the
        // common unknown label when no vehicle in bikerVehicles has that status, and a fixed
        // literal string. Dismissing the sheet clears the flag, so it stays hidden until the next
        // ShowSwitchPending event.
        errorBottomSheet(
            title = title,
            description = AnnotatedString(
                stringResource(
                    R.string.label_pending_vehicle_switch_bottom_sheet_desc,
                    switchingVehicleText,
                    "5 \u062f\u0642\u06cc\u0642\u0647",
                ),
            ),
            onDismissRequest = { shouldShowSwitchPendingBottomSheet = false },
        )
    }
}

/**
 * Centered header showing the avatar, the full name and the phone number. A null photoUrl passes a
 * null model to the image loader.
 */
@Composable
fun ProfileInfoSection(
    profile: BikerProfile,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(
                vertical = 12.dp,
                horizontal = 20.dp,
            ),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The 88 dp size includes the 4 dp border drawn by the loader.
        ValdeTiaImageLoader(
            model = profile.personalInfo.photoUrl?.toString(),
            modifier = Modifier.size(88.dp),
            backgroundColor = ValdeTiaTheme.colorScheme.surfaceVariant,
            borderWidth = 4.dp,
            borderColor = ValdeTiaTheme.colorScheme.divider,
        )
        Text(
            text = profile.personalInfo.name.fullName,
            modifier = Modifier.padding(top = 10.dp),
            color = ValdeTiaTheme.colorScheme.textPrimary,
            style = ValdeTiaTheme.legacyTypography.titleLarge,
        )
        Text(
            text = profile.personalInfo.phoneNumber.toString(),
            color = ValdeTiaTheme.colorScheme.textSecondary,
            style = ValdeTiaTheme.legacyTypography.bodySmall,
        )
    }
}

/**
 * The badge parameter is a showcase target index, not a count. The leading icon becomes a target
 * only when both showcaseScope and badge are non-null. trailingContent is never drawn in the row
 * itself; it is used only as the showcase popup content.
 */
@Composable
fun ProfileNavigationItem(
    vector: ImageVector,
    title: String,
    subtitle: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    showcaseScope: IntroShowcaseScope? = null,
    badge: Int? = null,
    trailingContent: @Composable () -> Unit = {},
) {
    // Both the click target and its ripple cover the whole padded row, because clickable is
    // applied before the padding.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .padding(horizontal = 20.dp, vertical = 24.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(
            imageVector = vector,
            contentDescription = null,
            tint = ValdeTiaTheme.colorScheme.textSecondary,
            modifier = if (showcaseScope != null && badge != null) {
                with(showcaseScope) {
                    Modifier.introShowCaseTarget(badge, showcaseStyle()) {
                        trailingContent()
                    }
                }
            } else {
                Modifier
            },
        )
        // weight(1f) gives the text column all the width the two icons leave over, which pushes
        // the chevron to the far end of the row.
        Column(
            modifier = Modifier
                .weight(1f),
            verticalArrangement = Arrangement.spacedBy(2.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = title,
                style = ValdeTiaTheme.legacyTypography.titleMedium,
                color = ValdeTiaTheme.colorScheme.textPrimary,
            )
            Text(
                text = subtitle,
                style = ValdeTiaTheme.legacyTypography.bodySmall,
                color = ValdeTiaTheme.colorScheme.textSecondary,
            )
        }
        Icon(
            imageVector = Icons.Rounded.ChevronLeft,
            contentDescription = null,
            tint = ValdeTiaTheme.colorScheme.textSecondary,
        )
    }
}

/**
 * Three fixed entries. Only the vehicle management entry takes part in the showcase; the other two
 * never pass a scope or a badge.
 */
@Suppress("LongParameterList")
@Composable
fun ProfileNavigationListSection(
    showcaseScope: IntroShowcaseScope,
    onPersonalInfoClick: () -> Unit,
    onVehicleManagementClick: () -> Unit,
    onUploadDocumentsClick: () -> Unit,
    showcaseKeys: List<ShowcaseKey>,
    modifier: Modifier = Modifier,
) {
    // verticalScroll lets the list scroll within whatever height is left below the header and the
    // rating row.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(vertical = 12.dp)
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        ProfileNavigationItem(
            vector = Icons.Outlined.Person,
            title = stringResource(R.string.label_personal_info),
            subtitle = stringResource(R.string.label_profile_personal_info_description),
            onClick = { onPersonalInfoClick() },
        )
        HorizontalDivider(
            modifier = Modifier.padding(horizontal = 24.dp),
        )
        ProfileNavigationItem(
            vector = ImageVector.vectorResource(R.drawable.ic_hat),
            title = stringResource(R.string.label_profile_vehicle_management_title),
            subtitle = stringResource(R.string.label_profile_vehicle_management_description),
            onClick = onVehicleManagementClick,
            showcaseScope = showcaseScope,
            badge = showcaseKeys.indexOf(ShowcaseKey.ProfileManageVehicles).takeIf { it != -1 },
            trailingContent = { ProfileVehicleManagementShowcaseContent() },
        )
        HorizontalDivider(
            modifier = Modifier.padding(horizontal = 24.dp),
        )
        ProfileNavigationItem(
            vector = ImageVector.vectorResource(R.drawable.ic_license),
            title = stringResource(R.string.label_upload_documents),
            subtitle = stringResource(R.string.label_upload_documents_description),
            onClick = onUploadDocumentsClick,
        )
    }
}

/**
 * Two equal-weight halves split by a thin divider: the active vehicle on one side, the rating on
 * the other. The vehicle half is either a showcase target or a click target, never both.
 */
@Suppress("LongParameterList")
@Composable
fun RatingAndVehicleSection(
    showcaseScope: IntroShowcaseScope,
    title: String,
    rating: Rating,
    isEditable: Boolean,
    onRatingDetailsClick: () -> Unit,
    uiAction: UserAccountState.UserAccountLoaded,
    eventSink: (UserAccountAction) -> Unit,
    showcaseKeys: List<ShowcaseKey>,
    modifier: Modifier = Modifier,
) {
    // Only Rating.Rated carries a value; every other Rating case shows "--". For example, Rated
    // with an average of 4.8 shows that average, while an unrated profile shows "--".
    val ratingDisplayValue = (rating as? Rating.Rated)?.averageRating ?: "--"

    Surface(
        modifier = modifier
            .fillMaxWidth(),
        shape = ValdeTiaTheme.shapes.medium,
        color = ValdeTiaTheme.colorScheme.surface,
        contentColor = ValdeTiaTheme.colorScheme.onBackground,
    ) {
        // IntrinsicSize.Min sizes the row to its children's minimum intrinsic height, so the
        // fillMaxHeight halves and the divider stretch to the same height.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(IntrinsicSize.Min)
                .padding(
                    horizontal = 24.dp,
                    vertical = 16.dp,
                ),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            val activeVehicleIndex = showcaseKeys.indexOf(ShowcaseKey.ActiveVehicle)
            // While ActiveVehicle is pending, the vehicle half gets only the showcase target and
            // no click handler. Tapping to switch vehicles becomes possible only after the key
            // drops out of showcaseKeys.
            val vehicleModifier = Modifier
                .weight(1f)
                .fillMaxHeight()
                .then(
                    if (activeVehicleIndex != -1) {
                        with(showcaseScope) {
                            Modifier.introShowCaseTarget(activeVehicleIndex, showcaseStyle()) {
                                ActiveVehicleShowcaseContent()
                            }
                        }
                    } else {
                        // A tap only sends ClickOnSwitchVehicle when isMultiVehicleEnable is
                        // true. The result comes back through uiEffect as either a switch request
                        // or the pending sheet.
                        Modifier.clickable(
                            enabled = isEditable,
                            onClick = {
                                eventSink.invoke(UserAccountAction.ClickOnSwitchVehicle)
                            },
                        )
                    },
                )

            // The chosen modifier is handed to ChangeVehicleSection, so the click or the showcase
            // target applies to whatever that component draws.
            ChangeVehicleSection(
                title,
                vehicleModifier,
                uiAction.profile.personalInfo.vehicleType,
            )
            VerticalDivider(
                modifier = Modifier
                    .fillMaxHeight()
                    .padding(vertical = 12.dp),
                thickness = 1.dp,
            )
            // The rating half is always clickable, whether or not a rating exists and regardless
            // of the showcase.
            RatingSectionContent(
                ratingValue = ratingDisplayValue,
                modifier = Modifier
                    .weight(1f)
                    .fillMaxHeight()
                    .clickable(
                        onClick = { onRatingDetailsClick() },
                    ),
            )
        }
    }
}

// Opens the support screen with the prepared bundle once no media permission request is pending
@Composable
fun HandleUploadDocumentsClick(
    uiState: UserAccountState,
    onUploadDocumentsClick: () -> Unit,
    clearIntentBundle: () -> Unit,
) {
    // The context is used only to build an explicit Intent for SupportActivity.
    val context = LocalContext.current
    // The activity result is ignored. Any return, whatever its result code, just invokes
    // onUploadDocumentsClick.
    val activityResultLauncher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.StartActivityForResult(),
    ) { _ ->
        onUploadDocumentsClick.invoke()
    }

    if (uiState is UserAccountState.UserAccountLoaded) {
        // The effect restarts only when the bundle or the permission flag changes. If a new state
        // after BundleCaptured still held the same bundle with the flag false, the keys would not
        // change and nothing would launch again.
        LaunchedEffect(uiState.submitDrivingLicenseBundle, uiState.shouldAskForCameraPermission) {
            val intentBundle = uiState.submitDrivingLicenseBundle
            // An explicit false is required here, so a null shouldAskForCameraPermission never launches the
            // support screen.
            if (uiState.shouldAskForCameraPermission == false && intentBundle != null) {
                val intent = Intent(context, SupportActivity::class.java)
                intent.putExtras(intentBundle)
                activityResultLauncher.launch(intent)
                // BundleCaptured is sent right after launch, so the presenter can consume the
                // bundle once it has been handed to the support activity.
                clearIntentBundle.invoke()
            }
        }
    }
}

/**
 * Popup content for the request status button in the top bar, showing a title and a description
 * from Strings.
 */
@Composable
private fun RequestStatusShowcaseContent() {
    ValdeTiaShowcaseItem(
        stringResource(Strings.label_profile_request_status_showcase_title),
        stringResource(Strings.label_profile_request_status_showcase_description),
    )
}

/**
 * Popup content shown while the active vehicle half is the showcase target.
 */
@Composable
private fun ActiveVehicleShowcaseContent() {
    ValdeTiaShowcaseItem(
        stringResource(Strings.label_multi_vehicle_showcase_title),
        stringResource(Strings.label_multi_vehicle_showcase_desc),
    )
}

/**
 * Passed as trailingContent for the vehicle management entry. ProfileNavigationItem shows it only
 * as the showcase popup.
 */
@Composable
private fun ProfileVehicleManagementShowcaseContent() {
    ValdeTiaShowcaseItem(
        stringResource(Strings.label_profile_manage_vehicles_showcase_title),
        stringResource(Strings.label_profile_manage_vehicles_showcase_description),
    )
}
