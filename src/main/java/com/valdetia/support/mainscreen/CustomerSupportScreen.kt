/*
 * Renders the customer support screen from a CustomerSupportUiState and reports user actions
 * through eventSink and the callbacks. When the state holds a pending URL, a launched effect opens
 * it in an external activity and then sends CustomerSupportEvent.UrlOpened. The ticketing entry
 * appears only when the state enables it. The FAQ button opens faqUrl through openUri, and the
 * bottom tonal button sends Done. Back presses and the toolbar arrow both call onDone.
 */
package com.valdetia.support.mainscreen

import app.theme.ValdeTiaTheme as AppTheme
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MediumTopAppBar
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.valdetia.common.presentation.createUrlIntent
import com.valdetia.common.presentation.navigation.openUri
import com.valdetia.support.mainscreen.presenter.CustomerSupportUiState
import com.valdetia.support.mainscreen.presenter.CustomerSupportEvent
import uicomponents.TonalButton

@Suppress("OPT_IN_USAGE")
@Composable
fun CustomerSupportScreen(
    uiState: CustomerSupportUiState,
    onDone: () -> Unit,
    eventSink: (CustomerSupportEvent) -> Unit,
    onTicketingRequested: () -> Unit,
    modifier: Modifier = Modifier
) {
    val context = LocalContext.current
    uiState.urlToOpen?.let {
        // Keyed on Unit, the effect runs once while this branch stays in composition. If urlToOpen
        // changes to another non-null value without first becoming null, the effect is not
        // relaunched.
        LaunchedEffect(key1 = Unit) {
            openUrl(context, it)
            // Sent only after openUrl returns, so if startActivity throws (for example when no
            // activity handles the intent), UrlOpened is never sent.
            eventSink(CustomerSupportEvent.UrlOpened)
        }
    }
    // Intercepts the system back gesture so it behaves like the toolbar arrow.
    BackHandler(onBack = onDone)
    Scaffold(
        modifier = modifier,
        topBar = {
            MediumTopAppBar(
                title = {
                },
                navigationIcon = {
                    IconButton(onClick = onDone) {
                        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                    }
                },
            )
        },
    ) { paddingValues ->
        Column(
            modifier = Modifier.padding(paddingValues = paddingValues),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The ticketing button and its divider are shown or hidden together.
            if (uiState.isTicketingEnabled) {
                SupportButton(
                    text = stringResource(id = R.string.label_ticketing),
                    onClick = onTicketingRequested,
                    modifier = Modifier.padding(16.dp),
                )
                HorizontalDivider(
                    modifier = Modifier.padding(horizontal = 16.dp)
                )
            }

            val context = LocalContext.current
            SupportButton(
                text = stringResource(id = R.string.label_faq),
                onClick = {
                    uiState.faqUrl?.let {
                        // When faqUrl is null, tapping the FAQ button does nothing.
                        Uri.parse(it)?.let { uri ->
                            openUri(uri, context)
                        }
                    }
                },
                modifier = Modifier.padding(16.dp),
            )
            // The weighted spacer fills the leftover height, pushing the tonal button and the
            // bottom gap to the end of the column.
            Spacer(modifier = Modifier.weight(1f))
            // This button goes through eventSink with Done instead of calling onDone directly.
            TonalButton(
                onClick = { eventSink(CustomerSupportEvent.Done) },
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .fillMaxWidth(),
                colors = ButtonDefaults.filledTonalButtonColors(
                    containerColor = AppTheme.colorScheme.secondaryContainer,
                    contentColor = AppTheme.colorScheme.onSecondaryContainer,
                ),
            ) {
            }
            Spacer(modifier = Modifier.height(68.dp))
        }
    }
}

private fun openUrl(context: Context, url: String) {
    // Delegates directly, so both functions behave the same.
    startUrlActivity(context, url)
}

private fun startUrlActivity(context: Context, url: String) {
    val intent = createUrlIntent(url)
    // Lets startActivity launch from a context that is not an Activity. The assignment replaces
    // any flags that createUrlIntent set rather than adding to them.
    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
    context.startActivity(intent)
}
