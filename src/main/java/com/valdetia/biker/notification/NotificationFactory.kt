/*
 * Builds the app's Android notifications (incoming offers, account block or unblock, location
 * failure, link-carrying messages, the online service and fake location) and returns each with the
 * id to post it under. Two deep-link intents are made once at construction, and every builder but
 * the offers one starts from createChannelBuilder, which adds the small icon and the lazily
 * decoded launcher bitmap. Ids are fixed for notifications that should replace their previous
 * copy. Other messages take ids from one companion counter shared by all instances.
 */
package com.valdetia.biker.notification

import app.order.options.PostalAddressFormatter
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.view.View
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import app.clock.getClock
import com.valdetia.biker.DrawableResources
import com.valdetia.biker.IdResources
import com.valdetia.biker.LayoutResources
import com.valdetia.biker.MainActivity
import com.valdetia.biker.MipmapResources
import com.valdetia.biker.StringResources
import com.valdetia.biker.common.broadcast.OfferBroadcastReceiver
import com.valdetia.biker.domain.DeepLinkPendingIntentFactory
import com.valdetia.biker.presentation.dashboard.DashboardDestination
import com.valdetia.common.domain.model.NotificationChannel
import com.valdetia.common.presentation.StringRes2
import com.valdetia.common.presentation.text.PersianNumberFormatter
import com.valdetia.messaging.repository.domain.model.NotificationType
import com.valdetia.offering.ondemand.ui.OnDemandOfferingDestination
import app.model3.Currency
import app.device2.DeviceInfoProvider
import kotlinx.datetime.Clock
import app.messaging.DataMessage
import app.biker.onlineservice.PendingIntentFlags
import app.domain.model.TicketInfo
import java.util.concurrent.atomic.AtomicLong

