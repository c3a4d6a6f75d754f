package com.valdetia.settings.app.data

import app.theme.DarkThemeStore
import dagger.Binds
import dagger.Module

/**
 * The dark theme setting is kept in preferences.
 */
@Module
abstract class SettingsDataModule {

    @Binds
    abstract fun bindDarkThemeStore(dataSource: PreferencesDarkThemeConfigDataSource): DarkThemeStore
}
