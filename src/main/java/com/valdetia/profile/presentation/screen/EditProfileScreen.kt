/*
 * Renders the profile-editing screen from a sealed UI state: a loading spinner, a retry button
 * with an optional snackbar on error, or the loaded profile menu. The loaded content flows from
 * LoadedEditProfileMenu into Header and one MenuItem row per menu entry. Each tap becomes either
 * an EditProfileEvent passed to eventSink, or a call to onRequestMediaPermissions while the state
 * says media permissions are still needed. Snackbar effects report every dismissed message back as
 * a ShowMessage event. When the loaded state carries an intent bundle, the screen logs its string
 * values, opens SupportActivity with it and then sends IntentConsumed.
 */
package com.valdetia.profile.presentation.screen

import app.theme.ValdeTiaTheme as AppTheme
import android.content.Intent
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.ZeroCornerSize
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.rounded.KeyboardArrowRight
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import com.valdetia.common.presentation.component.Avatar
import com.valdetia.common.presentation.compose.SystemBarAppearance
import com.valdetia.common.presentation.compose.SystemBarStyles
import com.valdetia.common.presentation.text.showingMessageEffect
import com.valdetia.common.presentation.text.showingMessagesEffect
import com.valdetia.profile.presentation.presenter.editprofile.EditProfileEvent
import com.valdetia.profile.presentation.presenter.editprofile.EditProfileUiState
import com.valdetia.support.SupportActivity
import designsystem.SnappBoxButton
import designsystem.SnappBoxElevatedCard
import designsystem.SnappBoxLoadingIndicator
import designsystem.SnappBoxPrimaryButton
import logging.AppLogger
import menu.ProfileMenuItem
import org.json.JSONObject
import permission.PermissionEffect
import user.UserName

/**
 * The EditProfile screen. User interactions are handed to [eventSink] as [EditProfileEvent]s.
 */
@Composable
fun EditProfileScreen(
    uiState: EditProfileUiState,
    eventSink: (EditProfileEvent) -> Unit,
    onRequestMediaPermissions: () -> Unit,
    onBackPress: () -> Unit,
    snackbarHostState: SnackbarHostState,
    modifier: Modifier = Modifier,
) {
    SystemBarAppearance(SystemBarStyles.of(false))

    Scaffold(
        modifier = modifier,
        containerColor = AppTheme.colorScheme.background,
        contentColor = AppTheme.colorScheme.onBackground,
    ) { insets ->
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(insets),
            contentAlignment = Alignment.Center,
        ) {
            // Exactly one branch is composed inside the centered Box, so the spinner and the retry
            // button sit in the middle of the screen, while the loaded menu lays itself out inside
            // the same Box.
            when (uiState) {
                is EditProfileUiState.Loading ->
                    SnappBoxLoadingIndicator(
                        modifier = Modifier.testTag("loadingIndicator"),
                    )

                is EditProfileUiState.Error -> {
                    // Retry only sends an event; whatever reloading it triggers happens outside
                    // this screen.
                    SnappBoxPrimaryButton(
                        onClick = { eventSink(EditProfileEvent.Retry) },
                    ) {
                        Text(text = "Retry")
                    }
                    // A null message shows no snackbar. When the snackbar is dismissed, the same
                    // message is sent back as ShowMessage.
                    if (uiState.message != null) {
                        showingMessageEffect(
                            showingMessage = uiState.message,
                            snackbarHostState = snackbarHostState,
                            onDismiss = { eventSink(EditProfileEvent.ShowMessage(uiState.message)) },
                        )
                    }
                }

                is EditProfileUiState.Loaded ->
                    LoadedEditProfileMenu(
                        uiState = uiState,
                        eventSink = eventSink,
                        onRequestMediaPermissions = onRequestMediaPermissions,
                        onBackPress = onBackPress,
                        snackbarHostState = snackbarHostState,
                    )
            }
        }
    }
    // This runs outside the Scaffold, but only in the Loaded state. LaunchedEffect is keyed on the
    // bundle, so recomposing with the same bundle does not start the activity again. Leaving the
    // Loaded state cancels the effect.
    if (uiState is EditProfileUiState.Loaded) {
        val context = LocalContext.current
        val intentBundle = uiState.intentBundle
        LaunchedEffect(intentBundle) {
            if (intentBundle != null) {
                val json = JSONObject()
                // Bundle.getString returns null for values that are not strings, and
                // JSONObject.put with a null value stores nothing. As a result, only the string
                // entries show up in the logged JSON.
                for (key in intentBundle.keySet()) {
                    json.put(key, intentBundle.getString(key))
                }
                AppLogger.log(message = "Profile Edit intent bundle is: $json")
                val intent = Intent(context, SupportActivity::class.java)
                intent.putExtras(uiState.intentBundle)
                context.startActivity(intent)
                // IntentConsumed is sent only after startActivity returns. If starting the
                // activity throws, the event is not sent.
                eventSink(EditProfileEvent.IntentConsumed)
            }
        }
    }
}

/**
 * Shows the avatar at 80dp, with an optional edit-photo button overlaid in its center, and the
 * user's name to its right, separated by 12dp.
 */
