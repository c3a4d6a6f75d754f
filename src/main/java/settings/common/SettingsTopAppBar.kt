/*
 * Builds the settings top app bar with the given title text and a back button that calls
 * onBackPress, each drawn by its own private composable. The title carries the test tag
 * appSettingTitle for UI tests, and the button's content is SettingsAppBarSingletons.backIcon.
 */
package settings.common

import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag

@Composable
fun SettingsTopAppBar(title: String, onBackPress: () -> Unit, modifier: Modifier = Modifier) {
    TopAppBar(
        title = { SettingsTopAppBarTitle(title) },
        modifier = modifier,
        navigationIcon = { SettingsTopAppBarNavIcon(onBackPress) }
    )
}

@Composable
private fun SettingsTopAppBarTitle(title: String) {
    Text(
        text = title,
        modifier = Modifier.testTag("appSettingTitle")
    )
}

@Composable
private fun SettingsTopAppBarNavIcon(onBackPress: () -> Unit) {
    IconButton(onBackPress, content = SettingsAppBarSingletons.backIcon)
}
