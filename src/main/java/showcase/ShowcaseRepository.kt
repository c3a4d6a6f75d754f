package showcase

import com.valdetia.showcase.domain.ShowcaseKey
import kotlinx.coroutines.flow.Flow

/**
 * Whether each showcase (first-use hint) has already been shown to the biker.
 */
interface ShowcaseRepository {
    suspend fun setShown(key: ShowcaseKey, shown: Boolean)

    suspend fun isShown(key: ShowcaseKey): Boolean

    fun isShownStream(key: ShowcaseKey): Flow<Boolean>
}
