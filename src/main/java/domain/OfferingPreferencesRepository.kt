package domain

/**
 * Reads and changes the biker's offering preferences; every call returns the preferences as the
 * server holds them afterwards.
 */
interface OfferingPreferencesRepository {

    suspend fun getPreferences(): PreferenceBox

    suspend fun setHasNotBox(hasNotBox: Boolean): PreferenceBox

    suspend fun updatePreferences(preferenceBox: PreferenceBox): PreferenceBox
}
