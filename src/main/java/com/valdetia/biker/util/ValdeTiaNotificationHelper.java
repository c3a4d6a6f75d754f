/*
 * Posts and maintains a single ongoing notification for pending order offers, and reports whether
 * the offer channel can show it. showOfferNotification reads the offers from OfferRepository and
 * recreates the channel. It then posts notification 3723, with a custom layout where used, starts
 * the offer sound, and schedules itself on mainHandler to run again just after the nearest offer
 * expiry. It keeps rescheduling until the list is empty or the accept screen is visible.
 * dismissOfferNotification cancels that notification and the pending rerun, and the nested
 * receiver handles the notification's display and delete actions.
 */
package com.valdetia.biker.util;

import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationChannelGroup;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.RemoteViews;

import androidx.annotation.RequiresApi;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import cab.snapp.snapputility.SnappLanguageUtility;
import cab.snapp.snapputility.SnappStringUtility;

import com.valdetia.biker.R;
import com.valdetia.biker.activity.AuthActivity;
import com.valdetia.biker.application.App;
import com.valdetia.biker.application.TopMostActivityHolder;
import com.valdetia.biker.application.preferences.AppPreferencesBase;
import com.valdetia.biker.dependencyInjection.base.Injectable;
import com.valdetia.biker.media.BoxSounds;
import com.valdetia.biker.model.Offer;
import com.valdetia.biker.model.response.OrderDetailResponse;
import com.valdetia.biker.reports.AppMetricaLog;
import com.valdetia.biker.reports.EventConstants;
import com.valdetia.biker.repository.OfferRepository;

import java.util.ArrayList;

public class ValdeTiaNotificationHelper {

    /**
     * Deletes the "OrderOffer" channel so that only OrderOfferChannel stays registered for offers.
     * It runs before each channel creation on API 26 and later, and failures are printed and
     * ignored.
     */
    @RequiresApi(api = 26)
    private static void deleteOfferNotificationChannel() {

        try {
            NotificationManager notificationManager = (NotificationManager) new Injectable().app.getSystemService(Context.NOTIFICATION_SERVICE);

            String[] channels;
            channels = new String[]{
                    "OrderOffer",
            };
            for (String channel : channels) {
                notificationManager.deleteNotificationChannel(channel);
            }
        } catch (Exception ignore) {
            ignore.printStackTrace();
        }

    }

    /*
     * Notifications
     */

    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Serves as both the channel id and the notification group key; getNotificationPermission also
     * looks up a channel group under this id.
     */
    public static final String OrderOfferChannel = "OrderOffer_v2";

    /**
     * Results of getNotificationPermission, checked in this order: the app-wide switch, the
     * channel group block, then the channel importance.
     */
    public enum NotificationPermission {
        Granted,
        NotifDisabled,
        GroupBlocked,
        ChannelOff
    }

