/*
 * Turns incoming push data, a map of strings, into a ServerNotification and acts on it by push
 * type: order cancel, deliver and update, communication, blocking, test and live offers.
 * processReceivedMessage moves the work onto the main thread. processReceivedMessageInMainLooper
 * then logs, parses, acks, may store the message and show a system notification, sends analytics
 * events, drops repeated uuids and dispatches. Most handlers broadcast on the bus of a fresh
 * Injectable and open ShowMessageActivity when the app is in the background. The only shared state
 * is the static set of seen uuids, which nothing here clears.
 */
package com.valdetia.biker.fcm;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;

import com.valdetia.biker.R;
import com.valdetia.biker.activity.AuthActivity;
import com.valdetia.biker.activity.ShowMessageActivity;
import com.valdetia.biker.application.preferences.AppPreferences;
import com.valdetia.biker.dependencyInjection.base.Injectable;
import com.valdetia.biker.enums.PushType;
import com.valdetia.biker.helper.EventHelper;
import com.valdetia.biker.model.ServerNotification;
import com.valdetia.biker.model.request.NotificationAckRequest;
import com.valdetia.biker.model.response.ConfigResponse;
import com.valdetia.biker.reports.AppMetricaLog;
import com.valdetia.biker.reports.EventConstants;
import com.valdetia.biker.reports.OfferEventsRepository;
import com.valdetia.biker.repository.OfferRepository;
import com.valdetia.biker.repository.OrderRepository;
import com.valdetia.biker.util.CalendarUtilities;
import com.valdetia.biker.util.CommonUtility;
import com.valdetia.biker.util.DLogger;
import com.valdetia.biker.util.FCMHelper;

import java.util.Date;
import java.util.HashSet;
import java.util.Map;

public class NotificationProcessor {
    /**
     * Every uuid seen by isDuplicate. It is only touched from the static synchronized main-thread
     * method, so the class lock guards it.
     */
    private static HashSet<String> receivedUuids = new HashSet<>();

    /**
     * Broadcasts at once, with no foreground check and no order matching.
     */
    private static void handleCommunication(ServerNotification serverNotification) {
        Injectable injectable = new Injectable();
        injectable.bus.broadcastCommunication(serverNotification);
    }

    private static void handleConnectivityTest(ServerNotification serverNotification) {
        Injectable injectable = new Injectable();
        injectable.bus.broadcastConnectivityNotificationTest(serverNotification);
    }

