package app.offers;

import java.util.List;

import vt.c;

public interface OfferSubmitter {
    Object submitSuggestions(List suggestions, c $completion);
}
