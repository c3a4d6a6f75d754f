package com.dorridex.bikerapp.data.repository

/**
 * Empty handler for `(Boolean) -> Unit`.
 */
internal object NoOpBooleanCallback : (Boolean) -> Unit {
    /**
     * Ignores the value, so it can be passed where no reaction is needed.
     */
    override fun invoke(available: Boolean) {
        // Intentionally does nothing.
    }
}
