/*
 * Draws the about header: a 128 dp icon, centred horizontally, above a headline built from a
 * string resource that receives the version name and app name.
 */
package app.about

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.resources.StringIds

@Composable
fun UpdateHeader(
    icon: Painter,
    appName: String,
    versionName: String,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // A null contentDescription marks the icon as decorative, so accessibility services skip
        // it.
        Image(
            painter = icon,
            contentDescription = null,
            modifier = Modifier
                .size(128.dp)
                .align(Alignment.CenterHorizontally)
        )

        Spacer(Modifier.height(8.dp))

        // Arguments go in the order versionName then appName, so the resource's first placeholder
        // gets the version and the second gets the name.
        Text(
            text = stringResource(StringIds.message_update_to_version_x, versionName, appName),
            style = MaterialTheme.typography.headlineSmall,
            textAlign = TextAlign.Center,
        )
    }
}
