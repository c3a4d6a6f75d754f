/*
 * Presents incoming ride offers and the driver's responses to them as a single `OfferUiState`. On
 * creation it starts two collectors in `apiCallScope`: one writes the activated destination into
 * `polygonData`, and the other maps each offers emission to UI offers and hands them to
 * `OfferContentReducer`. The UI sends everything through `eventSink`, and `handleEvent` runs any
 * suspending work in `apiCallScope`. `selectedOffer`, `offerList` and `dismissedOfferIds` are
 * shared by the stream, the event handlers and the content builders. The content switches between
 * the offer list and one offer's details.
 */
package com.valdetia.offering.ondemand.presentation.presenter

import com.valdetia.common.domain.ApiCallError
import com.valdetia.common.presentation.BaseViewModel
import com.valdetia.common.presentation.text.UiMessage
import com.valdetia.common.presentation.text.apiErrorText
import com.valdetia.fenvolio.domain.usecase.GetActivatedFenvoLioUseCase
import com.valdetia.offering.common.domain.usecase.DenialIsNotAllowed
import com.valdetia.offering.common.domain.usecase.GetOffersStreamUseCase
import com.valdetia.offering.common.domain.usecase.OfferAcceptanceSource
import com.valdetia.offering.common.domain.usecase.ReserveMitaFenUseCase
import com.valdetia.offering.common.domain.usecase.DenyOfferUseCase
import com.valdetia.offering.common.domain.usecase.ClearOffersUseCase
import com.valdetia.offering.ondemand.domain.usecase.AcceptExpirableOfferUseCase
import com.valdetia.offering.ondemand.presentation.inridefloating.OfferAcceptanceListener
import com.valdetia.tracking.domain.usecase.UpdateBikerOnlineStatusUseCase
import com.valdetia.soundcontroller.domain.usecase.StopSoundUseCase
import offering.R
import offermodel.OfferId
import offerui.Destination
import offerui.Offer
import offerui.OfferMapper
import offerentity.offerId
import offerentity.Offer as OfferEntity
import polygon.GetPolygonUseCase
import polygonmapping.hasPolygons
import polygonmapping.toPolygonMap
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

