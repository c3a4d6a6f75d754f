/*
 * Declares one suspending call that submits a list of suggestions.
 */
package app.offers;

import java.util.List;

import kotlin.coroutines.Continuation;

public interface OfferSubmitter {
    Object submitSuggestions(List suggestions, Continuation $completion);
}
