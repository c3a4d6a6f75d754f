/*
 * Renders the individual profile screen from a ProfileUiState: a scaffold with a back-enabled top
 * bar shows a loading indicator, the loaded profile, or an empty area on error. The loaded profile
 * is a photo with an edit button above a lazy list of label/value rows. Row taps either go to the
 * caller's callbacks or set local flags that open bottom sheets. Presenter events (picture-change
 * click, dismissing the not-allowed notice, removing a shown message) go through eventSink, while
 * navigation goes through separate lambdas.
 */
package com.valdetia.useraccount.presentation.screen

import app.theme.ValdeTiaTheme as AppTheme
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Edit
import androidx.compose.material.icons.outlined.Info
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp

import app.useraccount.component.ChangePhoneNumberInformationBottomSheet
import androidx.compose.ui.draw.clip

import com.valdetia.common.presentation.component.BasicTopAppBar
import com.valdetia.common.presentation.component.ValdeTiaImageLoader as RemoteImage
import com.valdetia.common.presentation.component.errorBottomSheet
import com.valdetia.common.presentation.text.ShowingMessageListEffect as ShowFirstMessageEffect
import com.valdetia.common.presentation.text.UiString
import com.valdetia.common.presentation.text.content
import com.valdetia.useraccount.presentation.Strings
import com.valdetia.useraccount.presentation.presenter.profile.ProfileEvent
import com.valdetia.useraccount.presentation.presenter.profile.ProfileInfo
import com.valdetia.useraccount.presentation.presenter.profile.ProfileUiState

import app.design.component.ValdeTiaLoadingIndicator as LoadingIndicator

import ui.linktext.buildLinkText

/**
 * Callback type for actions that carry no data.
 */
private typealias NoArgAction = () -> Unit

/**
 * Callback type that delivers one value of type T.
 */
private typealias EventSink<T> = (T) -> Unit

/**
 * Stateless entry point: the caller owns uiState and reacts to every callback, so nothing here
 * changes presenter state directly.
 */
@Composable
internal fun ProfileScreen(
    uiState: ProfileUiState,
    snackbarHostState: SnackbarHostState,
    eventSink: EventSink<ProfileEvent>,
    clickOnChangePhoneNumber: EventSink<String>,
    clickOnDisability: NoArgAction,
    onBackPress: NoArgAction,
    onOfficeAddressesClick: NoArgAction,
    modifier: Modifier = Modifier,
) {
    Scaffold(
        modifier = modifier,
        topBar = {
            BasicTopAppBar(
                title = stringResource(Strings.label_individual_profile),
                onBackPress = onBackPress,
                elevation = 1.dp,
            )
        },
        containerColor = AppTheme.colorScheme.background,
        contentColor = AppTheme.colorScheme.onBackground,
    ) { paddingValues ->
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(paddingValues),
            contentAlignment = Alignment.TopStart,
        ) {
            // The Error case draws nothing, leaving only the top bar visible. The national code,
            // not a phone number, is what ProfileContent hands to clickOnChangePhoneNumber.
            when (val content = uiState.content) {
                is ProfileUiState.ProfileContentState.Loading -> LoadingIndicator()
                is ProfileUiState.ProfileContentState.Loaded -> ProfileContent(
                    contentLoaded = content,
                    isChangePictureLoading = uiState.isChangeProfilePictureLoading,
                    editProfilePictureState = uiState.editProfilePictureState,
                    onNationalCodeClick = clickOnChangePhoneNumber,
                    onDisabilityClick = clickOnDisability,
                    onOfficeAddressesClick = onOfficeAddressesClick,
                    onEditClick = { eventSink(ProfileEvent.ChangeProfilePictureClicked) },
                    onNotAllowedConfirm = { eventSink(ProfileEvent.DismissNotAllowed) },
                )

                is ProfileUiState.ProfileContentState.Error -> Unit
            }
        }
    }
    // Sits outside the Scaffold so messages are handled whatever the content state is. Each shown
    // message is reported back as RemoveMessage so the presenter can drop it from userMessages.
    ShowFirstMessageEffect(
        messages = uiState.userMessages,
        snackbarHostState = snackbarHostState,
        onMessageShown = { eventSink(ProfileEvent.RemoveMessage(it)) },
    )
}


/**
 * Three bottom sheets are driven from here: two by local flags, and one directly by
 * editProfilePictureState.
 */
