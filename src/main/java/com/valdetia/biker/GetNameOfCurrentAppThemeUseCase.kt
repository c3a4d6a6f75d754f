/*
 * Builds a theme name from the stored dark theme setting. LIGHT and DARK return their enum names,
 * and FOLLOW_SYSTEM appends the mode the system is using right now, for example
 * "FOLLOW_SYSTEM_DARK".
 */
package com.valdetia.biker

import android.content.Context
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import android.content.res.Configuration
import app.theme.DarkThemeStore
import com.valdetia.design.theme.DarkThemeConfig
import com.valdetia.design.theme.DarkThemeConfig.DARK
import com.valdetia.design.theme.DarkThemeConfig.FOLLOW_SYSTEM
import com.valdetia.design.theme.DarkThemeConfig.LIGHT

class GetNameOfCurrentAppThemeUseCase @Inject constructor(
    @ApplicationContext private val context: Context,
    private val darkThemeConfigDataSource: DarkThemeStore,
) {


    suspend operator fun invoke(): String {
        return when (val darkThemeConfig = darkThemeConfigDataSource.loadConfig()) {
            LIGHT -> darkThemeConfig.name
            DARK -> darkThemeConfig.name
            FOLLOW_SYSTEM -> "${darkThemeConfig.name}_${getThemeFromConfiguration(context.resources.configuration)}"
        }
    }

    private fun getThemeFromConfiguration(configuration: Configuration):DarkThemeConfig {
        return if (isDarkMode(configuration)) {
            DARK
        } else {
            LIGHT
        }
    }

    private fun isDarkMode(configuration: Configuration): Boolean {
        // Only the night bits of uiMode are compared, so both UI_MODE_NIGHT_NO and
        // UI_MODE_NIGHT_UNDEFINED resolve to LIGHT.
        return configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES
    }
}
