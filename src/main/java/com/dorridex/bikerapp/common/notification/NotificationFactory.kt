/*
 * Builds ready-to-post Android notifications and returns each one as a NotificationInfo with the
 * id it should be posted under; nothing here posts them. Most builders start from
 * notificationBuilderWithIcon, which sets the shared icons. They then add a channel, text,
 * priority and a tap target that opens MainActivity, a navigation-graph destination or a given
 * URI. The only state shared across calls is atomicInteger, which hands out ids for messages that
 * carry none. The other notifications use fixed ids, so posting one again replaces the earlier
 * one, and isFakeLocationVisible checks whether the fake-location one is still showing.
 */
package com.dorridex.bikerapp.common.notification

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.view.View
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import androidx.navigation.NavDeepLinkBuilder
import datetime.BaseController
import com.dorridex.bikerapp.common.broadcast.OfferBroadcastReceiver
import com.dorridex.bikerapp.common.enums.NotificationType
import com.dorridex.bikerapp.common.extensions.FLAG_IMMUTABLE_COMPAT
import com.dorridex.bikerapp.common.extensions.Persian
import com.dorridex.bikerapp.common.extensions.decodeBitmap
import com.dorridex.bikerapp.common.extensions.format
import com.dorridex.bikerapp.common.extensions.getNotificationManager
import com.dorridex.bikerapp.common.util.PermissionUtils.isMIUI
import com.dorridex.bikerapp.common.extensions.sdkAndAfter
import com.dorridex.bikerapp.common.util.offer.Offer
import com.dorridex.bikerapp.presentation.main.MainActivity
import com.valdetia.bikerapp.R
import com.valdetia.module.architecture.extensions.color
import com.valdetia.module.architecture.extensions.string
import java.util.concurrent.atomic.AtomicInteger

object NotificationFactory {
    /**
     * Seed for generated ids, made by joining month, day, hour and minute as digits. For example,
     * month 3, day 14, hour 9 and minute 5 give "31495", which becomes 31495. If the joined text
     * does not parse as an Int, counting starts at 1. getAndIncrement returns the current value
     * and then advances it, so ids handed out in one process run don't repeat until the counter
     * wraps.
     */
    private val atomicInteger = AtomicInteger(BaseController.now().run { "$month$day$hour$minute".toIntOrNull() ?: 1 })

    /**
     * Fixed id for the foreground-service notification, so an update posted under it replaces the
     * one already showing.
     */
    const val ID_FOREGROUND_SERVICE = 12345678
    /**
     * Also used as the PendingIntent request code for this notification, which lets
     * isFakeLocationVisible find it again on releases before API 23.
     */
    const val ID_FAKE_LOCATION = 10002000

    const val ID_LOCATION_REQ_TIMEOUT = 11223344
    const val ID_NEW_OFFER = 10203040

    /**
     * Every builder made here gets the app's small icon. The round launcher bitmap is set as the
     * large icon only when decodeBitmap returns non-null, so a failed decode just leaves the large
     * icon out.
     */
    private fun notificationBuilderWithIcon(context: Context, channelId: String) =
        NotificationCompat.Builder(context, channelId).apply {
            setSmallIcon(R.drawable.ic_notification)

            decodeBitmap(context.resources, R.mipmap.ic_launcher_round)?.let {
                setLargeIcon(it)
            }
        }

    fun createMessageNotification(
        context: Context, raw: NotificationRaw
    ): NotificationInfo? {
        // Returns null when the payload lacks what the message path needs; otherwise it delegates
        // to the full overload on the communications channel.
        if (!raw.hasCommunicationRequirements) return null
        return createMessageNotification(
            context,
            NotificationChannel.COMMUNICATIONS.channelId,
            raw.title, raw.body, raw.uri, raw.idLong, raw.timeoutMillis
        )
    }

    fun createBlockUnblockNotification(
        context: Context, raw: NotificationRaw
    ): NotificationInfo? {
        val title: String
        val body: String
        // Only the two blocking types produce a notification; any other type returns null before a
        // builder is made.
        when (raw.type) {
            NotificationType.BLOCKING_BLOCK -> {
                title = context.getString(R.string.title_block)
                body = context.getString(R.string.msg_block)
            }
            NotificationType.BLOCKING_UNBLOCK -> {
                title = context.getString(R.string.title_unblock)
                body = context.getString(R.string.msg_unblock)
            }
            else -> return null
        }

        val builder = notificationBuilderWithIcon(context, NotificationChannel.COMMUNICATIONS.channelId)
            .setContentTitle(title)
            .setContentText(body)
            .setAutoCancel(true)
            .setCategory(NotificationCompat.CATEGORY_MESSAGE)
            .setPriority(NotificationCompat.PRIORITY_DEFAULT)

        val intent = Intent(context, MainActivity::class.java)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

        builder.setContentIntent(
            PendingIntent.getActivity(context, 0, intent, FLAG_IMMUTABLE_COMPAT)
        )
        val notification = builder.build()
        // Uses the payload's id if present, narrowed from Long to Int so that only the low 32 bits
        // are kept, which means a repeated id replaces the earlier notification. Otherwise it
        // takes the next generated id.
        val id = raw.idLong?.toInt() ?: atomicInteger.getAndIncrement()
        return NotificationInfo(id, notification)
    }