@Composable
private fun ProfileContent(
    isChangePictureLoading: Boolean,
    contentLoaded: ProfileUiState.ProfileContentState.Loaded,
    editProfilePictureState: ProfileUiState.EditProfilePictureState,
    onNationalCodeClick: EventSink<String>,
    onEditClick: NoArgAction,
    onDisabilityClick: NoArgAction,
    onOfficeAddressesClick: NoArgAction,
    onNotAllowedConfirm: NoArgAction,
) {

    // Set by the phone row's Edit action; cleared on dismiss or confirm. Plain remember, so these
    // flags reset if the activity is recreated.
    var showChangeInfoBottomSheet by remember { mutableStateOf(false) }
    // Set when a read-only row's info icon is tapped.
    var showErrorDialog by remember { mutableStateOf(false) }
    // Holds the resolved label text of the tapped read-only row; both the title and the
    // description of the info sheet are formatted with it.
    var userNationalCode by remember { mutableStateOf("") }
    // Keyed on editProfilePictureState so the derived value is rebuilt when a new state instance
    // arrives: Allowed gives true, NotAllowed gives false.
    val isChangePictureEnabled by remember(editProfilePictureState) {
        derivedStateOf {
            when (editProfilePictureState) {
                ProfileUiState.EditProfilePictureState.Allowed -> true
                is ProfileUiState.EditProfilePictureState.NotAllowed -> false
            }
        }
    }
    Column(
        modifier = Modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The edit button is aligned to the bottom-end corner of this box, so it overlaps the
        // photo's lower right edge.
        Box(
            modifier = Modifier
                .size(144.dp)
                .padding(top = 12.dp),
            contentAlignment = Alignment.TopStart,
        ) {
            RemoteImage(
                model = contentLoaded.photoUrl,
                modifier = Modifier.fillMaxSize().clip(CircleShape),
                backgroundColor = AppTheme.colorScheme.placeholder,
            )
            IconButton(
                onClick = onEditClick,
                modifier = Modifier
                    .align(Alignment.BottomEnd)
                    .shadow(
                        elevation = 8.dp,
                        shape = CircleShape,
                    )
                    .size(44.dp)
                    .testTag("editProfilePictureButton"),
                colors = IconButtonDefaults.iconButtonColors(
                    containerColor = AppTheme.colorScheme.surface,
                    contentColor = AppTheme.colorScheme.primary,
                ),
            ) {
                // While a picture change is in progress, a 16dp indicator replaces the pencil icon
                // inside the same 44dp button.
                if (isChangePictureLoading) {
                    LoadingIndicator(
                        modifier = Modifier.size(16.dp),
                    )
                } else {
                    Icon(
                        imageVector = Icons.Outlined.Edit,
                        contentDescription = "Edit profile image",
                    )
                }
            }
        }
        // Label taps store the label text and open the info sheet. The phone row's Edit only opens
        // the confirmation sheet; navigation happens when that sheet is confirmed.
        NavigationListSection(
            onLabelClick = { label ->
                userNationalCode = label
                showErrorDialog = true
            },
            onPhoneNumberClick = {
                showChangeInfoBottomSheet = true
            },
            onDisabilityClick = onDisabilityClick,
            profileInfo = contentLoaded.profileInfo,
            isDisabilityLoading = contentLoaded.isDisabilityLoading,
            modifier = Modifier.padding(top = 12.dp),
        )
    }

    // On confirm, the flag is cleared before forwarding the national code, so the sheet is gone by
    // the time the caller reacts.
    if (showChangeInfoBottomSheet) {
        ChangePhoneNumberInformationBottomSheet(
            onDismissClick = { showChangeInfoBottomSheet = false },
            onChangePhoneNumberClick = {
                showChangeInfoBottomSheet = false
                onNationalCodeClick(
                    contentLoaded.nationalCode,
                )
            },
        )
    }
    // The description's last line is the office-addresses text. buildLinkText receives that same
    // resource as clickableText, with an underlined primary-colour style and the tag "CLICK", and
    // a tap on it calls onOfficeAddressesClick. The two strings must stay identical for the link
    // to line up.
    if (showErrorDialog) {
        errorBottomSheet(
            title = UiString.ofLiteral(
                stringResource(
                    Strings.label_change_info_title,
                    userNationalCode,
                ),
            ),
            description = buildDescription(userNationalCode).text.buildLinkText(
                clickableText = stringResource(Strings.label_see_office_addresses),
                style = SpanStyle(
                    color = AppTheme.colorScheme.primary,
                    textDecoration = TextDecoration.Underline,
                ),
                tag = "CLICK",
                onClick = { onOfficeAddressesClick() },
            ),
            onDismissRequest = { showErrorDialog = false },
        )
    }
    // This sheet has no local flag: it is shown for as long as the state stays NotAllowed.
    // Dismissing only sends DismissNotAllowed through onNotAllowedConfirm.
    if (!isChangePictureEnabled) {
        // Only NotAllowed disables picture changes, so the cast holds here.
        errorBottomSheet(
            title = (editProfilePictureState as ProfileUiState.EditProfilePictureState.NotAllowed).title,
            description = buildAnnotatedString { append(editProfilePictureState.message.content()) },
            onDismissRequest = onNotAllowedConfirm,
        )
    }
}

