/*
 * Builds the app's notifications and pairs each one with the id it should be posted under,
 * returning a NotificationInfo instead of posting anything. Every builder except the offer one
 * starts from notificationBuilderWithIcon, which sets the icons and accent colour. Each public
 * method then adds a channel, text, priority and a tap target, either a PendingIntent to
 * MainActivity or a navigation deep link. Fixed ids make repeat posts of the same kind replace
 * each other. Message and block notifications without their own id draw from the shared
 * atomicInteger counter.
 */
package com.valdetia.bikerapp.common.notification

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import androidx.navigation.NavDeepLinkBuilder
import com.valdetia.bikerapp.R
import com.valdetia.bikerapp.common.broadcast.OfferBroadcastReceiver
import com.valdetia.bikerapp.common.enums.NotificationType
import com.valdetia.bikerapp.common.extensions.DeviceChecks
import com.valdetia.bikerapp.common.extensions.SdkVersion
import com.valdetia.bikerapp.common.extensions.decodeBitmap
import com.valdetia.bikerapp.common.extensions.format
import com.valdetia.bikerapp.common.extensions.persian
import com.valdetia.bikerapp.common.util.offer.Offer
import com.valdetia.bikerapp.common.util.version.AppVersion
import com.valdetia.bikerapp.presentation.main.MainActivity
import com.valdetia.module.architecture.extensions.color
import com.valdetia.module.architecture.extensions.string
import java.util.concurrent.atomic.AtomicInteger

object NotificationFactory {
    /**
     * Fixed ids for single-instance notifications: posting again under the same id replaces the
     * shown one instead of stacking. ID_FAKE_LOCATION is also the request code of the
     * fake-location PendingIntent, which isFakeLocationVisible looks up.
     */
    const val ID_NEW_OFFER = 10203040
    const val ID_FAKE_LOCATION = 10002000
    const val ID_LOCATION_REQ_TIMEOUT = 11223344
    const val ID_FOREGROUND_SERVICE = 12345678

    // Increasing notification IDs, seeded from the app version
    private val atomicInteger: AtomicInteger =
            AtomicInteger(AppVersion.getInstance().run {
                "${major()}${minor()}${patch()}${build()}".toIntOrNull() ?: 1
            })

    /**
     * Shared base builder. On Lollipop and later it uses the ic_notification small icon tinted
     * blueDeepDark, and on older versions the round launcher icon. The large icon is the round
     * launcher bitmap, skipped when decodeBitmap returns null.
     */
    private fun notificationBuilderWithIcon(
            context: Context,
            channelId: String
    ): NotificationCompat.Builder {
        val builder = NotificationCompat.Builder(context, channelId)
        if (SdkVersion.isAtLeast(android.os.Build.VERSION_CODES.LOLLIPOP)) {
            builder.setSmallIcon(R.drawable.ic_notification)
            builder.color = context.color(R.color.blueDeepDark)
        } else {
            builder.setSmallIcon(R.mipmap.ic_launcher_round)
        }
        context.resources.decodeBitmap(R.mipmap.ic_launcher_round)?.let {
            builder.setLargeIcon(it)
        }
        return builder
    }

    /**
     * Ongoing, minimum-priority notification for the foreground service on the SERVICES channel;
     * the sound is cleared and setOnlyAlertOnce keeps rebuilt copies silent. Tapping deep-links to
     * dashboardFragment in navigation_main, and the fixed ID_FOREGROUND_SERVICE id means a rebuilt
     * notification replaces the earlier one.
     */
    fun createForegroundServiceNotification(context: Context) =
            notificationBuilderWithIcon(context, NotificationChannel.SERVICES.channelId)
                    .setContentTitle(context.getString(R.string.snapp_box))
                    .setCategory(NotificationCompat.CATEGORY_SERVICE)
                    .setPriority(NotificationCompat.PRIORITY_MIN)
                    .setSound(null)
                    .setOngoing(true)
                    .setOnlyAlertOnce(true)
                    .setContentText(context.getString(R.string.service_you_are_online))
                    .setContentIntent(
                            NavDeepLinkBuilder(context)
                                    .setGraph(R.navigation.navigation_main)
                                    .setDestination(R.id.dashboardFragment)
                                    .createPendingIntent()
                    )
                    .build().let {
                        NotificationInfo(ID_FOREGROUND_SERVICE, it)
                    }


    fun createFakeLocationNotification(context: Context): NotificationInfo {
        // Request code ID_FAKE_LOCATION plus this MainActivity intent is the key
        // isFakeLocationVisible queries, so both must stay identical for that check to find this
        // PendingIntent.
        val contentIntent: PendingIntent =
                Intent(context, MainActivity::class.java).let { notificationIntent ->
                    PendingIntent.getActivity(context, ID_FAKE_LOCATION, notificationIntent, PendingIntent.FLAG_IMMUTABLE)
                }
        // Maximum priority on the COMMUNICATIONS channel, and the notification is dismissed when
        // tapped.
        return notificationBuilderWithIcon(context, NotificationChannel.COMMUNICATIONS.channelId)
                .setContentIntent(contentIntent)
                .setContentTitle(context.getString(R.string.mock_dialog_title))
                .setContentText(context.getString(R.string.mock_dialog_msg))
                .setAutoCancel(true)
                .setPriority(NotificationCompat.PRIORITY_MAX)
                .build().let {
                    NotificationInfo(ID_FAKE_LOCATION, it)
                }
    }

