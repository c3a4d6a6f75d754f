package offers;

import kotlinx.coroutines.flow.Flow;

import kotlin.coroutines.Continuation;

/**
 * All members suspend except observeOffers, which returns a Flow and takes no continuation.
 */
public interface OfferRepository {
    Object fetchOffer(long id, Continuation continuation);

    Object fetchOffers(Continuation continuation);

    Flow observeOffers();

    Object refreshOffer(long id, Continuation continuation);

    Object refreshOffers(Continuation continuation);
}
