/*
 * Immutable About Us screen state; policyUrl stays null until loaded.
 */
package com.valdetia.aboutus.presenter

data class AboutUsUiState(
    internal val policyUrl: String? = null,
)
