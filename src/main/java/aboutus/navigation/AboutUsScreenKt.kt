/*
 * Builds the About Us screen: a scaffold with a medium top app bar, a scrollable block with the
 * tinted logo and the about text, and a policy button pinned below it. All screen data comes from
 * AboutUsUiState. Only policyUrl is read, and only when the button is clicked. Back navigation is
 * passed in as onBackPress. Fixed slot lambdas such as the title, the back icon and the button
 * label come from AboutUsScreenSingletons.
 */
package aboutus.navigation

import android.content.Context
import android.net.Uri
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.MediumTopAppBar
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.valdetia.aboutus.presenter.AboutUsUiState
import com.valdetia.common.presentation.navigation.openCustomTab
import app.design.component.Button as SnappBoxButton
import com.valdetia.common.presentation.DrawableRes
import com.valdetia.biker.R
import app.theme.ValdeTiaTheme

/**
 * Stateless screen: the caller supplies the state and the back action, and the screen itself keeps
 * no state apart from the inner scroll position.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AboutUsScreen(
    uiState: AboutUsUiState,
    onBackPress: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The scaffold's paddingValues are applied first so the content starts below the top bar. The
    // extra 16dp vertical padding is added on top of that.
    Scaffold(
        modifier = modifier,
        topBar = { TopBar(onBackPress) },
        content = { paddingValues ->
            Column(
                modifier = Modifier
                    .padding(paddingValues)
                    .padding(vertical = 16.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // weight(1f) gives this scroller only the height left after the spacer and the
                // button. A long about text therefore scrolls inside it while the button stays
                // visible at the bottom.
                Column(
                    modifier = Modifier
                        .padding(horizontal = 16.dp)
                        .fillMaxWidth()
                        .weight(1f)
                        .verticalScroll(rememberScrollState()),
                ) {
                    // A null contentDescription marks the logo as decorative. The tint recolours
                    // it with the theme's primary colour, whatever its drawn colours are.
                    Image(
                        painter = painterResource(DrawableRes.ic_box_logo),
                        contentDescription = null,
                        modifier = Modifier
                            .height(60.dp)
                            .fillMaxWidth(),
                        contentScale = ContentScale.Fit,
                        colorFilter = ColorFilter.tint(ValdeTiaTheme.colorScheme.primary),
                    )
                    Spacer(modifier = Modifier.height(16.dp))
                    // The 32sp line height overrides only that field of bodyMedium and keeps the
                    // rest of the style.
                    Text(
                        text = stringResource(id = R.string.message_about_us),
                        color = ValdeTiaTheme.colorScheme.onSurface,
                        style = ValdeTiaTheme.legacyTypography.bodyMedium.copy(lineHeight = 32.sp),
                    )
                }
                Spacer(modifier = Modifier.height(16.dp))
                // The context is read here in composable scope because the onClick lambda is not
                // composable and cannot read LocalContext itself.
                val context = LocalContext.current
                SnappBoxButton(
                    onClick = { openPolicyLink(uiState, context) },
                    modifier = Modifier.align(Alignment.CenterHorizontally),
                    content = AboutUsScreenSingletons.policyLabelSlot,
                )
            }
        },
    )
}

/**
 * When policyUrl is null, the safe-call chain stops and the click does nothing. Otherwise the
 * string is parsed into a Uri and handed to openCustomTab with the captured context.
 */
private fun openPolicyLink(
    uiState: AboutUsUiState,
    context: Context,
) = uiState.policyUrl
    ?.let(Uri::parse)
    ?.let { it.openCustomTab(context) }

@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun TopBar(
    onBackPress: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The title and the back icon are the shared slot lambdas. The icon button forwards clicks
    // straight to onBackPress.
    MediumTopAppBar(
        title = AboutUsScreenSingletons.aboutUsTitleSlot,
        modifier = modifier,
        navigationIcon = {
            IconButton(
                onClick = onBackPress,
                content = AboutUsScreenSingletons.backIconSlot,
            )
        },
    )
}
