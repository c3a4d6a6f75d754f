package offers

import app.onboarding2.Guide
import app.onboarding2.OnboardingData
import kotlinx.coroutines.flow.Flow

/**
 * All members suspend except observeOffers, which returns a Flow and takes no continuation.
 */
interface OfferRepository {
    suspend fun fetchOffer(id: Long)

    suspend fun fetchOffers(): OnboardingData

    fun observeOffers(): Flow<Long?>

    suspend fun refreshOffer(id: Long)

    suspend fun refreshOffers(): Guide
}
