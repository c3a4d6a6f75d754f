/*
 * Serves an offers map screen by passing OfferRepository's offer streams to the UI and forwarding
 * accept, reserve, select, seen and deselect actions to the repositories. The selected offer feeds
 * zoneForOffer, which loads that order's zones from ZoneRepository. The selected offer, the live
 * biker location, those zones and the private cameraState are merged into boundablePoints, the
 * latitude and longitude lists the map camera should fit. Camera events arrive through
 * onCameraBehaviorChanged and only change cameraState, which then recomputes boundablePoints.
 * Accept results go into acceptOfferData and are read as one-shot events.
 */
package com.dorridex.bikerapp.presentation.offer

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import com.dorridex.bikerapp.common.enums.OfferAcceptSource
import com.dorridex.bikerapp.common.extensions.NTuple4
import com.dorridex.bikerapp.common.extensions.alwaysActive
import com.dorridex.bikerapp.common.extensions.launchApiWith
import com.dorridex.bikerapp.common.extensions.mergeWiths
import com.dorridex.bikerapp.common.util.AppPreferences
import com.dorridex.bikerapp.common.util.offer.Offer
import com.dorridex.bikerapp.common.util.offer.OfferChange
import com.dorridex.bikerapp.common.util.offer.OffersState
import com.dorridex.bikerapp.data.Resource
import com.dorridex.bikerapp.data.database.cache.ZoneRepository
import com.dorridex.bikerapp.data.exception.Error
import com.dorridex.bikerapp.data.model.BusinessLocation
import com.dorridex.bikerapp.data.model.entity.ZoneTitle
import com.dorridex.bikerapp.data.repository.LocationRepository
import com.dorridex.bikerapp.data.repository.OfferRepository
import com.dorridex.bikerapp.data.repository.OrderRepository
import com.dorridex.bikerapp.data.repository.ReserveOrderRepository
import com.dorridex.bikerapp.presentation.map.BaseMapVM
import com.valdetia.module.architecture.extensions.toLiveEvent
import com.valdetia.support.util.SingleLiveEvent
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import camera.CameraBehaviorListener
import camera.CameraState
import camera.CameraStateEvent

