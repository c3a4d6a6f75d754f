/*
 * Serves the dashboard screen by exposing LiveData for unread messages, offer count, block status,
 * the offer-options button, the auto-accept dialog and the desire-destination button, and by
 * starting profile, block summary, balance and reserved-shift requests. Creating the view model
 * starts message-count polling and a profile fetch. The offer-options button state is rebuilt from
 * the config and profile streams. Today's shifts go from getTodayReservedShifts through
 * getTodayShift to drawPolygon. drawPolygon first emits a removal event for each shift id, then
 * draw events, on two single-shot events.
 */
package com.dorridex.bikerapp.presentation.dashboard

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.github.musichin.reactivelivedata.combineLatestWith
import com.dorridex.bikerapp.common.extensions.launchApiWith
import com.dorridex.bikerapp.common.util.AppPreferences
import com.dorridex.bikerapp.data.Resource
import com.dorridex.bikerapp.data.exception.Error
import com.dorridex.bikerapp.data.model.OfferOptionsStatus
import com.dorridex.bikerapp.data.model.response.BlockSummaryData
import com.dorridex.bikerapp.data.model.response.shift.ReservedShift
import com.dorridex.bikerapp.data.model.response.shift.ReservedShiftList
import com.dorridex.bikerapp.data.repository.BikerRepository
import com.dorridex.bikerapp.data.repository.LocationRepository
import com.dorridex.bikerapp.data.repository.NCMessageRepository
import com.dorridex.bikerapp.data.repository.OfferRepository
import com.dorridex.bikerapp.data.repository.ShiftRepository
import com.dorridex.bikerapp.presentation.map.BaseMapVM
import com.valdetia.bikerapp.R
import com.valdetia.support.util.SingleLiveEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import widget.FabButtonConfig
import com.dorridex.bikerapp.common.util.calendar.CalendarUtilities as DateFormatter

