/*
 * Builds the customer support screen: a Scaffold with a back-arrow top bar, an optional ticketing
 * row, an FAQ row and a call button at the bottom. Each click handler first reports an analytics
 * event under group "support" and action "out of ride". It then hands control back through the
 * caller's callback, or opens the FAQ link in a custom tab. Both the system back gesture and the
 * top-bar arrow end the screen through onDone.
 */
package customersupport.screen

import android.content.Context
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.rounded.ArrowBack
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MediumTopAppBar
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.core.net.toUri
import app.design.component.Button
import app.theme.ValdeTiaTheme
import analytics.reporting.AnalyticsProvider
import com.valdetia.common.presentation.navigation.openCustomTab
import com.valdetia.support.mainscreen.presenter.CustomerSupportScreenUiState

@Composable
internal fun customerSupportScreen(
    uiState: CustomerSupportScreenUiState,
    onDone: () -> Unit,
    onTicketingRequested: () -> Unit,
    onCallClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The system back press is routed to the same onDone as the arrow, so both exits behave the
    // same.
    BackHandler(onBack = onDone)

    // The Scaffold passes the space taken by the top bar into the content lambda as it, and
    // supportContent applies it as padding.
    Scaffold(modifier = modifier, topBar = {
        topAppBar(onBack = onDone)
    }) {
        supportContent(
            uiState = uiState,
            onTicketingRequested = onTicketingRequested,
            onCallClick = onCallClick,
            paddingValues = it
        )
    }
}

@Composable
private fun topAppBar(
    onBack: () -> Unit
) {
    MediumTopAppBar(title = {
        Text(
            text = stringResource(id = R.string.label_customer_support),
            style = ValdeTiaTheme.legacyTypography.titleMedium.copy(fontWeight = FontWeight.Bold)
        )
    }, navigationIcon = {
        backButton(onClick = onBack)
    })
}

@Composable
private fun backButton(
    onClick: () -> Unit
) {
    IconButton(onClick = onClick, content = {
        Icon(imageVector = Icons.AutoMirrored.Rounded.ArrowBack, contentDescription = null)
    })
}

@Composable
private fun supportContent(
    uiState: CustomerSupportScreenUiState,
    onTicketingRequested: () -> Unit,
    onCallClick: () -> Unit,
    paddingValues: PaddingValues
) {
    Column(
        modifier = Modifier.padding(paddingValues),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // One padding modifier is shared so the ticketing and FAQ rows have matching 16dp insets.
        val optionModifier = Modifier.padding(16.dp)
        // Ticketing is shown only when the state enables it, and its divider goes with it, so FAQ
        // alone shows no stray separator.
        if (uiState.isTicketingEnabled) {
            supportOption(
                title = stringResource(id = R.string.label_ticketing),
                onClick = { ticketingClicked(onTicketingRequested) },
                optionModifier
            )
            HorizontalDivider(modifier = Modifier.padding(horizontal = 16.dp))
        }

        // The context is read here during composition because the click lambda runs outside
        // composition and cannot read LocalContext itself.
        val context = LocalContext.current
        supportOption(
            title = stringResource(id = R.string.label_faq),
            onClick = { faqClicked(uiState, context) },
            optionModifier
        )


        // This weighted spacer takes all free height, which pushes the call button toward the
        // bottom of the screen.
        Spacer(modifier = Modifier.weight(1f))

        Button(
            onClick = { directCallClicked(onCallClick) },
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .fillMaxWidth(),
            colors = ButtonDefaults.filledTonalButtonColors(
                containerColor = ValdeTiaTheme.colorScheme.secondaryContainer,
                contentColor = ValdeTiaTheme.colorScheme.onSecondaryContainer
            )
        ) {
            Text(text = stringResource(id = R.string.label_call))
        }

        // Fixed 68dp gap keeps the call button that far above the bottom edge.
        Spacer(modifier = Modifier.height(68.dp))
    }
}

private fun ticketingClicked(
    onTicketingRequested: () -> Unit
) {
    reportEvent(eventName = "ticketing")
    onTicketingRequested()
}

/**
 * The event is reported even when faqUrl is null; in that case the let block is skipped and
 * nothing opens.
 */
private fun faqClicked(uiState: CustomerSupportScreenUiState, context: Context) {
    reportEvent(eventName = "faq")
    uiState.faqUrl?.toUri()?.let { url ->
        url.openCustomTab(context)
    }
}

private fun directCallClicked(onCallClick: () -> Unit) {
    reportEvent(eventName = "direct call")
    onCallClick()
}

/**
 * The full event name is built by appending eventName to the shared support/out-of-ride name,
 * giving one name for each of the three actions.
 */
private fun reportEvent(eventName: String) = AnalyticsProvider.get().reportEvent(nameBuilder = {
    of(group = "support", action = "out of ride").plus(eventName)
})