    /**
     * Warns that a location request timed out; tapping opens connectivityTroubleshootFragment
     * through a deep link rather than MainActivity's default screen.
     */
    fun createLocationHintTimeOutNotification(context: Context): NotificationInfo {
        val title = context.getString(R.string.location_hint_error_title)
        val text = context.getString(R.string.location_hint_error_msg)
        val builder = notificationBuilderWithIcon(
                context,
                NotificationChannel.COMMUNICATIONS.channelId
        )
                .setContentTitle(title)
                .setContentText(text)
                .setAutoCancel(true)
                .setCategory(NotificationCompat.CATEGORY_MESSAGE)
                .setPriority(NotificationCompat.PRIORITY_DEFAULT)

        builder.setContentIntent(
                NavDeepLinkBuilder(context)
                        .setGraph(R.navigation.navigation_main)
                        .setDestination(R.id.connectivityTroubleshootFragment)
                        .createPendingIntent()
        )
        return builder.build().let {
            NotificationInfo(ID_LOCATION_REQ_TIMEOUT, it)
        }
    }

    /**
     * Returns null for an empty list. A single offer shows its fee in the title and its
     * destination as text, while several show a count title and a generic subtitle. The
     * notification is ongoing and not auto-cancelled, so it stays under ID_NEW_OFFER until it is
     * cancelled or replaced; its delete intent is OfferBroadcastReceiver.ignoreOfferPendingIntent.
     */
    fun createOfferNotification(context: Context, offers: List<Offer>): NotificationInfo? {
        if (offers.isEmpty()) {
            return null
        }

        val channel = NotificationChannel.OFFERING
        val multiOffer = offers.size > 1
        // Built even for a single offer; three offers, for example, pass 3 as the format argument
        // of multi_offer_notification_title.
        val multiOfferTitle = context.getString(R.string.multi_offer_notification_title, offers.size)
        val multiOfferSubtitle = context.getString(R.string.multi_offer_notification_text)
        // Fee of offers[0] only, formatted with the persian() setting and wrapped in the x_rials
        // string. The standard title puts it in parentheses, and the custom layout shows it on the
        // content line.
        val formattedFee = context.getString(R.string.x_rials,
                offers[0].order.bikerDeliveryFareAndIncentive.format(persian()))
        val destination = offers[0].order.destinationAddress.orEmpty()

        val title = if (!multiOffer) {
            context.getString(R.string.offer_notification_title, "($formattedFee)")
        } else multiOfferTitle
        val adress = if (!multiOffer) {
            destination
        } else multiOfferSubtitle

        // One MainActivity PendingIntent serves the view action, the full-screen intent and the
        // custom layout's root click.
        val intent = PendingIntent.getActivity(
                context, 0,
                Intent(context, MainActivity::class.java), 0
        )

        // Skips notificationBuilderWithIcon, so the small icon is logo_green_square and no large
        // icon or accent is set. setDefaults(0) and a null sound keep it silent, while maximum
        // priority and the full-screen intent bring it to the front.
        val builder = NotificationCompat.Builder(context, channel.channelId)
                .setContentTitle(title)
                .setContentText(adress)
                .setSmallIcon(R.drawable.logo_green_square)
                .setPriority(NotificationCompat.PRIORITY_MAX)
                .setCategory(NotificationCompat.CATEGORY_MESSAGE)
                .addAction(R.drawable.ic_eye_green, context.getString(R.string.view_offer), intent)
                .setAutoCancel(false)
                .setOngoing(true)
                .setDefaults(0)
                .setGroup(channel.channelId)
                .setSortKey("0")
                .setSound(null)
                .setDeleteIntent(OfferBroadcastReceiver.ignoreOfferPendingIntent)
                .setFullScreenIntent(intent, true)

        // Custom views are only applied on a non-emulator device at Lollipop or later. On an
        // emulator, an older version or any thrown exception, the standard title and text set
        // above are shown.
        try {
            if (!DeviceChecks.isEmulator()) {
                if (SdkVersion.isAtLeast(android.os.Build.VERSION_CODES.LOLLIPOP)) {
                    val packageName = context.packageName
                    val views =
                            RemoteViews(packageName, R.layout.view_offer_notification).apply {
                                // The single-offer title gets an empty format argument and is
                                // trimmed, because here the fee moves to the content line; the
                                // address row is hidden when there are several offers.
                                setTextViewText(R.id.title, if (!multiOffer) {
                                    context.getString(R.string.offer_notification_title, "").trim()
                                } else multiOfferTitle)
                                setTextViewText(R.id.answer_text, context.string(R.string.view_offer))
                                setTextViewText(R.id.content, if (!multiOffer) formattedFee else multiOfferSubtitle)
                                setTextViewText(R.id.address, destination)
                                setViewVisibility(R.id.address, if (!multiOffer) View.VISIBLE else View.GONE)
                                setImageViewResource(R.id.photo, R.drawable.logo_green_square)
                                setOnClickPendingIntent(R.id.notif_root, intent)
                            }

                    // The same RemoteViews is used for the heads-up, expanded and collapsed forms.
                    builder.setCustomHeadsUpContentView(views)
                            .setCustomBigContentView(views)
                            .setCustomContentView(views)
                }
            }
        } catch (e: Exception) {
            // Keep the default layout if the custom views fail
        }

        // Always the fixed ID_NEW_OFFER, so each new offer list replaces the previous offer
        // notification.
        return NotificationInfo(ID_NEW_OFFER, builder.build())
    }

