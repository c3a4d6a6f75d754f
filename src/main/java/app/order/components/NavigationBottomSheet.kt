/*
 * Shows a bottom sheet that lists each terminal of a route as a button and, on tap, opens a
 * navigation app toward that terminal's location. NavigationBottomSheet hosts the sheet and a
 * LazyColumn that addAppItems fills with buttons. Each click starts the intent built by
 * navigationIntent, reports the outcome through logNavigateClick, then calls the caller's dismiss
 * callback.
 */
package app.order.components

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Check
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import app.delivery2.reportDeliveryInteraction
import delivery.model.TerminalRoute
import delivery.model.TerminalUiModel
import delivery.model.isDeliveryNotOngoing
import delivery.model.sequenceLabel
import app.design.component.Button as ValdeTiaButton
import app.order.options.OrderStringResources
import app.order.options.navigationIntent
import app.theme.ValdeTiaTheme
import app.theme.secondaryButtonColors
import analytics.reporting.AnalyticsProvider
import com.valdetia.common.presentation.component.generalmessaging.ValdeTiaContentBottomSheet
import com.valdetia.common.presentation.text.content
import dimens.LocalDimensions as LocalDimens

@Composable
internal fun NavigationBottomSheet(
    route: TerminalRoute,
    lastTerminal: TerminalUiModel?,
    onDismiss: () -> Unit,
    onNoAppFound: () -> Unit,
    modifier: Modifier = Modifier
) {
    val dimens = LocalDimens.current
    val context = LocalContext.current
    // Saved with rememberSaveable so the sheet keeps its open or closed state across configuration
    // changes; it is only set to false by the sheet's own dismiss request.
    var isSheetVisible by rememberSaveable { mutableStateOf(true) }

    val title = stringResource(OrderStringResources.label_navigate_to)

    ValdeTiaContentBottomSheet(
        isSheetVisible,
        onDismissRequest = {
            isSheetVisible = false
            onDismiss()
        },
        modifier = modifier,
        title = title
    ) {
        // Item clicks receive onDismiss directly, so closing after a tap relies on the caller
        // rather than on isSheetVisible.
        LazyColumn(
            verticalArrangement = Arrangement.spacedBy(space = dimens.small),
            content = {
                addAppItems(
                    route = route,
                    context = context,
                    lastTerminal = lastTerminal,
                    onDismissRequest = onDismiss,
                    onNoNavigationAppFound = onNoAppFound
                )
            }
        )
    }
}

private fun LazyListScope.addAppItems(
    route: TerminalRoute,
    context: Context,
    lastTerminal: TerminalUiModel?,
    onDismissRequest: () -> Unit,
    onNoNavigationAppFound: () -> Unit
) {

    // One full-width button per entry of route.terminals, in list order.
    items(items = route.terminals) { terminal ->
        ValdeTiaButton(
            onClick = {
                try {
                    // A terminal without a location opens nothing and is not reported
                    terminal.location?.let { location ->
                        val mapIntent: Intent = navigationIntent(location)
                        // startActivity throws ActivityNotFoundException when no installed app can
                        // handle the intent; the catch below turns that into the
                        // onNoNavigationAppFound callback.
                        context.startActivity(mapIntent)

                        // Reached only after the activity started, so a success is never logged
                        // for a failed launch.
                        logNavigateClick(terminal, isFound = true, lastTerminal = lastTerminal)
                    }
                } catch (ex: ActivityNotFoundException) {
                    // The failure is logged before the caller is notified. onDismissRequest still
                    // runs afterwards, so the sheet closes on success, on failure and when the
                    // location is null.
                    logNavigateClick(terminal, isFound = false, lastTerminal = lastTerminal)
                    onNoNavigationAppFound()
                }

                onDismissRequest()
            },
            modifier = Modifier.fillMaxWidth(),
            colors = ButtonDefaults.secondaryButtonColors(),
            content = {
                Box(contentAlignment = Alignment.TopStart) {
                    // The check icon is drawn at the top-start corner of the Box, over the
                    // centered label, only when isDeliveryNotOngoing is true.
                    if (terminal.isDeliveryNotOngoing) {
                        Icon(
                            imageVector = Icons.Rounded.Check,
                            contentDescription = "Done terminal",
                            tint = ValdeTiaTheme.colorScheme.success
                        )
                    }
                    Text(
                        text = route.sequenceLabel(terminal).content(),
                        modifier = Modifier.fillMaxWidth(),
                        textAlign = TextAlign.Center
                    )
                }
            }
        )
    }
}

private fun logNavigateClick(terminal: TerminalUiModel, isFound: Boolean, lastTerminal: TerminalUiModel?) {
    AnalyticsProvider.get().reportDeliveryInteraction("click on navigate to") {
        putString("terminal type", terminal.type.name)
        putBoolean("is navigation app found", isFound)

        // Compares with ==, so for example a null lastTerminal gives "no current terminal", an
        // equal terminal gives "yes", and any other terminal gives "no".
        val isLastTerminal = when {
            lastTerminal == null -> "no current terminal"
            lastTerminal == terminal -> "yes"
            else -> "no"
        }
        putString("is current terminal", isLastTerminal)
    }
}