    /**
     * Returns the first check that fails. The group check needs API 28 and the channel check needs
     * API 26. If a lookup throws, for example on a null group or channel that was never created,
     * that check counts as passed.
     */
    public static NotificationPermission getNotificationPermission() {

        boolean areNotificationsEnabled = NotificationManagerCompat.from(new Injectable().app).areNotificationsEnabled();
        if (!areNotificationsEnabled)
            return NotificationPermission.NotifDisabled;

        NotificationManager nm = (NotificationManager) new Injectable().app.getSystemService(Context.NOTIFICATION_SERVICE);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            try {
                NotificationChannelGroup ncg = nm.getNotificationChannelGroup(OrderOfferChannel);
                if (ncg.isBlocked())
                    return NotificationPermission.GroupBlocked;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            try {
                NotificationChannel nc = nm.getNotificationChannel(OrderOfferChannel);
                if (nc.getImportance() == NotificationManager.IMPORTANCE_NONE) {
                    return NotificationPermission.ChannelOff;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return NotificationPermission.Granted;
    }
    /**
     * True only for Granted.
     */
    public static boolean areNotificationsEnabled() {
        return getNotificationPermission() == NotificationPermission.Granted;
    }

    /**
     * Clears every message on mainHandler, including the scheduled rerun of showOfferNotification,
     * so the notification is not posted again.
     */
    public static void dismissOfferNotification() {
        mainHandler.removeCallbacksAndMessages(null);
        try {
            Application context = new Injectable().app;
            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            // Must match the id passed to notify in showOfferNotification.
            notificationManager.cancel(3723);
        } catch (Exception ignore) {
        }
    }


    /**
     * Any broadcast first dismisses the notification. cmd 1 then opens AuthActivity with offer
     * start type 3, and cmd 2, sent when the notification is deleted, stops the offer sound and
     * vibration.
     */
    public static final class OfferNotifBroadcastReceiver extends BroadcastReceiver {
        /**
         * Request codes 2 and 1 keep the two PendingIntents apart, since PendingIntents that
         * differ only in extras are treated as the same.
         */
        static PendingIntent createDeleteIntent() {
            App context = new Injectable().app;
            return PendingIntent.getBroadcast(context,
                    2,
                    new Intent(context, OfferNotifBroadcastReceiver.class).putExtra("cmd", 2),
                    0);
        }

        static PendingIntent createDisplayIntent() {
            App context = new Injectable().app;
            return PendingIntent.getBroadcast(context,
                    1,
                    new Intent(context, OfferNotifBroadcastReceiver.class).putExtra("cmd", 1),
                    0);
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            dismissOfferNotification();

            int cmd = intent.getIntExtra("cmd", 0);

            switch (cmd) {
                case 1: // display offer
                    Intent offerActivityIntent = new Intent(context, AuthActivity.class).putExtra("EXTRA_OFFER_START_TYPE", 3);
                    // NEW_TASK is required to start an activity from a receiver's non-activity
                    // context.
                    offerActivityIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(offerActivityIntent);
                    break;
                case 2: // delete notification
                    BoxSounds.stopOfferSoundAndVibrator();
                    break;
            }
        }
    }

    public static void showOfferNotification() {
        showOfferNotification(false);
    }

    /**
     * @param Null shows the notification even while the order accept screen is visible
     */
    public static void showOfferNotification(boolean Null) {

        ArrayList<Offer> offers = OfferRepository.getInstance().getOffers().getValue();

        // With zero offers, the notification is dismissed and the sound stops. When only the
        // accept screen is visible, the notification is dismissed but the sound is left playing.
        int count = offers.size();
        if (count == 0
                || (TopMostActivityHolder.INSTANCE.isOrderAcceptVisible() && !Null)) {
            // dismiss (everything is over)
            dismissOfferNotification();
            if (count == 0)
                BoxSounds.stopOfferSoundAndVibrator();

            return;
        }

        // With several offers, the title shows the count and the text a generic line. With one
        // offer, the title shows the first offer's fare and the text its destination address.
        boolean multi = count > 1;
        OrderDetailResponse order = offers.get(0).order;

        Injectable injectable = new Injectable();
        Application context = injectable.app;
        AppPreferencesBase prefs = injectable.prefs;

        String contentTitle = context.getString(R.string.notification_multi_title, count);
        String contentAddress = context.getString(R.string.notification_multi_desc);

        /* If Notification Disabled send log */
        if (!areNotificationsEnabled()){
            // This only logs; the notification is still posted afterwards.
            new AppMetricaLog(EventConstants.OfferDisplayStatus)
                    .append("OfferNotifNotDisplayed")
                    .append(prefs.getBikerId())
                    .append(PermissionUtils.offerNotDisplayedObject(order.getId()))
                    .send();
        }

        Intent intent = new Intent(injectable.app, AuthActivity.class);
        intent.putExtra("EXTRA_OFFER_START_TYPE", 2);
        // The first offer's id, cast to int, is the request code, so each leading offer gets its
        // own full-screen intent that opens AuthActivity with start type 2.
        PendingIntent fullScreenPendingIntent = PendingIntent.getActivity(
                context, (int) order.getId(),
                intent, 0);

        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        // The fare is grouped by formatLong, inserted into x_rials, and its digits are then passed
        // through convertEngToPersianNumbers.
        String title = SnappLanguageUtility.convertEngToPersianNumbers(context.getString(R.string.x_rials, SnappStringUtility.formatLong(order.getBikerDeliveryFarePlusIncentive())));
        String address = order.destinationAddress();

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            deleteOfferNotificationChannel();
            NotificationChannel channel = new NotificationChannel(
                    OrderOfferChannel,
                    "\u0633\u0641\u0627\u0631\u0634\u200c\u0647\u0627",
                    NotificationManager.IMPORTANCE_HIGH
            );

            channel.setDescription("\u0627\u0639\u0644\u0627\u0646\u200c\u0647\u0627\u06cc \u0633\u0641\u0627\u0631\u0634\u200c\u0647\u0627");
            // Sound and vibration are off on the channel because BoxSounds plays them right after
            // notify.
            channel.setSound(null, null);
            channel.enableVibration(false);

            channel.setLockscreenVisibility(NotificationCompat.VISIBILITY_PUBLIC);
            notificationManager.createNotificationChannel(channel);
        }


        // The notification is ongoing and not auto-cancelled, and its defaults are 0 with a null
        // sound, so pre-O devices stay silent as well. The delete intent reaches the receiver with
        // cmd 2.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(App.getContext(), OrderOfferChannel)
                .setContentTitle(multi ? contentTitle : context.getString(R.string.new_offer_title) + " " + title)
                .setContentText(multi ? contentAddress : address)
                .setSmallIcon(R.drawable.logo_green_square)
                .setLargeIcon(BitmapFactory.decodeResource(context.getResources(),
                        R.drawable.logo_green_square))
                .setPriority(NotificationCompat.PRIORITY_MAX)
                .setCategory(NotificationCompat.CATEGORY_MESSAGE)
                .addAction(R.drawable.ic_eye_green, context.getString(R.string.display_offer),
                        OfferNotifBroadcastReceiver.createDisplayIntent())
                .setAutoCancel(false).setOngoing(true)
                .setDefaults(0)
                .setGroup(OrderOfferChannel)
                .setSortKey("0")
                .setSound(null)
                .setDeleteIntent(OfferNotifBroadcastReceiver.createDeleteIntent())

                .setFullScreenIntent(fullScreenPendingIntent, true);


        // Any failure while building the custom view is swallowed, and the standard title and text
        // set above are posted instead.
        try {
            // custom notification code. for non-miui operators running >=5.0
            if (!PermissionUtils.isMIUI() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {

                final RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.offer_notification);
                remoteViews.setTextViewText(R.id.title, multi ? contentTitle : context.getString(R.string.new_offer_title));
                remoteViews.setTextViewText(R.id.answer_text, context.getString(R.string.display_offer));
                remoteViews.setTextViewText(R.id.price, multi ? contentAddress : title);
                remoteViews.setTextViewText(R.id.address, address);
                // The address row is hidden for several offers because the price slot already
                // holds the generic line.
                remoteViews.setViewVisibility(R.id.address, multi ? View.GONE : View.VISIBLE);
                remoteViews.setImageViewResource(R.id.photo, R.drawable.logo_green_square);
                remoteViews.setOnClickPendingIntent(R.id.notif_root, OfferNotifBroadcastReceiver.createDisplayIntent());

                builder.setCustomHeadsUpContentView(remoteViews);
                builder.setCustomBigContentView(remoteViews);
                builder.setCustomContentView(remoteViews);
            }
        } catch (Exception ignore) {
        }
        // The fixed id makes each call replace the same notification instead of adding another.
        notificationManager.notify((int) 3723, builder.build());


        BoxSounds.playOfferSoundAndVibrate();


        // The rerun comes 200 ms after the nearest expiry, and never sooner than 1200 ms; for
        // example, an expiry of 300 is raised to 1000, so the rerun comes at 1200 ms.
        long time = OfferRepository.nearestExpirationTime();

        if (time < 1000)
            time = 1000;
        // Clearing first keeps at most one rerun pending.
        mainHandler.removeCallbacksAndMessages(null);
        mainHandler.postDelayed(() -> showOfferNotification(), time + 200);
    }
}
