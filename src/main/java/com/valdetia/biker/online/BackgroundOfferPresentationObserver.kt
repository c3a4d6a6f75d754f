/*
 * Watches the offer stream in the background. When runningState's value is true and the required
 * permissions are granted, it shows the offers in a notification and opens MainActivity at the
 * on-demand offering destination. start fetches the remote config once, then launches the
 * observation in the caller's scope. The two job fields keep a repeated start from launching a
 * duplicate while either job is active. When the biker is engaged with the delivery stream,
 * tickets that pass the eligibility check are filtered out before presentation.
 */
package com.valdetia.biker.online

import javax.inject.Inject
import dagger.hilt.android.qualifiers.ApplicationContext
import android.content.Context
import android.content.Intent
import android.net.Uri
import app.domain.model.TicketInfo
import app.domain.model.isAtDestination
import com.valdetia.biker.MainActivity
import com.valdetia.biker.notification.NotificationController
import com.valdetia.common.domain.ApiCallError
import com.valdetia.config.domain.usecase.FetchRemoteConfigUseCase
import com.valdetia.delivery.proceed.isDeliveryExperimentEnabled
import com.valdetia.delivery.proceed.usecase.IsBikerEngagedWithDeliveryStreamUseCase
import com.valdetia.offering.common.domain.usecase.OfferFlowUseCase
import com.valdetia.offering.ondemand.ui.OnDemandOfferingDestination
import com.valdetia.permissionmanager.domain.usecase.AreRequiredPermissionsGrantedUseCase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import remoteconfig.RemoteConfig

class BackgroundOfferPresentationObserver @Inject constructor(
  private val getRemoteConfigUseCase: FetchRemoteConfigUseCase,
  private val offersStreamUseCase: OfferFlowUseCase,
  private val isBikerEngagedWithDeliveryStream: IsBikerEngagedWithDeliveryStreamUseCase,
  private val areRequiredPermissionsGranted: AreRequiredPermissionsGrantedUseCase,
  private val notificationCenter: NotificationController,
  private val applicationRunningStateObserver: ApplicationRunningStateObserver,
  @ApplicationContext private val context: Context
) {
  private var observeJob: Job? = null

  private var startJob: Job? = null

  fun start(scope: CoroutineScope): Unit {
    // A call is ignored while the config fetch or the offer observation is still running.
    if ((startJob) == null || !(requireNotNull(startJob).isActive)) {
      if ((observeJob) == null || !(requireNotNull(observeJob).isActive)) {
        startJob = scope.launch {
          try {
            var remoteConfig = getRemoteConfigUseCase.fetch()
            // observeJob is set only after the fetch succeeds, so an ApiCallError leaves it null
            // and a later start can try again.
            observeJob = observeOffers(scope, remoteConfig)
          } catch (e: ApiCallError) {
            // Without a remote config, offers are not observed.
          }
        }
      }
    }
  }

  private fun observeOffers(
    scope: CoroutineScope,
    remoteConfig: RemoteConfig
  ): Job {
    return offersStreamUseCase.getOfferFlow()
      .map { offerList: List<TicketInfo> ->
        var biker = isBikerEngagedWithDeliveryStream.engagementStream().first()
        // Engagement is read once per emission. When it is true, tickets that pass
        // isEligibleForPresentation are removed; for example, with the experiment enabled, an
        // at-destination ticket is dropped. Otherwise the list passes through unchanged.
        if (biker) offerList.filter { ticket -> !isEligibleForPresentation(ticket, remoteConfig) } else offerList
      }
      .onEach { offers: List<TicketInfo> ->
        if (!applicationRunningStateObserver.runningState.value || offers.isEmpty()) return@onEach
        // Empty lists, and emissions while runningState is false, are dropped before the
        // permission check; without permissions nothing is shown.
        if (areRequiredPermissionsGranted.invoke()) {
          notificationCenter.showOffers(offers)
          // FLAG_ACTIVITY_NEW_TASK is needed because the activity is started from the application
          // context rather than from an activity.
          context.startActivity(
            Intent(
                context,
                MainActivity::class.java
              ).apply {
                // Only the first path segment of the destination becomes the intent's data URI.
                data =
                  Uri.parse(OnDemandOfferingDestination.pathSegments[0])
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
              }
          )
        }
      }
      .launchIn(scope)
  }

  private fun isEligibleForPresentation(
    ticket: TicketInfo,
    remoteConfig: RemoteConfig
  ): Boolean {
    // Both the experiment flag and the at-destination check must hold.
    return remoteConfig.isDeliveryExperimentEnabled() && ticket.isAtDestination()
  }
}