/**
 * Builds the plain text of the info sheet: the formatted description, a blank line, then the
 * office-addresses label. For a label "X" this gives "<description with X>\n\n<office addresses
 * text>". Only .text is used by the caller, so any styling here would be lost.
 */
@Composable
private fun buildDescription(nationalCode: String): AnnotatedString =
    buildAnnotatedString {
        append(
            stringResource(
                Strings.label_change_info_description,
                nationalCode,
            ),
        )
        // Two newlines make an empty line between the paragraph and the link text.
        append('\n')
        append('\n')
        append(stringResource(Strings.label_see_office_addresses))
    }

/**
 * Wraps the rows in a LazyColumn. The 12dp vertical and 20dp horizontal padding are applied after
 * the caller's modifier, so they add to the 12dp top padding passed in.
 */
@Composable
private fun NavigationListSection(
    onLabelClick: EventSink<String>,
    onPhoneNumberClick: NoArgAction,
    onDisabilityClick: NoArgAction,
    profileInfo: List<ProfileInfo>,
    isDisabilityLoading: Boolean,
    modifier: Modifier = Modifier,
) {
    LazyColumn(
        modifier = modifier.padding(
            vertical = 12.dp,
            horizontal = 20.dp,
        ),
        verticalArrangement = Arrangement.SpaceBetween,
    ) {
        buildNavigationItems(
            list = profileInfo,
            onPhoneNumberClick = onPhoneNumberClick,
            onDisabilityClick = onDisabilityClick,
            onLabelClick = onLabelClick,
            isDisabilityLoading = isDisabilityLoading,
        )
    }
}

/**
 * Emits one row per ProfileInfo, in list order. Read-only rows report their label text through
 * onLabelClick, and editable rows dispatch on the label resource id.
 */
private fun LazyListScope.buildNavigationItems(
    list: List<ProfileInfo>,
    onPhoneNumberClick: NoArgAction,
    onDisabilityClick: NoArgAction,
    onLabelClick: EventSink<String>,
    isDisabilityLoading: Boolean,
) {
    // No item keys are given, so rows are identified by position.
    itemsIndexed(
        items = list,
    ) { index, info ->
        Row(
            modifier = Modifier
                .padding(vertical = 12.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Column(
                modifier = Modifier
                    .weight(
                        weight = 1f,
                    ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Text(
                    modifier = Modifier
                        .padding(vertical = 2.dp),
                    text = stringResource(info.label),
                    color = AppTheme.colorScheme.textSecondary,
                    style = AppTheme.typography.caption,
                )
                // Only the disability row, found by its label resource id, swaps its value for a
                // 16dp spinner while isDisabilityLoading is true. Every other row always shows its
                // value.
                if (info.label == Strings.label_disability && isDisabilityLoading) {
                    LoadingIndicator(modifier = Modifier.size(16.dp))
                } else {
                    Text(
                        modifier = Modifier
                            .padding(vertical = 2.dp),
                        text = info.value.content(),
                        color = AppTheme.colorScheme.textPrimary,
                        style = AppTheme.typography.body,
                    )
                }
            }
            // Editable rows get a clickable Edit text, and all other rows get a clickable info
            // icon.
            if (info.isEditable) {
                Text(
                    modifier = Modifier
                        .padding(vertical = 2.dp)
                        .clickable {
                            // Only the phone-number and disability labels have actions. An
                            // editable row with any other label shows Edit, but tapping it does
                            // nothing.
                            when (info.label) {
                                Strings.label_phone_number -> onPhoneNumberClick()
                                Strings.label_disability -> onDisabilityClick()
                            }
                        },
                    text = stringResource(Strings.label_edit),
                    color = AppTheme.colorScheme.primary,
                    style = AppTheme.typography.button,
                )
            } else {
                // Resolved here during composition because stringResource is composable and cannot
                // be called inside the click lambda.
                val label = stringResource(info.label)
                Icon(
                    modifier = Modifier
                        .padding(vertical = 2.dp)
                        .clickable {
                            onLabelClick(
                                label,
                            )
                        },
                    imageVector = Icons.Outlined.Info,
                    tint = AppTheme.colorScheme.textPrimary,
                    contentDescription = "More info icon",
                )
            }
        }
        // Draws dividers between rows only. For three items, indices 0 and 1 get one (2 > 0, 2 >
        // 1) and index 2 does not, so there is none after the last row.
        if (list.size - 1 > index) {
            HorizontalDivider()
        }
    }
}