class NotificationFactory @Inject constructor(
    @ApplicationContext private val context: Context,
    private val deviceInfoProvider: DeviceInfoProvider,
    private val providerDeepLinkPendingIntent: DeepLinkPendingIntentFactory,
    private val formatPostalAddress: PostalAddressFormatter,
) {

    /**
     * Turns the price amount into the number text placed in the currency label.
     */
    private val textFormatter = PersianNumberFormatter()
    /**
     * Decoded at most once, on the first getLargeIcon call, and the bitmap is then reused by every
     * builder.
     */
    private val largeIconLazy = lazy { BitmapFactory.decodeResource(context.resources, MipmapResources.ic_launcher) }

    /**
     * Built in the constructor from the first dashboard path, so an empty paths list would make
     * constructing the factory fail.
     */
    private val mainDeepLinkIntent = Intent(
        Intent.ACTION_VIEW,
        Uri.parse(DashboardDestination.paths[0]),
        context,
        MainActivity::class.java,
    )

    private val offersDeepLinkIntent = Intent(
        Intent.ACTION_VIEW,
        Uri.parse(OnDemandOfferingDestination.pathSegments[0]),
        context,
        MainActivity::class.java,
    )

    /**
     * Returns null for an empty list. Otherwise price and address come from the first offer only,
     * and the list size picks between single and multiple wording. For example, with three offers
     * the title reads as three offers, the text is the generic hint and the custom view hides the
     * address. The notification is ongoing and not auto-cancelled, and its id is fixed, so posting
     * it again replaces the previous offers notification.
     */
    fun buildOffersNotification(offers: List<TicketInfo>): NotificationData? {
        if (offers.isEmpty()) {
            return null
        }

        val offer = offers.first()
        val channels = NotificationChannel.OFFERING
        val isUpdateOffers: Boolean = offers.size > 1

        val title = context.getString(StringResources.message_you_have_n_offers, offers.size)
        val message = context.getString(StringResources.message_view_new_offers)

        // Stays null when the first offer has no price, and that null later hides the content row
        // of the custom view.
        val price = offer.getPrice()?.let {
            val amount = Currency(it)
            context.getString(StringRes2.label_x_currency_unit, textFormatter.formatNumber(amount.value))
        }

        val formattedAddress = formatPostalAddress.toLabel(offer.getTerminal())
        val destination = formattedAddress.resolve(context)
        // A single offer shows its address as the text, several offers a generic hint.
        val contentText = if (destination.any() && !isUpdateOffers) destination else message

        val viewPendingIntent = providerDeepLinkPendingIntent.createDeepLinkPendingIntent(offersDeepLinkIntent)

        val builder = NotificationCompat.Builder(context, channels.channelId)
            .setContentTitle(title)
            .setContentText(contentText)
            .setSmallIcon(DrawableResources.logo_square)
            .setPriority(NotificationCompat.PRIORITY_MAX)
            .setCategory(NotificationCompat.CATEGORY_MESSAGE)
            .addAction(DrawableResources.ic_eye_logo, context.getString(StringRes2.label_view), viewPendingIntent)
            .setAutoCancel(false)
            .setOngoing(true)
            .setDefaults(0)
            .setGroup(channels.channelId)
            .setSortKey("0")
            .setSound(null)
            .setDeleteIntent(OfferBroadcastReceiver.createDeleteIntent(context))

        // The full-screen intent is only attached when the system reports the app may use one.
        // Otherwise the notification falls back to an ordinary heads-up.
        if (NotificationManagerCompat.from(context).canUseFullScreenIntent()) {
            builder.setFullScreenIntent(viewPendingIntent, true)
        }

        try {
            // On devices the provider reports as MIUI, the custom layout is skipped and the
            // standard title and text are shown.
            if (!deviceInfoProvider.isMiuiDevice()) {
                val customView = RemoteViews(context.packageName, LayoutResources.view_offer_notification)
                customView.setTextViewText(
                    IdResources.title,
                    if (!isUpdateOffers) {
                        context
                            .getString(StringResources.message_you_have_new_offer)
                            .trim()
                    } else {
                        title
                    },
                )
                customView.setTextViewText(IdResources.answer_text, context.getString(StringRes2.label_view))
                customView.setTextViewText(
                    IdResources.content,
                    if (!isUpdateOffers) price ?: "" else message,
                )
                // Visibility depends on the price alone, so with several offers and an unpriced
                // first offer the generic message row is hidden as well.
                customView.setViewVisibility(IdResources.content, if (price == null) View.GONE else View.VISIBLE)
                customView.setTextViewText(IdResources.address, destination)
                customView.setViewVisibility(IdResources.address, if (isUpdateOffers) View.GONE else View.VISIBLE)
                customView.setImageViewResource(IdResources.photo, DrawableResources.logo_square)
                customView.setOnClickPendingIntent(IdResources.notification_root, viewPendingIntent)
                builder
                    .setCustomHeadsUpContentView(customView)
                    .setCustomBigContentView(customView)
                    .setCustomContentView(customView)
            }
        } catch (e: Exception) {
            // The custom layout is optional; the notification is built without it.
        }
        val notification = builder.build()
        val notificationId = 10203040L
        return NotificationData(notificationId, notification)
    }

    /**
     * Only the block and unblock types produce a notification, and any other message type returns
     * null. Each result gets a fresh id from the shared counter, so repeated messages stack rather
     * than replace each other.
     */
    fun buildBlockingNotification(data: DataMessage): NotificationData? {
        val (title, body) = when (data.messageType) {
            NotificationType.BLOCKING_BLOCK ->
                context.getString(StringRes2.message_your_account_is_blocked) to
                    context.getString(StringResources.message_your_account_is_blocked_with_help)

            NotificationType.BLOCKING_UNBLOCK ->
                context.getString(StringResources.message_your_account_is_active) to
                    context.getString(StringResources.message_your_account_is_active_for_receiving_offers)

            else -> return null
        }
        val builder = createChannelBuilder(NotificationChannel.COMMUNICATIONS.channelId)
            .setContentTitle(title)
            .setContentText(body)
            .setAutoCancel(true)
            .setCategory(NotificationCompat.CATEGORY_MESSAGE)
            .setPriority(NotificationCompat.PRIORITY_DEFAULT)
            .setContentIntent(providerDeepLinkPendingIntent.createDeepLinkPendingIntent(mainDeepLinkIntent))
        // This plain launch intent, not the dashboard deep link set above, is the one the
        // notification ends up using.
        val mainIntent = Intent(context, MainActivity::class.java)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        builder.setContentIntent(
            PendingIntent.getActivity(
                context,
                0,
                mainIntent,
                PendingIntentFlags.immutableFlag,
            ),
        )
        val notification = builder.build()
        val uniqueId = notificationIdCounter.getAndIncrement()
        return NotificationData(uniqueId, notification)
    }

    /**
     * Uses a fixed id, so a repeated location failure replaces the earlier notice instead of
     * adding another.
     */
    fun buildLocationFailedNotification(): NotificationData {
        val builder = createChannelBuilder(NotificationChannel.COMMUNICATIONS.channelId)
            .setContentTitle(context.getString(StringResources.label_location))
            .setContentText(context.getString(StringResources.message_failed_to_update_location))
            .setAutoCancel(true)
            .setCategory(NotificationCompat.CATEGORY_MESSAGE)
            .setPriority(NotificationCompat.PRIORITY_DEFAULT)
            .setContentIntent(providerDeepLinkPendingIntent.createDeepLinkPendingIntent(mainDeepLinkIntent))
            .build()
        val uniqueId = 11223344L
        return NotificationData(uniqueId, builder)
    }

    /**
     * The context parameter shadows the injected one for building intents. The tap target is
     * chosen in three cases, and each is wrapped by the deep-link pending-intent factory. A URI
     * with the scheme checked below and a host other than call-support opens inside MainActivity.
     * Any other URI becomes an implicit view intent that the system resolves. With no URI at all,
     * MainActivity is started in a new task. A null id falls back to the counter, and a null
     * timeout leaves the notification without expiry.
     */
    fun buildUriNotification(context: Context, channel: String, title: String?, text: String?, uri: Uri?, id: Long?, timeout: Long?): NotificationData {
        val intent = if (uri != null && uri.scheme == "snapp-box-driver" && uri.host != "call-support") {
            Intent(Intent.ACTION_VIEW, uri, context, MainActivity::class.java)
                .let(providerDeepLinkPendingIntent::createDeepLinkPendingIntent)
        } else {
            if (uri != null) {
                Intent(Intent.ACTION_VIEW, uri)
            } else {
                Intent(context, MainActivity::class.java)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }.let(providerDeepLinkPendingIntent::createDeepLinkPendingIntent)
        }
        val builder = createChannelBuilder(channel)
            .setContentTitle(title)
            .setContentText(text)
            .setStyle(NotificationCompat.BigTextStyle().setBigContentTitle(title).bigText(text))
            .setAutoCancel(true)
            .setCategory(NotificationCompat.CATEGORY_MESSAGE)
            .setPriority(NotificationCompat.PRIORITY_DEFAULT)
            .setContentIntent(intent)
        if (timeout != null) {
            builder.setTimeoutAfter(timeout)
        }
        val notification = builder.build()
        val uniqueId = id ?: notificationIdCounter.getAndIncrement()
        return NotificationData(uniqueId, notification)
    }

    /**
     * Returns null when the launcher resource cannot be decoded, and callers then skip the large
     * icon.
     */
    fun getLargeIcon(): Bitmap? = largeIconLazy.value

    /**
     * Minimum priority, ongoing and alerting only once keep the online-service notification quiet
     * while it stays visible. The fixed id lets each rebuild update the same notification.
     */
    fun buildServiceNotification(): NotificationData {
        val channel = NotificationChannel.SERVICES
        val title = context.getString(StringResources.label_app_name)
        val text = context.getString(StringRes2.message_you_are_online)
        val builder = createChannelBuilder(channel.channelId)
            .setContentTitle(title)
            .setForegroundServiceBehavior(NotificationManagerCompat.IMPORTANCE_MIN)
            .setCategory(NotificationCompat.CATEGORY_SERVICE)
            .setPriority(NotificationCompat.PRIORITY_MIN)
            .setSound(null)
            .setOngoing(true)
            .setOnlyAlertOnce(true)
            .setContentText(text)
            .setContentIntent(providerDeepLinkPendingIntent.createDeepLinkPendingIntent(mainDeepLinkIntent))

        getLargeIcon()?.let(builder::setLargeIcon)

        val notification = builder.build()
        val notificationId = 12345678L
        return NotificationData(notificationId, notification)
    }

    /**
     * Returns a builder without building it, so callers can keep chaining settings onto it.
     */
    fun createChannelBuilder(channel: String) =
        NotificationCompat.Builder(context, channel).apply {
            setSmallIcon(DrawableResources.ic_notification)
            getLargeIcon()?.let(::setLargeIcon)
        }

    /**
     * The activity is launched without extra flags, and the pending-intent request code is the
     * same number as the returned id.
     */
    fun buildFakeLocationNotification(): NotificationData {
        val builder = createChannelBuilder(NotificationChannel.COMMUNICATIONS.channelId)
            .setContentIntent(
                PendingIntent.getActivity(
                    context,
                    10002000,
                    Intent(context, MainActivity::class.java),
                    PendingIntentFlags.immutableFlag,
                ),
            )
            .setContentTitle(context.getString(StringResources.label_fake_location))
            .setContentText(context.getString(StringResources.message_fake_location_detected))
            .setAutoCancel(true)
            .setPriority(NotificationCompat.PRIORITY_MAX)

        getLargeIcon()?.let(builder::setLargeIcon)

        val notification = builder.build()
        val notificationId = 10002000L
        return NotificationData(notificationId, notification)
    }

    companion object {

        /**
         * Seeded with the current epoch milliseconds, so a run whose clock reads N hands out N,
         * N+1 and so on. Ids from separate process starts are therefore unlikely to repeat.
         * AtomicLong keeps concurrent callers from receiving the same id.
         */
        private val notificationIdCounter =
            AtomicLong(
                Clock.getClock().now().toEpochMilliseconds(),
            )
    }
}
