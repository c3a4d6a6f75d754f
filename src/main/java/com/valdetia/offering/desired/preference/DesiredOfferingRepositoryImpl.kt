/*
 * Holds the desired-offering preference in a MutableStateFlow and publishes cancellation events on
 * a conflated channel. The init block starts four coroutines on the injected scope. The first
 * replaces the whole state with each new remote-config value. Two more clear the active entry and
 * emit an event: one on ride-disabled notifications, one when the entry expires. The fourth clears
 * the entry without an event once the config flag reports desired offering off. apply posts a
 * choice to the service and stores the returned expiry, and getMethods filters the cached method
 * list by the current state.
 */
package com.valdetia.offering.desired.preference

import com.valdetia.common.domain.ApiCallError
import com.valdetia.messaging.repository.domain.MessagingRepository
import com.valdetia.messaging.repository.domain.model.NotificationType
import com.valdetia.offering.common.domain.model.DesiredOfferingMethod
import com.valdetia.offering.desired.method.DesiredMethodList
import com.valdetia.offering.desired.method.DesiredOfferingMethods
import kotlin.math.roundToInt
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.datetime.Clock
import kotlinx.datetime.Instant
import logging.DesiredOfferingLogger
import notification.NotificationMessage
import remoteconfig.RemoteConfigRepository
import timesource.adjustedClock
import units.toPeriod