    /**
     * Acts only when the pushed order id equals the ongoing order id in its decimal text form:
     * "1234" matches an ongoing 1234, but "01234" does not and is only logged. On a match it
     * broadcasts. If the app is also in the background, it opens ShowMessageActivity with the
     * notification under "EXTRA_NOTIFICATION".
     */
    private static void handleOrderCancel(ServerNotification serverNotification) {
        Injectable injectable = new Injectable();
        String cancelOrderId = serverNotification.getOrderId();
        long currentOrder = OrderRepository.getInstance().getOngoingOrderId();
        if (!TextUtils.isEmpty(cancelOrderId) && cancelOrderId.equals(String.valueOf(currentOrder))) {
            injectable.bus.broadcastOrderCancel(serverNotification);
            boolean isForeGround = CommonUtility.isAppForeground(injectable.app);
            if (!isForeGround) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("EXTRA_NOTIFICATION", serverNotification);
                try {
                    Intent intent = new Intent(injectable.app, ShowMessageActivity.class);
                    intent.putExtras(bundle);
                    // NEW_TASK is needed because the intent is started from the application rather
                    // than from an activity.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    injectable.startActivityCloseOthers(intent);
                } catch (IllegalArgumentException e) {
                    e.printStackTrace();
                }
            }
        } else {
            DLogger.d("NotificationProcessor", "Received cancellation message for order: " + cancelOrderId);
        }
    }

    /**
     * Uses the same order-id match as handleOrderCancel but only broadcasts, never opening an
     * activity.
     */
    private static void handleOrderDelivered(ServerNotification serverNotification) {
        Injectable injectable = new Injectable();
        String cancelOrderId = serverNotification.getOrderId();
        long currentOrder = OrderRepository.getInstance().getOngoingOrderId();
        if (!TextUtils.isEmpty(cancelOrderId) && cancelOrderId.equals(String.valueOf(currentOrder))) {
            injectable.bus.broadcastOrderDelivered(serverNotification);
        } else {
            DLogger.d("NotificationProcessor", "Received cancellation message for order: " + cancelOrderId);
        }
    }

    /**
     * Unlike cancel, there is no order-id check. Orders are requested first and the return value
     * is not used. Exactly one path runs: background opens ShowMessageActivity, foreground
     * broadcasts on the bus.
     */
    private static void handleOrderUpdate(ServerNotification serverNotification) {
        Injectable injectable = new Injectable();
        OrderRepository.getInstance().getOrders();
        boolean isForeGround = CommonUtility.isAppForeground(injectable.app);
        if (!isForeGround) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("EXTRA_NOTIFICATION", serverNotification);
            try {
                Intent intent = new Intent(injectable.app, ShowMessageActivity.class);
                intent.putExtras(bundle);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                injectable.startActivityCloseOthers(intent);
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            }
        } else {
            injectable.bus.broadcastOrderUpdate(serverNotification);
        }
    }

    private static void handleBanner(ServerNotification serverNotification) {
    }

    private static void handleTestOrder(ServerNotification serverNotification) {
        Injectable injectable = new Injectable();
        injectable.bus.broadcastTestOrderNotification(serverNotification);
    }

    /**
     * The offer is recorded in OfferEventsRepository before any check, so skipped offers are
     * recorded too. Logged-out, offline or banned bikers return silently, with no skip event. With
     * a non-empty order id, only an "idle" inventory state (any case) goes on to processNewOffer.
     * Any other state sends an engaged-skip event to both EventHelper and OfferEventsRepository.
     * An empty id sends a skip event to OfferEventsRepository only.
     */
    public static void handleNewOrder(ServerNotification serverNotification) {
        OfferEventsRepository.addNewOffer(serverNotification);
        Injectable injectable = new Injectable();
        AppPreferences prefs = injectable.prefs;
        String orderId = serverNotification.getOrderId();
        if (!prefs.isLogin())
            return;
        if (!prefs.isBikerOnline())
            return;
        if (prefs.isBikerBan())
            return;
        if (!TextUtils.isEmpty(orderId)) {
            String inventoryState = prefs.getInventoryState();
            if ("idle".equalsIgnoreCase(inventoryState)) {
                processNewOffer(serverNotification);
            } else {
                EventHelper.sendEvents("v4_offer_skip_biker_is_engaged", serverNotification);
                OfferEventsRepository.appendAndSend("v4_offer_skip_biker_is_engaged", serverNotification);
            }


        } else {
            OfferEventsRepository.appendAndSend("v4_offer_skip_orderid_empty", serverNotification);
        }
    }

    /**
     * Sends the ack only when one is requested and the source is non-null and non-empty. It runs
     * inside the caller's parse try block, so an exception here drops the whole message.
     */
    private static void sendAckIfRequired(ServerNotification serverNotification) {
        if (serverNotification.isRequiredAck() &&
                serverNotification.getNotificationSource() != null &&
                serverNotification.getNotificationSource().length() > 0) {
            Injectable injectable = new Injectable();
            NotificationAckRequest ack = new NotificationAckRequest(serverNotification);
            injectable.bikerApi.sendNotificationAck(ack);
        }
    }

    /**
     * Locks on the class, the same monitor the static synchronized methods use, so offers cannot
     * interleave with message processing on another thread. The lock is reentrant when reached
     * from processReceivedMessageInMainLooper.
     */
    private static void processNewOffer(ServerNotification serverNotification) {

        synchronized (NotificationProcessor.class) {
            boolean isTestOrder = false;

            String testOrder = serverNotification.getTestOrder();
            // The test flag is the string "true" in any case: "TRUE" gives a test offer, while
            // "yes" or null gives a normal one.
            if (!TextUtils.isEmpty(testOrder) && testOrder.toLowerCase().equals("true"))
                isTestOrder = true;

            // Both branches hand the offer to OfferRepository. They differ only in event names,
            // and the normal branch uses appendLog instead of appendAndSend.
            if (isTestOrder) {
                EventHelper.sendEvents("v4_offer_start_process_test", serverNotification);
                OfferEventsRepository.appendAndSend("v4_offer_start_process_test", serverNotification);

                OfferRepository.getInstance().handleNewOffer(serverNotification);
            } else {
                EventHelper.sendEvents("v4_offer_start_process_normal", serverNotification);
                OfferEventsRepository.appendLog("v4_offer_start_process_normal", serverNotification);

                OfferRepository.getInstance().handleNewOffer(serverNotification);
            }
        }
    }


    /**
     * On the main thread it runs inline. Elsewhere it posts and returns at once, so this method's
     * lock covers only the check and the post, and the real work later runs under the inner
     * method's own lock.
     */
    public static synchronized void processReceivedMessage(Map<String, String> notifData, String from, Context mContext) {
        if (Looper.getMainLooper() == Looper.myLooper()) {
            processReceivedMessageInMainLooper(notifData, from, mContext);
        } else {
            new Handler(Looper.getMainLooper()).post(() ->
                    processReceivedMessageInMainLooper(notifData, from, mContext)
            );
        }
    }

    public static synchronized void processReceivedMessageInMainLooper
            (Map<String, String> notifData, String from, Context mContext) {
        // Logging comes before parsing, so messages that fail to parse are still recorded.
        logReceivedMessage(notifData, from);
        ServerNotification serverNotification;
        // A parse failure, a null result, or any exception while sending the ack drops the message
        // after logging it, with no event and no dispatch.
        try {
            serverNotification = FCMHelper.fcmMapToObject(notifData, ServerNotification.class);
            if (serverNotification == null)
                return;
            serverNotification.extractData(notifData.get("data"));
            sendAckIfRequired(serverNotification);
        } catch (Exception e) {
            DLogger.d("NotificationProcessor", "Failed to process received message: " + e);
            e.printStackTrace();
            return;
        }


        // Sent for every parsed message, repeats included, because duplicates are filtered only
        // further down.
        EventHelper.sendEvents("v4_push_notification_received", serverNotification);

        try {
            // Marked unread before it may be saved below.
            serverNotification.setRead(false);

            if (notifData.containsKey("inAppMessage")) {
                try {
                    // parseBoolean is true only for "true", ignoring case. Any other value, or a
                    // missing value, leaves the message unsaved.
                    boolean inAppMessage = Boolean.parseBoolean(notifData.get("inAppMessage"));
                    if (inAppMessage) {
                        Injectable injectable = new Injectable();
                        // The save goes through runNotif, and any exception from it is printed and
                        // ignored.
                        injectable.db.runNotif(notificationDao -> {
                            notificationDao.saveNotification(serverNotification);
                        });
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            if (serverNotification.getType() != null &&
                    serverNotification.getTypeEnum() == PushType.COMMUNICATION) {

                // The lifetime comes from the "dead-time" and "timestamp" entries and may be null,
                // in which case the notification has no timeout.
                final Date messageDate = CalendarUtilities.convertTimeStampToDate(notifData.get("timestamp"));
                Date expirationDate = CalendarUtilities.convertTimeStampToDate(notifData.get("dead-time"));
                Long timeoutMillis = CalendarUtilities.computeDateDifference(expirationDate, messageDate);
                showNotificationWithTimeout(mContext, serverNotification, timeoutMillis);

            } else if ("productionCafebazaar".toLowerCase().contentEquals("dev")) {
                showNotification(mContext, serverNotification.getType(), serverNotification.getPayload());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Counts every delivery per notification source, before duplicates are removed.
        AppMetricaLog pushChannelsEventReceive = new AppMetricaLog(EventConstants.PushChannels)
                .append("v4_push_notification_received")
                .append(serverNotification.getNotificationSource());
        pushChannelsEventReceive.send();

        // Stops here on a repeated uuid, so handlers run at most once per uuid for the life of the
        // process.
        boolean duplicate = isDuplicate(serverNotification);
        if (duplicate)
            return;

        // Sent only for the first delivery of each uuid, so the distinct count never exceeds the
        // received count.
        AppMetricaLog pushChannelsEventDistinct = new AppMetricaLog(EventConstants.PushChannels)
                .append("v4_push_channel_distinct")
                .append(serverNotification.getNotificationSource());
        pushChannelsEventDistinct.send();

        PushType type = serverNotification.getTypeEnum();
        // Messages with an unknown type still get the events above but reach no handler.
        if (type == null)
            return;

        // Groups types into an analytics category. Offer broadcasts, test offers and banners get
        // no category and send no event here.
        EventConstants appMetricaEvent = null;
        switch (type) {
            case BLOCKING_BAN:
            case BLOCKING_UNBAN:
            case BLOCKING_BLOCK:
            case BLOCKING_UNBLOCK:
            case BLOCKING_NA:
                appMetricaEvent = EventConstants.BLOCKING;
                break;
            case COMMUNICATION:
            case COMMUNICATION_TEST:
                appMetricaEvent = EventConstants.COMMUNICATION;
                break;
            case ORDER_CANCEL:
            case ORDER_DELIVER:
            case ORDER_UPDATE:
                appMetricaEvent = EventConstants.ORDER;
                break;
        }

        if (appMetricaEvent != null) {
            new AppMetricaLog(appMetricaEvent)
                    .append(serverNotification.getType())
                    .append(serverNotification.getUuid())
                    .send();
        }

        switch (type) {
            case ORDER_CANCEL:
                handleOrderCancel(serverNotification);
                break;
            case ORDER_DELIVER:
                // Orders are requested before the delivered handler compares ids against the
                // ongoing order.
                OrderRepository.getInstance().getOrders();
                handleOrderDelivered(serverNotification);
                break;
            case ORDER_UPDATE:
                handleOrderUpdate(serverNotification);
                break;
            case COMMUNICATION:
                handleCommunication(serverNotification);
                break;
            case COMMUNICATION_TEST:
                handleConnectivityTest(serverNotification);
                break;
            case BLOCKING_BAN:
            case BLOCKING_UNBAN:
            case BLOCKING_BLOCK:
            case BLOCKING_UNBLOCK:
            case BLOCKING_NA:
                handleBlockingNotification(serverNotification, type);
                break;
            case ORDER_BROADCAST_TEST:
                handleTestOrder(serverNotification);

                break;
            case ORDER_BROADCAST:
                handleNewOrder(serverNotification);
                break;
            case BANNER:
                handleBanner(serverNotification);
                break;

        }
    }

    /**
     * Tapping opens AuthActivity with title and body extras. Because the request code is 0 with
     * FLAG_UPDATE_CURRENT, a newer call rewrites the extras of the same PendingIntent. Notify id 0
     * makes each call replace the one this method showed before. The collapsed text is the title,
     * and the body appears in the big-text style.
     */
    public static void showNotification(Context context, String title, String body) {
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "notify_001");
        Intent ii = new Intent(context, AuthActivity.class);
        ii.putExtra("title", title);
        ii.putExtra("body", body);
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, ii,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        NotificationCompat.BigTextStyle bigText = new NotificationCompat.BigTextStyle();
        bigText.bigText(body);
        bigText.setBigContentTitle(title);
        bigText.setSummaryText(body);

        Bitmap icon = BitmapFactory.decodeResource(context.getResources(),
                R.mipmap.ic_launcher_round);

        builder.setContentIntent(pendingIntent);
        builder.setSmallIcon(R.mipmap.ic_launcher_round);
        if (icon != null) {
            builder.setLargeIcon(icon);
        }
        builder.setContentTitle(title);
        builder.setAutoCancel(true);
        builder.setContentText(title);
        builder.setPriority(NotificationCompat.PRIORITY_MAX);
        builder.setStyle(bigText);


        NotificationManager notificationManager = (NotificationManager)
                context.getSystemService(Context.NOTIFICATION_SERVICE);

        String channelId = "notify_001";
        // Channels exist only from API 26. Re-creating an existing id keeps its importance but
        // updates its name, and both show methods register "notify_001" with different names.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            CharSequence channelName = context.getString(R.string.notification_channel_title_message);
            int importance = NotificationManager.IMPORTANCE_DEFAULT;

            NotificationChannel mChannel = new NotificationChannel(channelId, channelName, importance);
            notificationManager.createNotificationChannel(mChannel);
        }

        notificationManager.notify(0, builder.build());
    }

    /**
     * Links open through ACTION_VIEW on the notification's uri. Otherwise the tap opens
     * AuthActivity, as in showNotification. The notify id is the notification's own id, so
     * notifications with different ids are shown side by side, and a repeated id replaces the
     * earlier one.
     */
    private static void showNotificationWithTimeout(Context context, ServerNotification notification,
                                                    @Nullable Long timeout) {
        String title = notification.getTitle();
        String body = notification.getBody();
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "notify_001");
        Intent ii = null;
        if( notification.hasUri() ){
            String uri = notification.getUri();
            ii = new Intent(Intent.ACTION_VIEW);
            ii.setData(Uri.parse(uri));
        }else {
            //for opening app
            ii = new Intent(context, AuthActivity.class);
            ii.putExtra("title", title);
            ii.putExtra("body", body);
        }


        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, ii,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        NotificationCompat.BigTextStyle bigText = new NotificationCompat.BigTextStyle();
        bigText.bigText(body);
        bigText.setBigContentTitle(title);
        bigText.setSummaryText(body);

        Bitmap icon = BitmapFactory.decodeResource(context.getResources(),
                R.mipmap.ic_launcher_round);

        builder.setContentIntent(pendingIntent);
        builder.setSmallIcon(R.mipmap.ic_launcher_round);
        if (icon != null) {
            builder.setLargeIcon(icon);
        }
        builder.setContentTitle(title);
        builder.setAutoCancel(true);
        builder.setContentText(title);
        builder.setPriority(NotificationCompat.PRIORITY_MAX);
        builder.setStyle(bigText);

        // setTimeoutAfter reads the value as milliseconds and cancels the notification once that
        // time has passed.
        if (timeout != null)
            builder.setTimeoutAfter(timeout);

        NotificationManager notificationManager = (NotificationManager)
                context.getSystemService(Context.NOTIFICATION_SERVICE);

        String channelId = "notify_001";
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            CharSequence channelName = "Channel human readable title";
            int importance = NotificationManager.IMPORTANCE_DEFAULT;

            NotificationChannel mChannel = new NotificationChannel(channelId, channelName, importance);
            notificationManager.createNotificationChannel(mChannel);
        }

        notificationManager.notify(notification.getId(), builder.build());
    }

    /**
     * Ban and unspecified blocking set the stored ban flag to true, and unban sets it to false.
     * Block and unblock leave the flag alone and only broadcast. Any other type returns before the
     * activity step.
     */
    private static void handleBlockingNotification(ServerNotification serverNotification,
                                                   PushType type) {

        Injectable injectable = new Injectable();
        switch (type) {
            case BLOCKING_BAN:
                markBikerBanned(true);
                injectable.bus.broadcastBan(serverNotification);
                break;
            case BLOCKING_UNBAN:
                markBikerBanned(false);
                injectable.bus.broadcastUnban(serverNotification);
                break;
            case BLOCKING_BLOCK:
                injectable.bus.broadcastBlock(serverNotification);
                break;
            case BLOCKING_UNBLOCK:
                injectable.bus.broadcastUnblock(serverNotification);
                break;
            case BLOCKING_NA:
                markBikerBanned(true);
                injectable.bus.broadcastBlockUnspecified(serverNotification);
                break;
            default:
                return;
        }

        boolean isForeGround = CommonUtility.isAppForeground(injectable.app);

        //show dialog only in case of application state != foreground
        if (!isForeGround) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("EXTRA_NOTIFICATION", serverNotification);
            try {
                Intent intent = new Intent(injectable.app, ShowMessageActivity.class);
                intent.putExtras(bundle);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                injectable.startActivityCloseOthers(intent);
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            }

        }

    }


    /**
     * Reads the saved config, flips only the ban field and writes the whole object back, so other
     * config fields are kept.
     */
    private static void markBikerBanned(boolean ban) {
        Injectable injectable = new Injectable();
        ConfigResponse config = injectable.prefs.getConfig();
        config.getData().setBikerBan(ban);
        injectable.prefs.setConfig(config);
    }

    /**
     * The first call with a uuid adds it and returns false, and any later call with it returns
     * true. A null uuid is stored like any other key, so only the first null-uuid message gets
     * through. On an exception it returns false and the message is treated as new.
     */
    private static boolean isDuplicate(ServerNotification serverNotification) {
        boolean duplicate = false;
        try {
            String uuid = serverNotification.getUuid();
            if (receivedUuids.contains(uuid)) {
                duplicate = true;
            } else {
                receivedUuids.add(uuid);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return duplicate;
    }

    /**
     * Writes the whole raw map at verbose level, before any parsing.
     */
    private static void logReceivedMessage(Map<String, String> notifData, String from) {
        DLogger.v("NotificationProcessor", "source " + from);
        DLogger.v("NotificationProcessor", "data " + notifData.toString());
    }
}