@Composable
private fun Header(
    eventSink: (EditProfileEvent) -> Unit,
    uiState: EditProfileUiState.Loaded,
    onRequestMediaPermissions: () -> Unit,
    name: UserName,
    image: String?,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        Box(contentAlignment = Alignment.Center) {
            Avatar(
                image,
                modifier = Modifier
                    .size(80.dp)
                    .defaultMinSize(minWidth = 48.dp, minHeight = 48.dp)
                    .aspectRatio(1f),
            )
            // Photo edit button: only shown when the state has a photo item.
            uiState.menu.photoItem?.let { item ->
                IconButton(
                    onClick = {
                        if (uiState.shouldRequestMediaPermissions) {
                            // While permissions are outstanding, a tap only requests them and no
                            // ItemClick is sent. Nothing here queues the click, so the photo item
                            // is not opened automatically once permission is granted.
                            onRequestMediaPermissions()
                        } else {
                            eventSink(EditProfileEvent.ItemClick(item.key))
                        }
                    },
                    colors = IconButtonDefaults.iconButtonColors(
                        containerColor = AppTheme.colorScheme.surface.copy(alpha = 0.7f),
                        contentColor = AppTheme.colorScheme.onSurface,
                    ),
                ) {
                    Icon(
                        imageVector = Icons.Filled.Edit,
                        contentDescription = "Edit profile photo",
                    )
                }
            }
        }
        Spacer(Modifier.width(12.dp))
        Text(
            text = name.value,
            style = AppTheme.typography.titleLarge,
        )
    }
}

/**
 * Stacks a back button, the header and a card holding the menu list, all spaced 16dp apart. It
 * also hosts the permission-result and message effects for the loaded state.
 */
@Composable
private fun LoadedEditProfileMenu(
    uiState: EditProfileUiState.Loaded,
    eventSink: (EditProfileEvent) -> Unit,
    onRequestMediaPermissions: () -> Unit,
    onBackPress: () -> Unit,
    snackbarHostState: SnackbarHostState,
    modifier: Modifier = Modifier,
) {
    // Only a granted result is forwarded, as MediaPermissionsGranted. A denial sends no event.
    PermissionEffect("MEDIA_PERMISSIONS_GRANTED") { isGranted ->
        if (isGranted) {
            eventSink(EditProfileEvent.MediaPermissionsGranted)
        }
    }
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        // The Box aligns content to the top-start by default, but the button overrides this with
        // CenterEnd, so Back appears at the trailing edge of a full-width row.
        Box(contentAlignment = Alignment.TopStart, modifier = Modifier.fillMaxWidth()) {
            SnappBoxButton(
                onClick = onBackPress,
                modifier = Modifier.align(Alignment.CenterEnd),
                colors = ButtonDefaults.textButtonColors(
                    contentColor = AppTheme.colorScheme.onBackground,
                ),
            ) {
                Text(text = "Back")
            }
        }
        Header(
            eventSink = eventSink,
            uiState = uiState,
            onRequestMediaPermissions = onRequestMediaPermissions,
            name = uiState.profile.user.name,
            image = uiState.profile.user.avatarUrl?.toString(),
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 10.dp),
        )
        // weight(1f) gives the card the height left over after the back button and the header. Its
        // bottom corners are squared so that only the top edge is rounded.
        SnappBoxElevatedCard(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f),
            shape = AppTheme.shapes.medium.copy(
                bottomEnd = ZeroCornerSize,
                bottomStart = ZeroCornerSize,
            ),
        ) {
            LazyColumn(
                verticalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                // UPDATE_PHONE skips the permission gate; every other key is gated. For example,
                // with shouldRequestMediaPermissions true, tapping UPDATE_PHONE sends
                // ItemClick("UPDATE_PHONE"), while tapping any other item only calls
                // onRequestMediaPermissions. With the flag false, every item sends ItemClick with
                // its own key.
                items(uiState.menu.items) { item ->
                    MenuItem(
                        item = item,
                        onClick = {
                            if ((item.key == "UPDATE_PHONE") || !uiState.shouldRequestMediaPermissions) {
                                eventSink(EditProfileEvent.ItemClick(item.key))
                            } else {
                                onRequestMediaPermissions()
                            }
                        },
                    )
                }
            }
        }

        // Each message in the loaded state's list goes through the snackbar host. Each dismissal
        // reports that message back through ShowMessage.
        showingMessagesEffect(
            showingMessages = uiState.messages,
            snackbarHostState = snackbarHostState,
            onDismiss = { eventSink(EditProfileEvent.ShowMessage(it)) },
        )
    }
}

/**
 * Renders one tappable menu row with the item title and a trailing arrow, at least 48dp tall.
 */
@Composable
private fun MenuItem(
    item: ProfileMenuItem,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // clickable comes before padding in the modifier chain, so the 16dp horizontal padding is part
    // of the tap target as well.
    Row(
        modifier = modifier
            .heightIn(min = 48.dp)
            .clickable(
                onClick = onClick,
            )
            .padding(horizontal = 16.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        Text(text = item.title)
        // The weighted spacer absorbs the remaining width, which pushes the arrow to the trailing
        // edge whatever the title length.
        Spacer(modifier = Modifier.weight(1f))
        Icon(
            imageVector = Icons.AutoMirrored.Rounded.KeyboardArrowRight,
            contentDescription = "Menu item arrow",
        )
    }
}
