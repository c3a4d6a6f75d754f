package app.offer.ui

/**
 * One offer as a card shows it: an on-demand offer or a scheduled one. A stack of offers holds a
 * list of these.
 */
sealed interface OfferUiModel : OrderSummary, OrderViewState
