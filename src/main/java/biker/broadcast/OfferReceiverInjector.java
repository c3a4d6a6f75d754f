/*
 * Static helpers that each write one dependency straight into a field of an OfferBroadcastReceiver
 * and do nothing else. The two calls are independent, so they may run in either order.
 */
package biker.broadcast;

import com.valdetia.biker.common.broadcast.OfferBroadcastReceiver;
import com.valdetia.biker.notification.NotificationPublisher;
import com.valdetia.soundcontroller.domain.usecase.SoundPlaybackUseCase;

public abstract class OfferReceiverInjector {

    public static void setNotifier(OfferBroadcastReceiver receiver, NotificationPublisher notifier) {
        receiver.notificationCenter = notifier;
    }

    public static void setSoundController(OfferBroadcastReceiver receiver, SoundPlaybackUseCase soundPlaybackUseCase) {
        // The use case goes into the field named stopSoundAndVibrationUseCase, and a later call
        // replaces the earlier value.
        receiver.stopSoundAndVibrationUseCase = soundPlaybackUseCase;
    }
}