internal class DesiredOfferingRepositoryImpl(
    private val service: DesiredOfferingService,
    private val messagingRepository: MessagingRepository,
    private val remoteConfigRepository: RemoteConfigRepository,
    private val scope: CoroutineScope,
) : DesiredOfferingPreferenceRepository {

    /**
     * Conflated, so an unread cancellation is overwritten by the next one and trySend never
     * suspends.
     */
    private val channel = Channel<CancellationState>(Channel.CONFLATED)

    private val stateFlow: MutableStateFlow<DesiredOfferingPreference> =
        MutableStateFlow(DesiredOfferingPreference.initial())

    /**
     * The Unit key means a single shared entry, so getMethods calls within five seconds of a fetch
     * reuse one service response.
     */
    private val cache = TtlCache<Unit, List<DesiredMethodDto>>(timeToLive = 5.toDuration(DurationUnit.SECONDS))

    init {
        // Observe remote config and update local state
        scope.launch {
            remoteConfigRepository.observeConfig()
                .mapNotNull { it?.desiredOffering }
                .distinctUntilChanged()
                .map {
                    DesiredOfferingLogger.logConfig(it)
                    it.toDesiredOfferingPreference()
                }
                .collect {
                    // This swaps in the config-derived preference wholesale, including its entry
                    // field, rather than merging with the current state.
                    stateFlow.update { _ -> it }
                }
        }

        // Observe notifications to cancel preference locally
        scope.launch {
            messagingRepository.observeNotifications()
                .filter { it.isRideDisabled() }
                .collectLatest {
                    // With no active entry the notification is ignored and nothing is sent.
                    stateFlow.value.entry?.let {
                        DesiredOfferingLogger.logCancellation("no offer found")
                        channel.trySend(CancellationState(it.source, CancellationReason.NO_MATCHING_OFFER))
                        resetPreference()
                    }
                }
        }

        // Cancel the active preference once it expires
        scope.launch {
            // collectLatest cancels a pending wait whenever the state changes, so only the current
            // entry's expiry fires; resetting emits a null entry and the restarted collector then
            // does nothing.
            observeState()
                .collectLatest { state ->
                    state.entry?.let {
                        DesiredOfferingLogger.logCancellation("timed out")
                        awaitExpiry(it)
                        channel.trySend(CancellationState(it.source, CancellationReason.PREFERENCE_EXPIRED))
                        resetPreference()
                    }
                }
        }

        observeBikerOfflineToCancelLocally()
    }

    /**
     * No event is sent here, and only a user request reaches the service; other reasons just clear
     * the local entry.
     */
    override suspend fun cancel(reason: CancellationReason) {
        if (reason == CancellationReason.USER_REQUESTED) {
            service.cancelRide()
        }
        resetPreference()
    }

    override fun observeState(): Flow<DesiredOfferingPreference> = stateFlow.asStateFlow()

    override suspend fun getMethods(): DesiredOfferingMethods {
        val methods = cache { service.fetchMethods() }
        // Names match case-insensitively, and a method missing from the list or disabled in the
        // current state yields null for that field.
        val destination = methods.find { it.name.equals("DESTINATION", ignoreCase = true) }
            ?.takeIf { stateFlow.value.isDestinationEnabled() }
            ?.let { DesiredMethodList.Destination(it.toAreaMethodItem()) }
        val area = methods.find { it.name.equals("AREA", ignoreCase = true) }
            ?.takeIf { stateFlow.value.isAreaEnabled() }
            ?.let {
                DesiredMethodList.Area(
                    item = it.toAreaMethodItem(),
                    availableDays = it.availabilityDays.ifEmpty { listOf(2, 4, 6, 8) }.map { day ->
                        day.toInt().toPeriod()
                    },
                )
            }
        return DesiredOfferingMethods(
            area = area,
            destination = destination,
        )
    }

    override suspend fun apply(source: CancellationSource) {
        // The service call and the enabled flag both happen before the expiry is parsed, so a bad
        // timestamp leaves them done while the state stays unchanged.
        val response = service.applyPreference(source.toRequest())
        remoteConfigRepository.setDesiredOfferingEnabled(true)
        stateFlow.update {
            // Parsing sits inside update, so the InvalidDataError propagates out of apply and the
            // state keeps its old entry.
            val expiresAt = try {
                Instant.parse(response.expiresAt)
            } catch (e: IllegalArgumentException) {
                throw ApiCallError.InvalidDataError("Invalid instant format")
            }
            it.copy(entry = PreferenceEntry(source, expiresAt))
        }
        val eventMethod = when (source) {
            is CancellationSource.Destination -> DesiredOfferingMethod.DESTINATION
            is CancellationSource.Area -> DesiredOfferingMethod.AREA
        }
        DesiredOfferingLogger.setActiveMethod(eventMethod)
    }

    private suspend fun awaitExpiry(entry: PreferenceEntry) {
        val expiryInstant = entry.expiresAt
        val now = adjustedClock(Clock.System).now()
        // An expiry already in the past gives a negative duration, and delay returns at once, so
        // the entry is cancelled immediately.
        val expiresIn = expiryInstant - now
        delay(expiresIn)
    }

    private fun resetPreference() {
        stateFlow.update { it.copy(entry = null) }
        DesiredOfferingLogger.setActiveMethod(null)
    }

    override fun getEvents() = channel

    private fun NotificationMessage.isRideDisabled() = type == NotificationType.DESIRED_RIDE_DISABLED

    /**
     * Resets the local desired offering preference when the remote config reports
     * desired offering as turned off while a preference is still active.
     * */
    private fun observeBikerOfflineToCancelLocally() {
        scope.launch {
            remoteConfigRepository.observeConfig()
                .mapNotNull { it?.offeringStatus?.isDesiredOfferingEnabled }
                .distinctUntilChanged()
                .collectLatest { config ->
                    val isCanceled = !config && stateFlow.value.isActive()
                    if (isCanceled) resetPreference()
                }
        }
    }

    private fun CancellationSource.toRequest() = when (this) {
        is CancellationSource.Destination -> DesireOfferingRequest(
            method = "DESTINATION",
            address = place.address,
            name = place.name,
            availableDays = null,
        )

        is CancellationSource.Area -> DesireOfferingRequest(
            method = "AREA",
            address = place.address,
            name = place.name,
            availableDays = period.amount.roundToInt(),
        )
    }
}
