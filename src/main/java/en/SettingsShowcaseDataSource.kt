package en

import kotlinx.coroutines.flow.Flow

/**
 * Remembers which settings showcases (app menu button, settings menu item) and highlight borders
 * (theme, offer UI mode) the biker has already seen.
 */
interface SettingsShowcaseDataSource {

    suspend fun setAppMenuButtonShowcased(isShowcased: Boolean)

    suspend fun setSettingsMenuItemShowcased(isShowcased: Boolean)

    fun isThemeBorderShownStream(): Flow<Boolean>

    suspend fun saveThemeBorderShown(shown: Boolean)

    fun isOfferUiModeShownBorderStream(): Flow<Boolean>

    suspend fun saveOfferUiModeBorder(shown: Boolean)

    suspend fun isAppMenuButtonShowcased(): Boolean

    suspend fun isSettingsMenuItemShowcased(): Boolean
}