class DashboardFragmentVM(
    val prefs: AppPreferences,
    private val bikerRepository: BikerRepository,
    private val offerRepository: OfferRepository,
    private val shiftRepository: ShiftRepository,
    private val ncMessageRepository: NCMessageRepository,
    locationRepository: LocationRepository,
) : BaseMapVM(locationRepository) {

    init {
        // Polling starts when the view model is built, before any screen reads the count.
        ncMessageRepository.startPullingMessageCount()
    }

    /**
     * In this class it is emitted only by drawPolygon, and only with shifts whose polygon is
     * non-empty.
     */
    val drawPolygonLiveDate = SingleLiveEvent<ReservedShift>()
    /**
     * Gets the id of every shift passed to drawPolygon, whether or not that shift is drawn again.
     */
    val removePolygonLiveDate = SingleLiveEvent<Long>()

    /**
     * Read once at construction, so later preference changes are not seen here.
     */
    val isNotificationCenterEnabled = prefs.notificationCenterConfig.isEnabled(prefs)

    /**
     * The repository's count is fetched only when unreadMessageCountLiveData is first read.
     */
    private val unreadMessageCountLiveDataLazy = lazy {
        ncMessageRepository.count
    }

    val unreadMessageCountLiveData by unreadMessageCountLiveDataLazy

    val offersCount = offerRepository.offersCountLiveData

    /**
     * Rebuilt whenever config or profile emits, and missing data counts as disabled. Branch order
     * decides the result. With neither zone nor auto-accept enabled, the button becomes a
     * connection check whatever the traffic or pollution flags say. Otherwise traffic beats air
     * pollution. Both of these pass false as the third argument, and every other case passes true.
     * Example: zone on, traffic and pollution both on gives the traffic icon and false.
     */
    val offerOptionsButtonStatusLiveData = prefs.config.combineLatestWith(prefs.profile) { configData, profileData ->

        val zoneEnabled = profileData?.isEnableZoneFlag(prefs) ?: false

        val autoAcceptEnable = configData?.isAutoAcceptEnable() ?: false

        when {
            !zoneEnabled && !autoAcceptEnable -> OfferOptionsStatus(
                R.string.check_connection_status,
                R.drawable.icn_check_connection_new,
                true,
                R.id.navigate_dashboard_to_connectivity_troubleshoot
            )
            configData?.isTrafficEnabled() == true -> OfferOptionsStatus(
                R.string.offer_options_button_text,
                R.drawable.ic_traffic_zone,
                false,
                R.id.offerOptions
            )
            configData?.isAirPollutionEnabled() == true -> OfferOptionsStatus(
                R.string.offer_options_button_text,
                R.drawable.ic_co2_zone,
                false,
                R.id.offerOptions
            )
            // Yields the same status as the else branch.
            configData?.isAutoAcceptEnable() == true -> OfferOptionsStatus(
                R.string.offer_options_button_text,
                R.drawable.ic_settings_24dp,
                true,
                R.id.offerOptions
            )
            else -> OfferOptionsStatus(
                R.string.offer_options_button_text,
                R.drawable.ic_settings_24dp,
                true,
                R.id.offerOptions
            )
        }
    }

    val blockStatusLiveData = prefs.blockStatusEnum

    /**
     * Captures the config value on first use and never re-reads it. It gives false if config has
     * no value yet.
     */
    private val autoAcceptOptionsActiveLazy = lazy {
        prefs.config.value?.isAutoAcceptEnable() ?: false
    }

    private fun isAutoAcceptOptionsActive(): Boolean {
        return autoAcceptOptionsActiveLazy.value
    }

    /**
     * Only the initial value is set, and nothing in this class changes it afterwards.
     */
    private val mutableAutoAcceptDialogOpen = MutableLiveData(isAutoAcceptOptionsActive())
    val autoAcceptDialogOpen: LiveData<Boolean> = mutableAutoAcceptDialogOpen

    private val mutableDesireDestinationFabButtonState: MutableLiveData<FabButtonConfig> =
        MutableLiveData(FabButtonConfig.defaultConfig)
    val desireDestinationFabButtonState: LiveData<FabButtonConfig> =
        mutableDesireDestinationFabButtonState

    val fabIsActive = MutableLiveData(false)

    fun desireDestinationFloatingButtonState(active: Boolean) {
        fabIsActive.value = active
        mutableDesireDestinationFabButtonState.value =
            (if (active) FabButtonConfig.activeConfig else FabButtonConfig.defaultConfig)
    }

    /**
     * Keeps the current config and replaces only its first property with active. If the state
     * holds no value, it becomes null.
     */
    fun fabButtonLoading(active: Boolean) {
        mutableDesireDestinationFabButtonState.value =
            desireDestinationFabButtonState.value?.copy(active)
    }

    /**
     * This runs after the property initializers above it, and the returned profile is discarded
     * here.
     */
    init {
        viewModelScope.launch {
            bikerRepository.getProfile()
        }
    }

    /**
     * Each call starts a new request and returns a new LiveData, so the caller must observe that
     * instance.
     */
    fun getBlockSummary(): MutableLiveData<Resource<BlockSummaryData, Error>> {
        val liveData = MutableLiveData<Resource<BlockSummaryData, Error>>()
        viewModelScope.launchApiWith(liveData) {
            bikerRepository.getBlockSummary()
        }
        return liveData
    }

    fun getTodayReservedShifts() {
        viewModelScope.launch {
            val response = shiftRepository.getReservedShifts(
                0, 40
            )
            // Only a successful response with non-null data reaches getTodayShift, and other
            // results are ignored.
            if (response is Resource.Success) {
                response.data?.let {
                    getTodayShift(it)
                }
            }
        }
    }

    // Keeps the non-deprecated shifts that start today, ordered by start date, and draws their zones.
    private suspend fun getTodayShift(requiredData: ReservedShiftList) {
        var todayShifts: List<ReservedShift>?

        todayShifts = requiredData.content?.filter { shift ->
            shift.reservedSlot?.availabilityStatus != "DEPRECATED"
        }?.sortedWith(StartDateComparator())

        // Keeps shifts whose start falls between 00:00:00 and 23:59:59 today. Z is appended to the
        // start time before the check, and a null start time becomes the string nullZ.
        todayShifts = todayShifts?.filter { shift ->

            val currentTime = DateFormatter.getDateAtHoursOfDay(0, 0, 0)
            val endTime = DateFormatter.getDateAtHoursOfDay(23, 59, 59)

            DateFormatter.checkTimeStatus(
                currentTime,
                endTime,
                shift.reservedSlot?.startTime + "Z"
            ) is DateFormatter.TimeStatus.Between
        }
        // A null content list skips drawing. An empty list still runs drawPolygon, including its
        // pause.
        todayShifts?.let { drawPolygon(it) }
    }

    // Removes the old polygons, then draws the current shifts' zones or, if none is current, the next upcoming one.
    private suspend fun drawPolygon(
        dataList: List<ReservedShift>,
    ) {
        withContext(Dispatchers.Default) {
            val removeAllOldPolygon = async {
                dataList.forEach {
                    removePolygonLiveDate.emit(it.id)
                }
            }
            // Evaluated while the removal events are still being emitted.
            val isCurrentShift = dataList.any { it.currentShift == true }
            // Every removal finishes before the 500 ms pause and any draw, so a shift's old
            // polygon goes before it is redrawn.
            removeAllOldPolygon.await()
            delay(500)
            // If any shift is current, each current shift with a polygon is drawn. If none is,
            // only the first shift in start-date order whose status is Before is drawn.
            when (isCurrentShift) {
                true -> dataList.filter { it.currentShift == true }.forEach {
                    if (!it.polygon.isNullOrEmpty()) {
                        drawPolygonLiveDate.emit(it)
                    }
                }
                false -> {
                    dataList.find {
                        it.getCurrentDateStatue() is DateFormatter.TimeStatus.Before
                    }?.let {
                        if (!it.polygon.isNullOrEmpty()) {
                            drawPolygonLiveDate.emit(it)
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns the Job so callers can wait for or cancel the balance refresh.
     */
    fun updateBikerBalance(): Job = viewModelScope.launch {
        bikerRepository.getBikerBalance()
    }
}
