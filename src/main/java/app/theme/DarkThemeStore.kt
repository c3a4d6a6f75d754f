package app.theme

import com.valdetia.design.theme.DarkThemeConfig
import kotlinx.coroutines.flow.Flow

interface DarkThemeStore {

    /**
     * The config is exposed as a Flow; load and save suspend.
     */
    val stream: Flow<DarkThemeConfig>

    suspend fun loadConfig(): DarkThemeConfig

    suspend fun saveConfig(config: DarkThemeConfig)
}
