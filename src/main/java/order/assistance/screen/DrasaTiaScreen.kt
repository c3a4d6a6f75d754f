/*
 * Shows a loading-assistance web page inside a screen layout, with a top bar for the title and
 * back action and a bottom area with price text that may contain HTML. DrasaTiaScreen passes its
 * state and back callback to DrasaTiaContent and gives no extra content. DrasaTiaContent builds a
 * Scaffold that puts DrasaTiaTopBar on top, a column with the price text at the bottom, and the
 * browser component in the space left between them. All text comes from the uiState passed in on
 * each composition, and none of these functions keeps state of its own.
 */
package order.assistance.screen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.fromHtml
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.valdetia.common.presentation.component.ValdeTiaBrowser as WebBrowser
import dn.Strings
import app.theme.ValdeTiaTheme as AppTheme
import drasatia.DrasaTiaUiState
import order.DrasaTia
import java.net.URL

/**
 * Composes nothing while uiState.data is null. The title and price text fall back to string
 * resources when the server leaves them null. drasaTia.url is passed to java.net.URL,
 * which throws MalformedURLException during composition if the text is not a valid URL.
 */
@Composable
internal fun DrasaTiaContent(
        uiState: DrasaTiaUiState,
        onBackPress: () -> Unit,
        modifier: Modifier = Modifier,
        content: @Composable (() -> Unit)? = null
) {
    // Nothing is shown until the loading assistance data is available
    val drasaTia = uiState.data ?: return

    // Scaffold measures the top and bottom bars and passes their size as innerPadding to the body.
    // Applying that padding to the browser keeps the page from sitting under the bars. The bottom
    // column grows with the length of the price text and with any extra content.
    Scaffold(
            modifier = modifier,
            topBar = {
                DrasaTiaTopBar(
                        title =
                                drasaTia.title
                                        ?: stringResource(Strings.label_loading_assistant_and_pricing),
                        onBackPress = onBackPress
                )
            },
            bottomBar = {
                Column(
                        modifier =
                                Modifier.fillMaxWidth()
                                        .windowInsetsPadding(WindowInsets.navigationBars)
                                        .padding(start = 16.dp, top = 16.dp, end = 16.dp),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                ) {
                    // Label
                    Text(
                            text =
                                    AnnotatedString.fromHtml(
                                            drasaTia.priceInfoHtml
                                                    ?: stringResource(
                                                            Strings.message_negotiable_loading_assistance_price
                                                    )
                                    ),
                            style = AppTheme.legacyTypography.labelLarge,
                    )

                    // The 8dp spacer is added only when content is non-null, so a screen with no
                    // extra content ends on the price text with no trailing gap. The column has
                    // horizontal and top padding but no bottom padding of its own.
                    content?.let {
                        Spacer(modifier = Modifier.height(8.dp))
                        content()
                    }
                }
            }
    ) { innerPadding ->
        // WebView
        WebBrowser(
                url = URL(drasaTia.url),
                modifier = Modifier.padding(innerPadding).fillMaxSize(),
        )
    }
}

/**
 * Passes no content, so on this path the bottom bar holds only the price text.
 */
@Composable
internal fun DrasaTiaScreen(
        uiState: DrasaTiaUiState,
        onBackPress: () -> Unit,
        modifier: Modifier = Modifier
) {
    DrasaTiaContent(
            uiState = uiState,
            onBackPress = onBackPress,
            modifier = modifier,
    )
}

/**
 * Cuts the title to one line with an ellipsis, so a long server-provided title cannot push the bar
 * taller.
 */
@Composable
internal fun DrasaTiaTopBar(
        title: String,
        onBackPress: () -> Unit,
        modifier: Modifier = Modifier
) {
    TopAppBar(
            title = {
                val style = AppTheme.legacyTypography.titleMedium.copy(fontWeight = FontWeight.Bold)
                Text(text = title, maxLines = 1, overflow = TextOverflow.Ellipsis, style = style)
            },
            modifier = modifier,
            navigationIcon = {
                IconButton(onClick = onBackPress) {
                    // The auto-mirrored arrow flips direction in right-to-left layouts, so the
                    // back icon points the correct way for each reading direction.
                    Icon(imageVector = Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                }
            }
    )
}