    fun createFakeLocationNotification(context: Context): NotificationInfo {

        val pendingFlag = FLAG_IMMUTABLE_COMPAT
        // The request code is ID_FAKE_LOCATION rather than 0, so this PendingIntent can be looked
        // up again by isFakeLocationVisible.
        val pendingIntent = PendingIntent.getActivity(
            context,
            ID_FAKE_LOCATION,
            Intent(context, MainActivity::class.java),
            pendingFlag
        )

        val notification = notificationBuilderWithIcon(context, NotificationChannel.COMMUNICATIONS.channelId)
            .setContentIntent(pendingIntent)
            .setContentTitle(context.getString(R.string.mock_dialog_title))
            .setContentText(context.getString(R.string.mock_dialog_msg))
            .setAutoCancel(true)
            .setPriority(NotificationCompat.PRIORITY_MAX)
            .build()
        return NotificationInfo(ID_FAKE_LOCATION, notification)
    }

    fun isFakeLocationVisible(context: Context): Boolean {
        // From API 23 the active notifications can be listed directly; a null manager or null list
        // falls through to false.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            context.getNotificationManager()?.activeNotifications?.forEach {
                if (it.id == ID_FAKE_LOCATION) return true
            }
        } else {
            // Before API 23, FLAG_NO_CREATE makes getActivity return an existing matching
            // PendingIntent, or null, without creating one. A non-null result is therefore taken
            // to mean the notification is still there.
            val pendingFlag: Int = PendingIntent.FLAG_NO_CREATE or FLAG_IMMUTABLE_COMPAT
            if (PendingIntent.getActivity(
                    context,
                    ID_FAKE_LOCATION,
                    Intent(context, MainActivity::class.java),
                    pendingFlag
                ) != null
            )
                return true
        }
        return false
    }

    fun createForegroundServiceNotification(context: Context): NotificationInfo {
        // A low-priority, silent, ongoing notification on the services channel. setOnlyAlertOnce
        // keeps later updates under the same id from alerting again.
        val builder = notificationBuilderWithIcon(context, NotificationChannel.SERVICES.channelId).apply {
            setContentTitle(context.getString(R.string.notif_title))
            setCategory(NotificationCompat.CATEGORY_SERVICE)
            setPriority(NotificationCompat.PRIORITY_MIN)
            setSound(null)
            setOngoing(true)
            setOnlyAlertOnce(true)

            val text = context.getString(R.string.service_you_are_online)
            setContentText(text)

            // Tapping opens the dashboard destination of the main navigation graph through a
            // deep-link PendingIntent.
            setContentIntent(
                NavDeepLinkBuilder(context)
                    .setGraph(R.xml.navigation_main)
                    .setDestination(R.id.dashboardFragment)
                    .createPendingIntent()
            )
        }
        val notification = builder.build()
        return NotificationInfo(ID_FOREGROUND_SERVICE, notification)
    }

    fun createLocationHintTimeOutNotification(context: Context): NotificationInfo {
        val (title, body) = context.getString(R.string.location_hint_error_title) to context.getString(R.string.location_hint_error_msg)
        val builder = notificationBuilderWithIcon(context, NotificationChannel.COMMUNICATIONS.channelId)
            .setContentTitle(title)
            .setContentText(body)
            .setAutoCancel(true)
            .setCategory(NotificationCompat.CATEGORY_MESSAGE)
            .setPriority(NotificationCompat.PRIORITY_DEFAULT)
        // Tapping leads to the connectivity troubleshooting destination instead of the main
        // screen.
        builder.setContentIntent(
            NavDeepLinkBuilder(context)
                .setGraph(R.xml.navigation_main)
                .setDestination(R.id.connectivityTroubleshootFragment)
                .createPendingIntent()
        )

        val notification = builder.build()
        return NotificationInfo(ID_LOCATION_REQ_TIMEOUT, notification)
    }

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

        // A null or blank uri opens MainActivity in a new task; otherwise a VIEW intent lets the
        // system pick a handler for the uri.
        val intent = if (uri.isNullOrBlank())
            Intent(context, MainActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        else
            Intent(Intent.ACTION_VIEW, Uri.parse(uri))

        builder.setContentIntent(
            PendingIntent.getActivity(context, 0, intent, FLAG_IMMUTABLE_COMPAT)
        )

        // The system removes the notification after timeoutMillis only when a timeout is given,
        // and NotificationCompat applies this only on API 26 and above.
        timeoutMillis?.let { builder.setTimeoutAfter(it) }

        val notification = builder.build()
        // Same id rule as for the blocking notifications: a narrowed payload id, or else the next
        // counter value.
        val id = id?.toInt() ?: atomicInteger.getAndIncrement()
        return NotificationInfo(id, notification)
    }

    fun createOfferNotification(context: Context, offers: List<Offer>): NotificationInfo? {
        // An empty list means there is nothing to show.
        if (offers.isEmpty()) return null

        val channel = NotificationChannel.OFFERING
        val multiple = offers.size > 1
        val title = context.getString(
            if (multiple) R.string.multi_offer_notification_title else R.string.multi_offer_notification_title,
            offers.size
        )
        val body = context.getString(
            if (multiple) R.string.multi_offer_notification_text else R.string.multi_offer_notification_text
        )

        // The price and address always come from the first offer, but they are shown only when
        // there is exactly one offer.
        val price = context.getString(
            R.string.x_rials,
            offers[0].order.bikerDeliveryFareAndIncentive.format(Persian)
        )
        val offer = offers[0].order.destinationAddress ?: ""

        // For one offer, the title embeds the price in parentheses and the text is the destination
        // address, which is empty if null. For several offers, the count-based title and the
        // generic body are used.
        val contentTitle = if (multiple) title else context.getString(R.string.offer_notification_title, "($price)")
        val contentText = if (multiple) body else offer

        val pendingFlag = FLAG_IMMUTABLE_COMPAT

        // This one PendingIntent opening MainActivity serves as the view action, the full-screen
        // intent and the custom layout's click target.
        val intent = PendingIntent.getActivity(
            context, 0, Intent(context, MainActivity::class.java), pendingFlag
        )
        // The notification is ongoing and not auto-cancelled, with sound and defaults turned off.
        // Its delete intent comes from OfferBroadcastReceiver.
        val builder = NotificationCompat.Builder(context, channel.channelId)
            .setContentTitle(contentTitle)
            .setContentText(contentText)
            .setSmallIcon(R.drawable.logo_square)
            .setPriority(NotificationCompat.PRIORITY_MAX)
            .setCategory(NotificationCompat.CATEGORY_MESSAGE)
            .addAction(R.drawable.ic_eye_logo, context.getString(R.string.view_offer), intent)
            .setAutoCancel(false)
            .setOngoing(true)
            .setDefaults(0)
            .setGroup(channel.channelId)
            .setSortKey("0")
            .setSound(null)
            .setDeleteIntent(OfferBroadcastReceiver.getIgnoreOfferPendingIntent(context))
            .setFullScreenIntent(intent, true)

        try {
            // The custom layout is applied only off MIUI and from Lollipop on; otherwise the
            // standard title and text set above stay in place.
            if (!isMIUI() && sdkAndAfter(Build.VERSION_CODES.LOLLIPOP)) {
                val layout = RemoteViews(
                    context.packageName, R.layout.view_offer_notification
                )
                // For a single offer, the heading uses the offer title formatted with an empty
                // argument and trimmed, so the price appears only in the content line below it.
                layout.setTextViewText(
                    androidx.appcompat.R.id.title,
                    if (multiple) title else context.getString(R.string.offer_notification_title, "").trim()
                )
                layout.setTextColor(R.id.answer_text, context.color(R.color.green))
                layout.setTextViewText(
                    R.id.answer_text,
                    context.string(R.string.view_offer)
                )
                layout.setTextViewText(androidx.appcompat.R.id.content, if (multiple) body else price)
                layout.setTextViewText(R.id.address, offer)
                // The address row is hidden when there are several offers.
                layout.setViewVisibility(R.id.address, if (multiple) View.GONE else View.VISIBLE)
                layout.setImageViewResource(R.id.photo, R.drawable.logo_square)
                layout.setOnClickPendingIntent(R.id.notif_root, intent)

                // The same layout serves the collapsed, expanded and heads-up views.
                builder.setCustomHeadsUpContentView(layout)
                    .setCustomBigContentView(layout)
                    .setCustomContentView(layout)
            }
        } catch (e: Exception) {
            // keep the standard layout if the custom one can't be built
        }

        val notification = builder.build()
        // A fixed id, so each new offer notification replaces the previous one when posted.
        val id = NotificationFactory.ID_NEW_OFFER
        return NotificationInfo(id, notification)
    }
}
