package app.messaging.di

import android.app.NotificationManager
import android.content.Context
import android.location.LocationManager
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.work.WorkManager
import app.offers.Item
import app.offers.OfferSubmitter
import com.valdetia.delivery.proceed.usecase.AddReadyToDeliveryQueueUseCase

interface SystemServicesModule {
    companion object SystemServicesProvider {
        /**
         * Nullable because the location service may be absent on a device, so callers must handle
         * null.
         */
        fun getLocationManager(context: Context): LocationManager? =
            ContextCompat.getSystemService(context, LocationManager::class.java)

        /**
         * Fails fast with IllegalStateException when the service is missing, so callers always get
         * a non-null manager.
         */
        fun getNotificationManager(context: Context): NotificationManager =
            checkNotNull(ContextCompat.getSystemService(context, NotificationManager::class.java))

        fun getNotificationManagerCompat(context: Context): NotificationManagerCompat = NotificationManagerCompat.from(context)

        fun createReadyToDeliveryQueueAdapter(addReadyToDeliveryQueue: AddReadyToDeliveryQueueUseCase): OfferSubmitter =
            ReadyToDeliveryQueueAdapter(addReadyToDeliveryQueue)

        fun getWorkManager(context: Context): WorkManager = WorkManager.getInstance(context)

        // Forwards submitted items to the ready-to-delivery queue use case.
        private class ReadyToDeliveryQueueAdapter(
            private val addReadyToDeliveryQueue: AddReadyToDeliveryQueueUseCase,
        ) : OfferSubmitter {
            // Passes the list through unchanged, including an empty one.
            override suspend fun submitSuggestions(suggestions: List<Item>) {
                addReadyToDeliveryQueue(suggestions)
            }
        }
    }
}