    /**
     * Generic text notification on the given channel, where the message fills the body, the
     * big-text view and the summary line. A given id takes precedence over the counter and is
     * narrowed to Int with toInt.
     */
    fun createMessageNotification(
            context: Context,
            channel: String,
            title: String?,
            message: String?,
            uri: String?,
            id: Long?,
            timeoutMillis: Long?
    ): NotificationInfo {
        val builder = notificationBuilderWithIcon(context, channel)
                .setContentTitle(title)
                .setContentText(message)
                .setStyle(
                        NotificationCompat.BigTextStyle()
                                .setBigContentTitle(title)
                                .setSummaryText(message)
                                .bigText(message)
                )
                .setAutoCancel(true)
                .setCategory(NotificationCompat.CATEGORY_MESSAGE)
                .setPriority(NotificationCompat.PRIORITY_DEFAULT)

        // Open the uri if one is given, else the main screen
        val intent = if (!uri.isNullOrBlank()) {
            // Any non-blank uri is handed to ACTION_VIEW, so whichever app handles it opens on
            // tap.
            Intent(Intent.ACTION_VIEW, Uri.parse(uri))
        } else {
            Intent(context, MainActivity::class.java)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        builder.setContentIntent(PendingIntent.getActivity(context, 0, intent, 0))
        // Null means no timeout; 60000, for example, cancels the notification after one minute if
        // it is still shown, on platform versions that support timeouts.
        if (timeoutMillis != null) {
            builder.setTimeoutAfter(timeoutMillis)
        }
        return builder.build().let {
            // Without an id, each call takes the counter's next value, starting from the
            // version-derived seed; a version whose digits don't fit an Int seeds it with 1.
            NotificationInfo(id?.toInt() ?: atomicInteger.getAndIncrement(), it)
        }
    }

    /**
     * Maps BLOCKING_BLOCK and BLOCKING_UNBLOCK to their title and message strings. Any other type
     * yields null, which skips the let block and makes the whole call return null.
     */
    fun createBlockUnblockNotification(
            context: Context,
            raw: NotificationRaw
    ) = when (raw.type) {
        NotificationType.BLOCKING_BLOCK -> Pair(
                context.getString(R.string.title_block),
                context.getString(R.string.msg_block)
        )
        NotificationType.BLOCKING_UNBLOCK -> Pair(
                context.getString(R.string.title_unblock),
                context.getString(R.string.msg_unblock)
        )
        else -> null
    }?.let { (title, msg) ->
        val builder = notificationBuilderWithIcon(
                context,
                NotificationChannel.COMMUNICATIONS.channelId
        )
                .setContentTitle(title)
                .setContentText(msg)
                .setAutoCancel(true)
                .setCategory(NotificationCompat.CATEGORY_MESSAGE)
                .setPriority(NotificationCompat.PRIORITY_DEFAULT)
        // The tap opens MainActivity in a new task.
        val intent = Intent(context, MainActivity::class.java)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        builder
                .setContentIntent(PendingIntent.getActivity(context, 0, intent, 0))
        // Same id rule as createMessageNotification: raw.idLong narrowed to Int, else the next
        // counter value.
        NotificationInfo(
                raw.idLong?.toInt() ?: atomicInteger.getAndIncrement(),
                builder.build()
        )
    }

    /**
     * Returns null when the raw payload lacks hasCommunicationRequirements; otherwise forwards its
     * fields to the overload above on the COMMUNICATIONS channel.
     */
    fun createMessageNotification(
            context: Context,
            raw: NotificationRaw
    ): NotificationInfo? {
        if (!raw.hasCommunicationRequirements) return null
        return createMessageNotification(
                context = context,
                channel = NotificationChannel.COMMUNICATIONS.channelId,
                title = raw.title,
                message = raw.body,
                uri = raw.uri,
                id = raw.idLong,
                timeoutMillis = raw.timeoutMillis
        )
    }

    /**
     * FLAG_NO_CREATE only looks up an existing PendingIntent with the same request code and intent
     * and returns null when there is none. The result is therefore true only while the one created
     * by createFakeLocationNotification exists.
     */
    fun isFakeLocationVisible(
            context: Context
    ) = Intent(context, MainActivity::class.java).let {
        PendingIntent.getActivity(context, ID_FAKE_LOCATION, it, PendingIntent.FLAG_NO_CREATE or PendingIntent.FLAG_IMMUTABLE)
    } != null
}
