/*
 * Copies each emitted dark-theme setting into the view model's UI state, keeping
 * userPreferredTheme current while a theme flow is collected with it.
 */
package com.valdetia.biker.presentation

import com.valdetia.design.theme.DarkThemeConfig
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

class DarkThemeCollector(private val viewModel: MainViewModel) : FlowCollector<DarkThemeConfig> {
    override suspend fun emit(value: DarkThemeConfig) {
        updateDarkTheme(value)
    }

    private fun updateDarkTheme(config: DarkThemeConfig) {
        // update applies the copy atomically, so concurrent state changes are not overwritten.
        viewModel._uiState.update { it.copy(userPreferredTheme = config) }
    }
}
