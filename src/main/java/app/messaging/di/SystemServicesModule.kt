/*
 * Supplies Android system services, WorkManager and an offer-submission adapter to the Dagger
 * graph, building each from the application context or an injected use case. The providers live in
 * the companion object of a module interface. The private adapter turns a submitter call into a
 * call of the ready-to-delivery queue use case.
 */
package app.messaging.di

import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import android.app.NotificationManager
import android.content.Context
import android.location.LocationManager
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.work.WorkManager
import app.model3.Id
import app.offers.OfferSubmitter
import com.valdetia.delivery.proceed.usecase.AddReadyToDeliveryQueueUseCase

@Module
interface SystemServicesModule {
    companion object SystemServicesProvider {
        @Provides
        fun getLocationManager(@ApplicationContext context: Context): LocationManager? =
            ContextCompat.getSystemService(context, LocationManager::class.java)

        /**
         * checkNotNull throws IllegalStateException at injection time if the service is
         * unavailable. The location provider above works differently and passes null on to its
         * consumers.
         */
        @Provides
        fun getNotificationManager(@ApplicationContext context: Context): NotificationManager =
            checkNotNull(ContextCompat.getSystemService(context, NotificationManager::class.java))

        @Provides
        fun getNotificationManagerCompat(@ApplicationContext context: Context): NotificationManagerCompat = NotificationManagerCompat.from(context)

        @Provides
        fun createReadyToDeliveryQueueAdapter(addReadyToDeliveryQueue: AddReadyToDeliveryQueueUseCase): OfferSubmitter =
            ReadyToDeliveryQueueAdapter(addReadyToDeliveryQueue)

        @Provides
        fun getWorkManager(@ApplicationContext context: Context): WorkManager = WorkManager.getInstance(context)

        // Forwards submitted items to the ready-to-delivery queue use case.
        private class ReadyToDeliveryQueueAdapter(
            private val addReadyToDeliveryQueue: AddReadyToDeliveryQueueUseCase,
        ) : OfferSubmitter {
            // Passes the order ids through, including an empty list.
            override suspend fun submitSuggestions(suggestions: List<*>) {
                // Elements that are not Id are dropped, so a list of two Ids and one string
                // reaches the use case as just the two Ids.
                addReadyToDeliveryQueue(suggestions.filterIsInstance<Id>())
            }
        }
    }
}
