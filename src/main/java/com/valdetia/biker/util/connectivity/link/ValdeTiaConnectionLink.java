/*
 * Tests the push path. It subscribes a NotificationTestCallback to the app event bus, asks the
 * biker API to send a test notification, and blocks until the emitter finishes or timeoutMillis
 * passes. Meanwhile a CountDownTimer posts the remaining and total time to timerLiveData every 500
 * ms, and posts null when it finishes. A timeout counts as success once messagedNotificationsUuid
 * holds an entry. Other failures give a retry warning once, then a general error. The bus
 * subscription, once set, is removed in finally.
 */
package com.valdetia.biker.util.connectivity.link;

import android.os.CountDownTimer;
import android.util.Pair;

import androidx.lifecycle.MutableLiveData;

import com.valdetia.biker.R;
import com.valdetia.biker.application.AppEventBusCallbackMapper;
import com.dorridex.bikerapp.data.model.request.NotificationTestRequest;
import com.valdetia.biker.util.connectivity.TroubleshootAction;
import com.valdetia.biker.util.connectivity.TroubleshootException;
import com.valdetia.biker.util.connectivity.TroubleshootResult;
import com.valdetia.biker.util.cor.ChainOfResp;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicReference;

import net.bravivik.simpleeventbus.SimpleEventBusObject;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class ValdeTiaConnectionLink
        extends ConnectivityTroubleShootLink {
    @NotNull
    public static final String TYPE_LABEL = "valdetia_connection";

    private final long timeoutMillis;
    private CountDownTimer countDownTimer;
    /**
     * Each Pair holds the remaining ms and the total ms; null means the countdown has ended.
     */
    private MutableLiveData<Pair<Long, Long>> timerLiveData = new MutableLiveData<>();

    private int retryCount = 0;

    /**
     * millis bounds both the countdown and the wait for the test notification.
     */
    public ValdeTiaConnectionLink(@Nullable ChainOfResp.Link next, long millis) {
        super(next, 0);

        timeoutMillis = millis;
        initTimer();
    }

    private void initTimer() {
        // Cancels any earlier timer before replacing it, so only one timer posts values.
        cancelTimer();
        countDownTimer = new CountDownTimer(timeoutMillis, 500) {
            @Override
            public void onTick(long l) {
                // postValue can be called from any thread.
                timerLiveData.postValue(new Pair<>(l, timeoutMillis));
            }

            @Override
            public void onFinish() {
                timerLiveData.postValue(null);
            }
        };
    }

    private void restartTimer() {
        if (countDownTimer == null) initTimer();

        // Posts the full value at once, so observers start from, for example, (30000, 30000)
        // before the first tick.
        timerLiveData.postValue(new Pair<>(timeoutMillis, timeoutMillis));

        countDownTimer.start();
    }

    public MutableLiveData<Pair<Long, Long>> getTimerLiveData() {
        return timerLiveData;
    }

    @Nullable
    @Override
    public TroubleshootResult startTroubleshoot(@Nullable TroubleshootResult troubleshootResult)
            throws Exception {
        Thread.sleep(1000);

        checkValdeTiaConnection();

        return new TroubleshootResult(
                getInjectable().app.getString(
                        R.string.msg_success_troubleshoot_valdetia_connection));
    }

    private void checkValdeTiaConnection() throws TroubleshootException {
        List<String> messagedNotificationsUuid = new ArrayList<>();
        // The subscription is created inside the emitter lambda. The AtomicReference carries it
        // out to the finally block.
        AtomicReference<Consumer<SimpleEventBusObject>> subscription = new AtomicReference<>();

        try {
            Observable.create(emitter -> {
                restartTimer();

                NotificationTestRequest notificationTestRequest =
                        new NotificationTestRequest();
                // The request's UUID and the shared list are both handed to the callback.
                String notificationId = notificationTestRequest.getUuid();

                subscription.set(
                        new AppEventBusCallbackMapper(
                                new NotificationTestCallback(
                                        this,
                                        notificationId,
                                        messagedNotificationsUuid,
                                        emitter)));

                getInjectable().bus.subscribe(subscription.get());

                getInjectable().bikerApi
                        .notificationTest(notificationTestRequest);
            })
                    .timeout(timeoutMillis, TimeUnit.MILLISECONDS)
                    .toFuture()
                    .get();

            cancelTimer();
        } catch (Exception e) {
            // A timeout with at least one UUID recorded returns normally and counts as success,
            // even though the emitter never completed.
            if (e.getCause() instanceof TimeoutException && messagedNotificationsUuid.size() > 0)
                return;
            else {
                cancelTimer();
                // First failure (retryCount 1) gives the retry warning. The second (2 > 1) logs a
                // push issue and throws ERROR.
                retryCount++;

                if (retryCount > 1) {
                    sentryLogPushIssueEvent(timeoutMillis);

                    throw new TroubleshootException(
                            TroubleshootException.Type.ERROR,
                            getInjectable().app.getString(
                                    R.string.error_troubleshoot_exception_general),
                            new TroubleshootAction.Primary(
                                    TroubleshootAction.Type.REPORT_ISSUE,
                                    R.drawable.ic_bell_circle_red));
                }

                throw new TroubleshootException(
                        TroubleshootException.Type.WARNING,
                        getInjectable().app.getString(
                                R.string.warning_troubleshoot_exception_connection_retry),
                        new TroubleshootAction.Secondary(
                                TroubleshootAction.Type.RETRY_VALDETIA_CONNECTION_TEST,
                                R.string.title_troubleshoot_action_retry));
            }
        } finally {
            // Null when the failure came before the emitter ran, in which case there is nothing to
            // unregister.
            if (subscription.get() != null)
                getInjectable().bus.unregister(subscription.get());
        }
    }

    private void cancelTimer() {
        if (countDownTimer != null) countDownTimer.cancel();
    }

    @Override
    public int getType() {
        return R.id.link_valdetia_connection;
    }

    @NotNull
    @Override
    public String getTypeLabel() {
        return TYPE_LABEL;
    }
}