public class OfferViewModel internal constructor(
  getOffersStream: GetOffersStreamUseCase,
  getActivatedDestination: GetActivatedFenvoLioUseCase,
  private val acceptExpirableOffer: AcceptExpirableOfferUseCase,
  private val denyOffer: DenyOfferUseCase,
  private val updateBikerOnlineStatus: UpdateBikerOnlineStatusUseCase,
  private val clearOffers: ClearOffersUseCase,
  private val reserveMitaFenUseCase: ReserveMitaFenUseCase,
  private val offerUiModelMapper: OfferMapper,
  private val stopSoundUseCase: StopSoundUseCase,
  private val getPolygonUseCase: GetPolygonUseCase,
  private val offerAcceptanceListener: OfferAcceptanceListener,
) : BaseViewModel<OfferUiState>(initialState = OfferUiState()) {

  /**
   * Set when an offer is clicked and cleared by `Clear` or when a new emission no longer contains
   * it; membership is checked with `Offer` equality against the mapped offers.
   */
  private var selectedOffer: Offer? = null

  /**
   * Latest raw entities from the stream, used to look up the entity to deny, to fill `offerCount`
   * in details and to rebuild the list on `Clear`.
   */
  private var offerList: List<OfferEntity> = listOf()

  /**
   * Offers that the driver has been shown. When new state arrives, we count [OfferContent.OfferListContent.newOfferCount] based on this.
   * Offer IDs should be added to this list when they appear on a new screen.
   */
  private val dismissedOfferIds = mutableSetOf<OfferId>()

  init {
    getActivatedDestination().onEach { polygon ->
      _uiState.update { it.copy(polygonData = polygon) }
    }.launchIn(apiCallScope)

    getOffersStream()
      .onEach { offers ->
        val uiOffers = offers.map(offerUiModelMapper::map)
        // Only the reference is dropped here; what the screen shows for the new offers is left to
        // the reducer on the next line.
        if (selectedOffer !in uiOffers) selectedOffer = null
        updateContent { OfferContentReducer(it, uiOffers, dismissedOfferIds).reduce() }
        this.offerList = offers
      }
      .launchIn(apiCallScope)
  }

  override fun handleApiCallError(error: ApiCallError) {
    addMessage(error.apiErrorText())
  }

  /**
   * Every content change also sets `isContentReady`, so the first offers emission or any event
   * that rewrites content marks the screen ready.
   */
  private fun updateContent(block: (currentContent: OfferContent) -> OfferContent) {
    _uiState.update { it.copy(content = block(it.content), isContentReady = true) }
  }

  /**
   * Counts offers whose id has not been seen, e.g. offers A, B, C with {A} dismissed gives 2.
   */
  private fun countNewOffers(offers: List<Offer>): Int {
    return offers.count { it.id !in dismissedOfferIds }
  }

  /**
   * Ids are recorded even while details are shown, so a later `Clear` recount already excludes
   * them; the set ignores repeats.
   */
  private fun dismissOffers(offerIds: Set<OfferId>) {
    dismissedOfferIds.addAll(offerIds)
    _uiState.update { state ->
      val content = state.content
      if (content is OfferContent.OfferListContent) {
        state.copy(content = content.copy(newOfferCount = countNewOffers(content.offers)))
      } else {
        state
      }
    }
  }

  public val eventSink: (OfferListEvent) -> Unit = ::handleEvent

  /**
   * Events that call use cases run in `apiCallScope` so this returns at once, while list, loading,
   * message and sound events change state synchronously. `denyOffer(event.offer)` resolves to the
   * private function taking `Offer`, not the use case property of the same name.
   */
  private fun handleEvent(event: OfferListEvent) {
    when (event) {
      is OfferListEvent.FetchOffers -> apiCallScope.launch { loadPolygonsData(event.offer.destinations) }
      is OfferListEvent.OfferClickedEvent -> apiCallScope.launch { selectOffer(event) }
      is OfferListEvent.Clear -> clearSelectedOffer()
      is OfferListEvent.OfferSeenEvent -> dismissOffers(event.ids)
      is OfferListEvent.OfferAcceptEvent -> apiCallScope.launch { acceptOffer(event.offer) }
      is OfferListEvent.OfferDeclineEvent -> apiCallScope.launch { denyOffer(event.offer) }
      is OfferListEvent.Reserve -> apiCallScope.launch { reserveOffer(event.offer) }
      is OfferListEvent.ToggleOnline -> apiCallScope.launch { toggleBikerOnlineStatus() }
      OfferListEvent.Loading -> setDetailsLoading(true)
      OfferListEvent.Done -> setDetailsLoading(false)
      is OfferListEvent.DismissMessage -> removeMessage(event.message)
      OfferListEvent.StopSound -> stopSoundUseCase()
    }
  }

  private fun setDetailsLoading(loading: Boolean) {
    _uiState.update { state ->
      val content = state.content
      // Loading and Done only apply while details are shown. In list content the state is left
      // unchanged.
      if (content !is OfferContent.OfferDetailsContent) return@update state
      state.copy(content = content.copy(isLoading = loading))
    }
  }

  private fun addMessage(message: UiMessage) {
    // Appends without checking for an equal message already present.
    _uiState.update { it.copy(messages = it.messages + message) }
  }

  private fun removeMessage(message: UiMessage) {
    // Removes every message equal to the given one, so repeated copies all disappear together.
    _uiState.update { state -> state.copy(messages = state.messages.filter { it != message }) }
  }

  private suspend fun reserveOffer(offer: Offer) {
    // Marks the offer as in progress for the duration of the reservation; `finally` clears it
    // whether the call succeeds or throws.
    _uiState.update { it.copy(acceptedOfferId = offer.id) }
    try {
      reserveMitaFenUseCase(offer.id)
    } finally {
      _uiState.update { it.copy(acceptedOfferId = null) }
    }
  }

  private suspend fun selectOffer(event: OfferListEvent.OfferClickedEvent) {
    selectedOffer = event.offer
    // Details are shown before the polygons load, so `loadPolygonsData` finds details content and
    // can attach its result.
    updateContent {
      OfferContent.OfferDetailsContent(
        offer = event.offer,
        offerCount = offerList.size,
      )
    }
    selectedOffer?.let { loadPolygonsData(it.destinations) }
  }

  private fun clearSelectedOffer() {
    selectedOffer = null
    // Rebuilds the list from the stored entities, not from the previous content, then recounts new
    // offers against `dismissedOfferIds`.
    val offerUiModels = offerList.map { offerUiModelMapper.map(it) }
    updateContent { OfferContent.OfferListContent(offerUiModels.toImmutableList(), countNewOffers(offerUiModels)) }
  }

  private suspend fun toggleBikerOnlineStatus() {
    // The target status is read before the request, e.g. `online` false yields a request to go
    // online.
    val newStatus = uiState.value.online.not()
    _uiState.update { it.copy(isLoading = true) }
    try {
      updateBikerOnlineStatus(newStatus)
      _uiState.update { it.copy(online = newStatus, isLoading = false) }
      // Offers are cleared only after the status change succeeded and state already shows the new
      // status.
      clearOffers()
    } catch (e: ApiCallError) {
      _uiState.update { it.copy(isLoading = false) }
      addMessage(e.apiErrorText())
    }
  }

  private suspend fun acceptOffer(offer: Offer) {
    // Only one offer may be in progress at a time
    _uiState.update { state ->
      if (state.acceptedOfferId != null) return
      state.copy(acceptedOfferId = offer.id)
    }
    // The call runs in its own coroutine, so `acceptOffer` returns as soon as the offer is
    // claimed.
    apiCallScope.launch {
      try {
        _uiState.update { it.copy(acceptedOfferId = offer.id) }
        // The source reflects the content at call time, and the acceptance counts as automatic
        // whenever an activated destination is stored.
        acceptExpirableOffer(
          offerId = offer.id,
          isExpirableOffer = offer.isExpirable,
          source = when (uiState.value.content) {
            is OfferContent.OfferDetailsContent -> OfferAcceptanceSource.OfferDetailsScreen
            is OfferContent.OfferListContent -> OfferAcceptanceSource.OfferListScreen
          },
          isAutomatic = _uiState.value.polygonData != null,
        )
        // Runs only after a successful accept, and only for offers that are not expirable.
        if (offer.isExpirable.not()) offerAcceptanceListener(offer.id)
      } finally {
        // Always stops the sound and releases the in-progress id, so a failed accept does not
        // block later ones.
        stopSoundUseCase()
        _uiState.update { it.copy(acceptedOfferId = null) }
      }
    }
  }

  private fun denyOffer(offer: Offer) {
    try {
      // Nothing is denied when no stored entity has this id; other exceptions from the use case
      // are not caught here.
      offerList.firstOrNull { it.offerId == offer.id }?.let { denyOffer.invoke(it) }
    } catch (exception: DenialIsNotAllowed) {
      addMessage(UiMessage.fromResource(R.string.message_undeniable_offer))
    }
  }

  private suspend fun loadPolygonsData(destinations: List<Destination>) {
    // Skips the fetch when no destination has polygons.
    if (!destinations.hasPolygons()) return
    val polygons = getPolygonUseCase(destinations.toPolygonMap())
    // The result is attached only if details are still shown; if the driver went back to the list
    // meanwhile, it is dropped.
    updateContent { currentContent ->
      if (currentContent is OfferContent.OfferDetailsContent) {
        currentContent.copy(polygons = polygons)
      } else {
        currentContent
      }
    }
  }
}
