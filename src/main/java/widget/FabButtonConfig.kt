package widget

/**
 * State of the dashboard's desired-destination button: [isLoading] while a desired-destination
 * request runs (the view model copies it in alone), [isActive] while a desired destination is on.
 */
data class FabButtonConfig(val isLoading: Boolean, val isActive: Boolean) {
    companion object {
        val defaultConfig = FabButtonConfig(isLoading = false, isActive = false)
        val activeConfig = FabButtonConfig(isLoading = false, isActive = true)
    }
}