class OfferVM(
    val prefs: AppPreferences,
    private val orderRepo: OrderRepository,
    private val reserveOrderRepo: ReserveOrderRepository,
    private val offerRepository: OfferRepository,
    private val zoneRepository: ZoneRepository,
    locationRepository: LocationRepository
) : BaseMapVM(locationRepository), CameraBehaviorListener {

    /**
     * Holds the last offer passed to reserveOffer; it is assigned inside the coroutine before the
     * repository call starts.
     */
    var reserveOfferSelected: Offer? = null

    /**
     * Recomputed on every OffersState emission, so it always matches the list currently held by
     * the repository.
     */
    val offersSize: LiveData<Int> = offerRepository.offersLiveData.map { it.offers.size }

    val selectedOffer: LiveData<Offer?> = offerRepository.selectedOfferLiveData

    val testOffer: LiveData<Offer> = offerRepository.testOfferLiveData

    val latestMultipleOffer: LiveData<Offer?> = offerRepository.latestMultipleOffer

    /**
     * acceptOffer hands this to launchApiWith as the target for the call's Resource; observers
     * read it only through acceptOfferLiveData.
     */
    private val acceptOfferData = MutableLiveData<Resource<Unit, Error>>()
    val acceptOfferLiveData = acceptOfferData.toLiveEvent()

    val unseenOffersCountLiveData: LiveData<Int> = offerRepository.unseenOffersCountLiveData

    val testOfferFinished = MutableLiveData<Boolean>()

    /**
     * Both are null when the repository's field is null, because of the safe call.
     */
    val reserveOrderErrorEvent: SingleLiveEvent<Error>? = reserveOrderRepo.reserveOrderError?.toLiveEvent()
    val reserveOrderResponse = reserveOrderRepo.reserveOrderResponse?.toLiveEvent()

    // Zones of the selected offer's order; emits only non-empty zone lists
    val zoneForOffer: LiveData<ArrayList<ZoneTitle>> =
        offerRepository.selectedOfferLiveData.switchMap { offer ->
            liveData<ArrayList<ZoneTitle>> {
                // Ending the block without emitting means a null selection or an order without
                // zones sends nothing to observers.
                if (offer == null || !offer.order.checkOrderHasZone) return@liveData
                // Collection stays active until switchMap replaces this block on the next
                // selection, so later zone updates for the same order are still emitted.
                zoneRepository.getZonesData(offer.order.extractZoneIds).collectLatest { zones ->
                    if (zones.isNotEmpty()) {
                        // An ArrayList is used as it is; any other list is copied into a new
                        // ArrayList.
                        emit(zones as? ArrayList<ZoneTitle> ?: ArrayList(zones) as ArrayList<ZoneTitle>)
                    }
                }
            }
        }.alwaysActive().toLiveEvent()

    /**
     * The first lambda tags the returned note with the offer's orderId before storing it on
     * orderRepo; the second registers the given id with orderRepo.
     */
    fun acceptOffer(offer: Offer, acceptSource: OfferAcceptSource, context: Context) {
        viewModelScope.launchApiWith(acceptOfferData) {
            offerRepository.acceptOffer(offer, acceptSource, context, { note ->
                note.orderRefId = offer.orderId
                orderRepo.externalNote = note
            }) { id ->
                orderRepo.addOrder(id)
            }
        }
    }

    /**
     * An event that matches none of these branches leaves cameraState unchanged.
     */
    override fun onCameraBehaviorChanged(onCameraStateEvent: CameraStateEvent) {
        when {
            onCameraStateEvent is CameraStateEvent.TerminalEvent ->
                this.cameraState.value = CameraState.TerminalState(onCameraStateEvent.terminal)
            onCameraStateEvent == CameraStateEvent.OverviewEvent ->
                this.cameraState.value = CameraState.OverviewState
            onCameraStateEvent == CameraStateEvent.MyLocationEvent ->
                this.cameraState.value = CameraState.MyLocationState
            onCameraStateEvent == CameraStateEvent.StayMyLocationEvent ->
                this.cameraState.value = CameraState.StayMyLocationState
        }
    }

    /**
     * This must stay declared above boundablePoints, because property initializers run in order
     * and boundablePoints reads it while it is built.
     */
    private val cameraState: MutableLiveData<CameraState> = MutableLiveData(CameraState.OverviewState)

    // Latitudes and longitudes the map camera should fit, depending on the camera state
    override val boundablePoints: LiveData<Pair<ArrayList<Double>, ArrayList<Double>>?> =
        selectedOffer.mergeWiths(
            locationRepository.getLiveLocation(),
            zoneForOffer,
            cameraState
        ).switchMap { input ->
            val (_selectedOffer, bikerLocation, zoneForOffer, cameraState) =
                input as NTuple4<Offer?, BusinessLocation?, ArrayList<ZoneTitle>?, CameraState>
            liveData<Pair<ArrayList<Double>, ArrayList<Double>>?> {
                // With no selected offer, null is emitted so the camera has nothing to fit.
                if (_selectedOffer == null) {
                    emit(null)
                    return@liveData
                }
                val lats = ArrayList<Double>()
                val longs = ArrayList<Double>()
                val order = _selectedOffer.order
                when {
                    // The zone whose id matches the terminal's zoneId is preferred; if none is
                    // found, the terminal's own coordinates are used.
                    cameraState is CameraState.TerminalState -> {
                        zoneForOffer?.firstOrNull { it.id == cameraState.terminal.zoneId }
                            ?.also {
                                lats.addAll(it.lats)
                                longs.addAll(it.longs)
                            }
                            ?: run {
                                lats.addAll(cameraState.terminal.lats)
                                longs.addAll(cameraState.terminal.longs)
                            }
                    }
                    // The biker's position is added when known. If the order has no
                    // pickupTerminal, the block returns without emitting, so the previous bounds
                    // stay unchanged.
                    cameraState is CameraState.MyLocationState -> {
                        bikerLocation?.also {
                            lats.addAll(it.lats)
                            longs.addAll(it.longs)
                        }
                        order.pickupTerminal?.also {
                            zoneForOffer?.firstOrNull { z -> z.id == it.zoneId }
                                ?.also {
                                    lats.addAll(it.lats)
                                    longs.addAll(it.longs)
                                }
                                ?:run {
                                    lats.addAll(it.lats)
                                    longs.addAll(it.longs)
                                }
                        }
                            ?: return@liveData
                    }
                    // This state fits everything: the biker location, every zone of the order and
                    // every terminal of the order.
                    cameraState == CameraState.OverviewState -> {
                        bikerLocation?.also {
                            lats.addAll(it.lats)
                            longs.addAll(it.longs)
                        }
                        zoneForOffer
                            ?.forEach {
                                lats.addAll(it.lats)
                                longs.addAll(it.longs)
                            }
                        order.terminals
                            ?.forEach {
                                lats.addAll(it.lats)
                                longs.addAll(it.longs)
                            }
                    }

                    // Nothing is added here, so Pair([], []) is emitted and the caller gets empty
                    // bounds.
                    cameraState == CameraState.StayMyLocationState -> {}

                }
                // For example, in OverviewState a biker point plus one zone with four points gives
                // five latitudes and five longitudes.
                emit(Pair(lats, longs))
            }
        }

    fun removeOffer(offer: Offer) = offerRepository.removeOffer(offer)
    /**
     * Launched in viewModelScope, so the reservation is cancelled if the ViewModel is cleared.
     */
    fun reserveOffer(offer: Offer) {
        viewModelScope.launch {
            reserveOfferSelected = offer
            offerRepository.reserveOffer(offer, reserveOrderRepo)
        }
    }
    fun selectOffer(offer: Offer) = offerRepository.selectOffer(offer)
    fun setOfferSeen(offer: Offer) = offerRepository.setOfferSeen(offer)
    fun deselectOffer() = offerRepository.deselectOffer()

    /**
     * Returns the current value of the LiveData the repository finds for orderId, or null when it
     * finds none.
     */
    fun findOffer(orderId: Long): OfferChange? = offerRepository.findOffer(orderId)?.value

    fun getOffers(): LiveData<OffersState> = offerRepository.offersLiveData

    /**
     * Passes the current selection, which may be null, back to selectOffer so the repository sets
     * it again.
     */
    fun refreshOfferList() {
        offerRepository.selectOffer(selectedOffer.value)
    }
}
