/*
 * Holds the dashboard screen's state as LiveData: unread message count, offers count, block status
 * and the look and target of the offer-options button. Creating it starts a profile request. The
 * button state is recomputed whenever either of its two combined sources emits. Block summary and
 * balance are fetched only when the screen calls the matching method: the first returns a new
 * LiveData per call, the second writes the balance only when the request succeeds.
 */
package com.valdetia.bikerapp.presentation.dashboard

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.github.musichin.reactivelivedata.combineLatestWith
import com.valdetia.bikerapp.R
import com.valdetia.bikerapp.common.enums.BlockStatus
import com.valdetia.bikerapp.common.extensions.launchInto
import com.valdetia.bikerapp.data.Resource
import com.valdetia.bikerapp.data.exception.Error
import com.valdetia.bikerapp.data.model.OfferOptionsStatus
import com.valdetia.bikerapp.data.model.request.ConfigData
import com.valdetia.bikerapp.data.model.response.BlockSummaryData
import com.valdetia.bikerapp.data.model.response.CurrentBalance
import com.valdetia.bikerapp.data.model.response.ProfileData
import com.valdetia.bikerapp.data.repository.BikerRepository
import com.valdetia.bikerapp.data.repository.MessageRepository
import com.valdetia.bikerapp.data.repository.NotificationRepository
import com.valdetia.bikerapp.data.repository.OfferRepository
import com.valdetia.bikerapp.data.repository.SharedRepositoryImpl
import com.valdetia.bikerapp.presentation.BaseViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.koin.core.inject

class DashboardFragmentVM : BaseViewModel() {
    private val bikerRepository: BikerRepository by inject()
    private val offerRepository: OfferRepository by inject()
    private val messageRepository: MessageRepository by inject()
    private val notificationRepository: NotificationRepository by inject()

    /**
     * Lazy, so the repository is asked for this count only on first access, not when the ViewModel
     * is built.
     */
    val unreadMessageCountLiveData: LiveData<Int> by lazy { messageRepository.getUnreadMessagesCount() }
    /**
     * Read eagerly at construction, so the offer repository is resolved as soon as the ViewModel
     * is created.
     */
    val offersCount: LiveData<Int> = offerRepository.getOffersCountLiveData()

    // The button shows the active zone option when the profile has the zone flag,
    // otherwise it leads to the connectivity troubleshooting screen.
    val offerOptionsButtonStatusLiveData: LiveData<OfferOptionsStatus> = b().n().combineLatestWith(
        b().K()
    ) { configData: ConfigData?, profileData: ProfileData? ->
        if (profileData?.isEnableZoneFlag == true) {
            // Traffic is checked before air pollution, so a config with both flags true shows the
            // traffic icon.
            if (configData?.isTrafficEnabled == true) {
                OfferOptionsStatus(
                    R.string.offer_options_button_text,
                    R.drawable.ic_traffic_zone,
                    false,
                    R.id.offerOptions
                )
            } else if (configData?.isAirPollutionEnabled == true) {
                OfferOptionsStatus(
                    R.string.offer_options_button_text,
                    R.drawable.ic_co2_zone,
                    false,
                    R.id.offerOptions
                )
            } else {
                // A null config also lands here, as long as the profile has the zone flag.
                OfferOptionsStatus(
                    R.string.offer_options_button_text,
                    R.drawable.ic_settings_24dp,
                    true,
                    R.id.offerOptions
                )
            }
        } else {
            // Also chosen when the profile is still null, for example before the first profile
            // emission.
            OfferOptionsStatus(
                R.string.check_connection_status,
                R.drawable.icn_check_connection_new,
                true,
                R.id.navigate_dashboard_to_connectivity_troubleshoot
            )
        }
    }

    val blockStatus: LiveData<BlockStatus> = SharedRepositoryImpl.getBlockStatus()

    init {
        // The request's return value is ignored here.
        viewModelScope.launch { bikerRepository.getProfile() }
    }

    /**
     * Each call builds a new LiveData and starts a new request, so callers must observe the
     * instance they get back instead of calling again.
     */
    fun getBlockSummary() =
        MutableLiveData<Resource<BlockSummaryData?, Error?>>().apply {
            viewModelScope.launchInto(this) { bikerRepository.getBlockSummary() }
        }

    /**
     * Returns the Job so the caller can cancel or await it. Any non-success response leaves the
     * stored balance unchanged.
     */
    fun updateBikerBalance(): Job = viewModelScope.launch {
        val response = bikerRepository.getBikerBalance()
        if (response is Resource.Success) {
            // If the data is null, null is written as the balance.
            val currentBalance = response.data as CurrentBalance?
            b().p().value = currentBalance?.currentBalance
        }
    }
}
