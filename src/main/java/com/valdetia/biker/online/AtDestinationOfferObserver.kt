/*
 * Starts or stops the floating service according to whether any at-destination offer exists, but
 * only when the remote config enables the delivery experiment. start fetches the config in a
 * coroutine and then subscribes to the offer stream in the same scope. A second start is ignored
 * while either job is active. Each distinct change in the offer flag sends a start or stop intent,
 * and the stop path also calls the sound playback use case.
 */
package com.valdetia.biker.online

import javax.inject.Inject
import dagger.hilt.android.qualifiers.ApplicationContext
import android.content.Context
import android.content.Intent
import com.valdetia.floatingbubble.canDrawOverlays
import com.valdetia.biker.domain.HasAnyAtDestinationOfferUseCase
import com.valdetia.common.domain.ApiCallError
import com.valdetia.config.domain.usecase.FetchRemoteConfigUseCase
import com.valdetia.delivery.proceed.isDeliveryExperimentEnabled
import com.valdetia.offering.ondemand.inridefloating.FloatingService
import com.valdetia.soundcontroller.domain.usecase.SoundPlaybackUseCase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class AtDestinationOfferObserver @Inject constructor(
    private val getRemoteConfigUseCase: FetchRemoteConfigUseCase,
    private val hasAnyAtDestinationOffer: HasAnyAtDestinationOfferUseCase,
    private val stopSoundAndVibrationUseCase: SoundPlaybackUseCase,
    @ApplicationContext private val context: Context,
) {
    private var startJob: Job? = null
    private var offerJob: Job? = null

    fun start(scope: CoroutineScope) {
        synchronized(this) {
            if (startJob?.isActive == true || offerJob?.isActive == true) return

            startJob = scope.launch {
                try {
                    // An ApiCallError from this fetch is swallowed, so no offer observation runs.
                    // Because startJob then finishes, a later start call can try again.
                    val remoteConfig = getRemoteConfigUseCase.fetch()
                    if (!remoteConfig.isDeliveryExperimentEnabled()) {
                        return@launch
                    }

                    // offerJob is assigned inside the coroutine, after the lock is released, so it
                    // stays null until the config fetch succeeds.
                    offerJob = observeAtDestinationOffers(scope)
                } catch (e: ApiCallError) {
                    // no-op
                }
            }
        }
    }

    private fun observeAtDestinationOffers(scope: CoroutineScope): Job {
        return hasAnyAtDestinationOffer()
            .distinctUntilChanged()
            .onEach { hasAtDestination ->
                if (!context.canDrawOverlays()) return@onEach

                if (hasAtDestination) {
                    startFloatingService()
                } else {
                    stopFloatingService()
                    stopSoundAndVibrationUseCase.playOrStop()
                }
            }
            .launchIn(scope)
    }

    private fun startFloatingService() {
        val intent = createFloatingServiceIntent()
        intent.action = "StartFloatingService"
        context.startService(intent)
    }

    private fun stopFloatingService() {
        val intent = createFloatingServiceIntent()
        intent.action = "StopFloatingService"
        context.startService(intent)
    }

    private fun createFloatingServiceIntent(): Intent {
        return Intent(context, FloatingService::class.java)
    }
}
